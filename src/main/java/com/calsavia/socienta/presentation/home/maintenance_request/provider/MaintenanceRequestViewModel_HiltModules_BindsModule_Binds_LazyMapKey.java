/*
 * Holds the maintenance request view model's fully qualified class name as a static string key.
 */
package com.calsavia.socienta.presentation.home.maintenance_request.provider;

public final class MaintenanceRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel";
}
