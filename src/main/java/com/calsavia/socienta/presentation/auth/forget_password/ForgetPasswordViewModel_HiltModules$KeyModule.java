/*
 * Provides a static provide method that always answers true.
 */
package com.calsavia.socienta.presentation.auth.forget_password;

public final class ForgetPasswordViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
