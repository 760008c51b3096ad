/*
 * Holds SplashViewModel's fully qualified class name in a public, static, non-final string.
 */
package com.calsavia.socienta.presentation.splash.provider;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.splash.provider.SplashViewModel";
}
