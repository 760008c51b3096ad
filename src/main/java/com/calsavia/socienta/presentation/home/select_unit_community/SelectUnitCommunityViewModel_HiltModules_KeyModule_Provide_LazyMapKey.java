/*
 * Holds the same class name as the Binds key class, so both keys identify
 * SelectUnitCommunityViewModel.
 */
package com.calsavia.socienta.presentation.home.select_unit_community;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectUnitCommunityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel";
}
