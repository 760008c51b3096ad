/*
 * Declares the single method through which a maintenance request fragment receives its injected
 * members.
 */
package com.calsavia.socienta.presentation.home.maintenance_request;

public interface MaintenanceRequestFragment_GeneratedInjector {
  void injectMaintenanceRequestFragment(MaintenanceRequestFragment maintenanceRequestFragment);
}
