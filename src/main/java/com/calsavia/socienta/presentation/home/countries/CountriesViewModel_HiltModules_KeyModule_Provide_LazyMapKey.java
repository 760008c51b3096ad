/*
 * Keeps the fully qualified name of CountriesViewModel as a static string for use as a key.
 */
package com.calsavia.socienta.presentation.home.countries;

public final class CountriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.countries.CountriesViewModel";
}
