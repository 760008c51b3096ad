/*
 * Assigns the supplied CountryAdapter to the adapter field of a CountriesViewModel instance.
 */
package com.calsavia.socienta.presentation.home.countries;

public final class CountriesViewModel_MembersInjector {
  public static void injectAdapter(CountriesViewModel instance, CountryAdapter adapter) {
    instance.adapter = adapter;
  }
}
