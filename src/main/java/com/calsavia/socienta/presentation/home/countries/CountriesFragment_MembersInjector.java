/*
 * Assigns the given factory directly to the fragment's viewModelFactory field, with no null check.
 */
package com.calsavia.socienta.presentation.home.countries;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class CountriesFragment_MembersInjector {
  public static void injectViewModelFactory(CountriesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
