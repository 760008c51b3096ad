/*
 * Holds HomeViewModel's fully qualified class name in a public, static, non-final string.
 */
package com.calsavia.socienta.presentation.home.welcome_screen;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.welcome_screen.HomeViewModel";
}
