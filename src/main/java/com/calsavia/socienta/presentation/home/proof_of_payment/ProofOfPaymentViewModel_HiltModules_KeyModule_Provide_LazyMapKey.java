/*
 * Holds the fully qualified name of ProofOfPaymentViewModel in one public, static, non-final
 * string.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment;

public final class ProofOfPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel";
}
