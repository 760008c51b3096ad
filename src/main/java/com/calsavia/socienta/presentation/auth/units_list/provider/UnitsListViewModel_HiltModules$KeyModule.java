/*
 * Returns the constant true from a static, argument-free provide method.
 */
package com.calsavia.socienta.presentation.auth.units_list.provider;

public final class UnitsListViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
