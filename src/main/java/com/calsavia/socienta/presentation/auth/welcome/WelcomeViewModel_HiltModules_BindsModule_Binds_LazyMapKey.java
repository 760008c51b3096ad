/*
 * Exposes the fully qualified WelcomeViewModel class name as a static string.
 */
package com.calsavia.socienta.presentation.auth.welcome;

public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel";
}
