/*
 * Interface with one method that injects dependencies into a PaymentScheduleFragment.
 */
package com.calsavia.socienta.presentation.home.payment_screen.payment_schedule;

public interface PaymentScheduleFragment_GeneratedInjector {
  void injectPaymentScheduleFragment(PaymentScheduleFragment paymentScheduleFragment);
}
