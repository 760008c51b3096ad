/*
 * Declares the single method through which a component injects members into CountriesFragment.
 */
package com.calsavia.socienta.presentation.home.countries;

public interface CountriesFragment_GeneratedInjector {
  void injectCountriesFragment(CountriesFragment countriesFragment);
}
