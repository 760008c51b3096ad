/*
 * Holds the same fully qualified class name as a static string key, here for the key module.
 */
package com.calsavia.socienta.presentation.home.lost_and_found;

public final class LostAndFoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel";
}
