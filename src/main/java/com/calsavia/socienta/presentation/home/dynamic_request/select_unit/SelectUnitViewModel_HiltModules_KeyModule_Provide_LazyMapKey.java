/*
 * Holds the fully qualified name of SelectUnitViewModel in one public static string field, stored
 * as text.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_unit;

public final class SelectUnitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.dynamic_request.select_unit.SelectUnitViewModel";
}
