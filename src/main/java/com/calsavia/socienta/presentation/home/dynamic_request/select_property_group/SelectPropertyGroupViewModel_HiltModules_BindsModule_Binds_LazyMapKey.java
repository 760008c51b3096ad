/*
 * Holds the fully qualified SelectPropertyGroupViewModel class name, including its full package
 * path, as text in one public static string field.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_property_group;

public final class SelectPropertyGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.dynamic_request.select_property_group.SelectPropertyGroupViewModel";
}
