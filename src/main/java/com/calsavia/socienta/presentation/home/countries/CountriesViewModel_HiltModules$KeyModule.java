/*
 * The provide method returns the constant true, whatever the state or input.
 */
package com.calsavia.socienta.presentation.home.countries;

public final class CountriesViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
