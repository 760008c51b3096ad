/*
 * Holds the move-in view model's fully qualified class name as a static string key.
 */
package com.calsavia.socienta.presentation.home.move_in;

public final class MoveInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.move_in.MoveInViewModel";
}
