/*
 * Keeps the fully qualified SelectUnitViewModel class name as text in a single public static
 * string field.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_unit;

public final class SelectUnitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.dynamic_request.select_unit.SelectUnitViewModel";
}
