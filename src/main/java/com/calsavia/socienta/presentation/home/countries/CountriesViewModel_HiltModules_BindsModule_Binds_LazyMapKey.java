/*
 * Holds the fully qualified CountriesViewModel class name in a public static string field.
 */
package com.calsavia.socienta.presentation.home.countries;

public final class CountriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.countries.CountriesViewModel";
}
