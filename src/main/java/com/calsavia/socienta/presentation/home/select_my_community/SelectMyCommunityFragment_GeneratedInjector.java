/*
 * Declares one hook that fills the injected members of a SelectMyCommunityFragment.
 */
package com.calsavia.socienta.presentation.home.select_my_community;

public interface SelectMyCommunityFragment_GeneratedInjector {
  void injectSelectMyCommunityFragment(SelectMyCommunityFragment selectMyCommunityFragment);
}
