/*
 * Holds the fully qualified DynamicRequestViewModel class name as text in one public static string
 * field.
 */
package com.calsavia.socienta.presentation.home.dynamic_request;

public final class DynamicRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.dynamic_request.DynamicRequestViewModel";
}
