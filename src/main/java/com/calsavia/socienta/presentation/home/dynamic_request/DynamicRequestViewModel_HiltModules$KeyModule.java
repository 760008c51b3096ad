/*
 * The provide method returns a fixed true, independent of any input or state.
 */
package com.calsavia.socienta.presentation.home.dynamic_request;

public final class DynamicRequestViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
