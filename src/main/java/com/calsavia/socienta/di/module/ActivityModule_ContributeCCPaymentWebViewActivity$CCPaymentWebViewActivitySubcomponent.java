/*
 * Dagger Android subcomponent for CCPaymentWebViewActivity. Its nested Factory creates the
 * AndroidInjector that fills that activity's injected members when it is injected.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view.CCPaymentWebViewActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeCCPaymentWebViewActivity$CCPaymentWebViewActivitySubcomponent extends AndroidInjector<CCPaymentWebViewActivity> {
  interface Factory extends AndroidInjector.Factory<CCPaymentWebViewActivity> {}
}
