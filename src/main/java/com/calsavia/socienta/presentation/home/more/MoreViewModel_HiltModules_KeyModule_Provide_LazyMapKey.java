/*
 * Holds the same fully qualified class name as a static string key for the key module.
 */
package com.calsavia.socienta.presentation.home.more;

public final class MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.more.MoreViewModel";
}
