/*
 * Exposes a static provide method that takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.maintenance_request.provider;

public final class MaintenanceRequestViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
