/*
 * Stores a supplied category adapter directly in the category fragment's package-visible
 * categoryAdapter field, with no check on the value.
 */
package com.calsavia.socienta.presentation.home.lost_and_found.select_category;

public final class LostFoundCategoriesFragment_MembersInjector {
  public static void injectCategoryAdapter(LostFoundCategoriesFragment instance,
      LostAndFoundCategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }
}
