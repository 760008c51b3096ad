/*
 * Interface with one method that injects dependencies into a ProofOfPaymentFragment.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment;

public interface ProofOfPaymentFragment_GeneratedInjector {
  void injectProofOfPaymentFragment(ProofOfPaymentFragment proofOfPaymentFragment);
}
