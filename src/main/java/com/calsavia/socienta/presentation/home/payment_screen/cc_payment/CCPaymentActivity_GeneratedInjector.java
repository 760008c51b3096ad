/*
 * Interface with one method that injects dependencies into a CCPaymentActivity.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_payment;

public interface CCPaymentActivity_GeneratedInjector {
  void injectCCPaymentActivity(CCPaymentActivity ccPaymentActivity);
}
