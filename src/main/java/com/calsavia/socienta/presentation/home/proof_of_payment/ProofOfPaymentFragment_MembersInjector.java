/*
 * Two static helpers, each assigning one adapter to a ProofOfPaymentFragment field. One sets the
 * receipt FileAdapter and the other sets the UnknownFilesAdapter, and they can be called in any
 * order.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;
import com.calsavia.socienta.utils.FileAdapter;

public final class ProofOfPaymentFragment_MembersInjector {
  /**
   * The value is stored by a plain field write, so a null argument simply stores null.
   */
  public static void injectPayRecieptFileListAdapter(ProofOfPaymentFragment instance,
      FileAdapter payRecieptFileListAdapter) {
    instance.payRecieptFileListAdapter = payRecieptFileListAdapter;
  }

  public static void injectUnknownFilesAdapter(ProofOfPaymentFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
