/*
 * Dagger Android subcomponent for CCPaymentActivity. Its nested Factory creates the
 * AndroidInjector that fills that activity's injected members.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.payment_screen.cc_payment.CCPaymentActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeCCPaymentActivity$CCPaymentActivitySubcomponent extends AndroidInjector<CCPaymentActivity> {
  interface Factory extends AndroidInjector.Factory<CCPaymentActivity> {}
}
