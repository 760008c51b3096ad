/*
 * Interface with one method that injects dependencies into a CCResponseActivity.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_response;

public interface CCResponseActivity_GeneratedInjector {
  void injectCCResponseActivity(CCResponseActivity ccResponseActivity);
}
