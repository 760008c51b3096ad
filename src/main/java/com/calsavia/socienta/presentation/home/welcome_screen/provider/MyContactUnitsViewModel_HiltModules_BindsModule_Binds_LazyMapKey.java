/*
 * Holds the fully qualified class name of MyContactUnitsViewModel in a public, static, non-final
 * string.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.provider;

public final class MyContactUnitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel";
}
