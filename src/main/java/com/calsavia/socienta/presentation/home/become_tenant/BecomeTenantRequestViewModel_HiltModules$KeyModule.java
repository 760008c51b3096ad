/*
 * Holds one static method whose result is the constant true on every call.
 */
package com.calsavia.socienta.presentation.home.become_tenant;

public final class BecomeTenantRequestViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
