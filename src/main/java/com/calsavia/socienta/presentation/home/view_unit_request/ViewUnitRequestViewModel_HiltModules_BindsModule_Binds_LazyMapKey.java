/*
 * Holds the fully qualified name of ViewUnitRequestViewModel in a public static string for use as
 * a lookup key.
 */
package com.calsavia.socienta.presentation.home.view_unit_request;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewUnitRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel";
}
