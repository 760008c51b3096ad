/*
 * Returns the constant true from a static, argument-free provide method.
 */
package com.calsavia.socienta.presentation.auth.verify;

public final class VerificationViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
