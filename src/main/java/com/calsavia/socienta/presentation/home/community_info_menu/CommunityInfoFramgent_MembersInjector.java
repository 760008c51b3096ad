/*
 * Sets the fragment's viewModelFactory field to the value passed in, replacing whatever it held
 * before.
 */
package com.calsavia.socienta.presentation.home.community_info_menu;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class CommunityInfoFramgent_MembersInjector {
  public static void injectViewModelFactory(CommunityInfoFramgent instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
