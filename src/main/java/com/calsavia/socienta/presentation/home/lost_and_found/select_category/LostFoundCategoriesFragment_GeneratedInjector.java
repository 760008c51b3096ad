/*
 * Declares the single method through which the category selection fragment receives its injected
 * members.
 */
package com.calsavia.socienta.presentation.home.lost_and_found.select_category;

public interface LostFoundCategoriesFragment_GeneratedInjector {
  void injectLostFoundCategoriesFragment(LostFoundCategoriesFragment lostFoundCategoriesFragment);
}
