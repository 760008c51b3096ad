/*
 * Keeps HomeViewModel's fully qualified class name as text, which must track the class's package
 * and name.
 */
package com.calsavia.socienta.presentation.home.welcome_screen;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.welcome_screen.HomeViewModel";
}
