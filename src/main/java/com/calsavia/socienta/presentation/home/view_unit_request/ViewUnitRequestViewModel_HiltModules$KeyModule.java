/*
 * Returns true from provide, a fixed flag with no inputs or state.
 */
package com.calsavia.socienta.presentation.home.view_unit_request;

public final class ViewUnitRequestViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
