/*
 * A constant flag: provide takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.provider;

public final class WelcomeScreenViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
