/*
 * Its one static method, provide(), takes no input and returns true.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment;

public final class ProofOfPaymentViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
