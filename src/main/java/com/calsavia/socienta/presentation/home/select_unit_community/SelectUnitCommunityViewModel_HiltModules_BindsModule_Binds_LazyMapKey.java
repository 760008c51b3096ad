/*
 * Holds the fully qualified name of SelectUnitCommunityViewModel in a public static string, for
 * use as a lookup key.
 */
package com.calsavia.socienta.presentation.home.select_unit_community;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectUnitCommunityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel";
}
