/*
 * Static helper that sets a PaymentScheduleFragment's adapter field from a supplied
 * PaymentScheduleAdapter.
 */
package com.calsavia.socienta.presentation.home.payment_screen.payment_schedule;

public final class PaymentScheduleFragment_MembersInjector {
  public static void injectAdapter(PaymentScheduleFragment instance,
      PaymentScheduleAdapter adapter) {
    instance.adapter = adapter;
  }
}
