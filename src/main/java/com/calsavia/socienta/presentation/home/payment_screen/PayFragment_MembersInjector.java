/*
 * Writes an InstallmentPlansAdapter directly into a PayFragment's plansAdapter field.
 */
package com.calsavia.socienta.presentation.home.payment_screen;

public final class PayFragment_MembersInjector {
  public static void injectPlansAdapter(PayFragment instance,
      InstallmentPlansAdapter plansAdapter) {
    instance.plansAdapter = plansAdapter;
  }
}
