/*
 * Static helper that writes a supplied Gson into a ProofOfPaymentViewModel's gson field.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment;

import com.google.gson.Gson;

public final class ProofOfPaymentViewModel_MembersInjector {
  public static void injectGson(ProofOfPaymentViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
