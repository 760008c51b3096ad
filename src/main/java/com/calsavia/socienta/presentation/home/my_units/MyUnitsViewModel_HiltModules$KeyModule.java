/*
 * Supplies a constant true value as the key-module entry for MyUnitsViewModel.
 */
package com.calsavia.socienta.presentation.home.my_units;

public final class MyUnitsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
