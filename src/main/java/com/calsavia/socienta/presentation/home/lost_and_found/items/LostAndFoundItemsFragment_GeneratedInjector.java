/*
 * Declares the single method through which the items fragment receives its injected members.
 */
package com.calsavia.socienta.presentation.home.lost_and_found.items;

public interface LostAndFoundItemsFragment_GeneratedInjector {
  void injectLostAndFoundItemsFragment(LostAndFoundItemsFragment lostAndFoundItemsFragment);
}
