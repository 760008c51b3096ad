/*
 * Holds MoveOutViewModel's fully qualified class name as the lazy map key for its binding.
 */
package com.calsavia.socienta.presentation.home.move_out;

public final class MoveOutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel";
}
