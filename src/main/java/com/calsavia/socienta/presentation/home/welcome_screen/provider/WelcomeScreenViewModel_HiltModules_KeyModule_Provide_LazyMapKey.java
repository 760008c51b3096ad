/*
 * Keeps WelcomeScreenViewModel's fully qualified class name as text that must match its package
 * and name.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.provider;

public final class WelcomeScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel";
}
