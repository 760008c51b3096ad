/*
 * Holds the same WelcomeViewModel class name as the binds key.
 */
package com.calsavia.socienta.presentation.auth.welcome;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel";
}
