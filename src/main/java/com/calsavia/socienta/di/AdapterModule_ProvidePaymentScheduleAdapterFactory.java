/*
 * Supplies a PaymentScheduleAdapter to the injection graph by calling
 * providePaymentScheduleAdapter on the held AdapterModule each time get runs, keeping no cached
 * instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.payment_screen.payment_schedule.PaymentScheduleAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvidePaymentScheduleAdapterFactory implements Provider<PaymentScheduleAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidePaymentScheduleAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PaymentScheduleAdapter get() {
    return providePaymentScheduleAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static PaymentScheduleAdapter providePaymentScheduleAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentScheduleAdapter());
  }
}
