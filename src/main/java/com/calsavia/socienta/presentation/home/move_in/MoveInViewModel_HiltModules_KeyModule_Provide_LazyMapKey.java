/*
 * Holds the same fully qualified class name as a static string key for the key module.
 */
package com.calsavia.socienta.presentation.home.move_in;

public final class MoveInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.move_in.MoveInViewModel";
}
