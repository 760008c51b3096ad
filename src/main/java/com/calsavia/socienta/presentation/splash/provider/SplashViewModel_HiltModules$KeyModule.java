/*
 * A constant flag: provide takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.splash.provider;

public final class SplashViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
