/*
 * Keeps SplashViewModel's fully qualified class name as text matching its package and name.
 */
package com.calsavia.socienta.presentation.splash.provider;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.splash.provider.SplashViewModel";
}
