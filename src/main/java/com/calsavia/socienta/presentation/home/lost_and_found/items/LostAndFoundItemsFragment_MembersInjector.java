/*
 * Stores a supplied items adapter directly in the fragment's package-visible itemsAdapter field,
 * with no check on the value.
 */
package com.calsavia.socienta.presentation.home.lost_and_found.items;

public final class LostAndFoundItemsFragment_MembersInjector {
  public static void injectItemsAdapter(LostAndFoundItemsFragment instance,
      LostAndFoundItemsAdapter itemsAdapter) {
    instance.itemsAdapter = itemsAdapter;
  }
}
