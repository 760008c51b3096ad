/*
 * Returns true from provide, a fixed flag with no inputs or state.
 */
package com.calsavia.socienta.presentation.home.select_unit_community;

public final class SelectUnitCommunityViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
