/*
 * Declares one method that receives a VerificationFragment for dependency injection.
 */
package com.calsavia.socienta.presentation.auth.verify;

public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
