/*
 * Returns the constant true from a static, argument-free provide method.
 */
package com.calsavia.socienta.presentation.auth.welcome;

public final class WelcomeViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
