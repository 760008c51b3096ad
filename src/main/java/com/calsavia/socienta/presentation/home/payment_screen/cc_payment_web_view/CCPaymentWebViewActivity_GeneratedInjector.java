/*
 * Interface whose single method injects dependencies into a supplied CCPaymentWebViewActivity
 * instance.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view;

public interface CCPaymentWebViewActivity_GeneratedInjector {
  void injectCCPaymentWebViewActivity(CCPaymentWebViewActivity ccPaymentWebViewActivity);
}
