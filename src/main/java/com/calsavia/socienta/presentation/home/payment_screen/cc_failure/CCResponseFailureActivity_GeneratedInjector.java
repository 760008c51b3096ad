/*
 * Interface whose single method injects dependencies into a supplied CCResponseFailureActivity
 * instance.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_failure;

public interface CCResponseFailureActivity_GeneratedInjector {
  void injectCCResponseFailureActivity(CCResponseFailureActivity ccResponseFailureActivity);
}
