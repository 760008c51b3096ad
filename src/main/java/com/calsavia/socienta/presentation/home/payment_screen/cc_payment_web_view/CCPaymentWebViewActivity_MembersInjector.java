/*
 * Stores the given ViewModelFactory in a CCPaymentWebViewActivity's viewModelFactory field by
 * plain assignment; a repeated call overwrites the earlier value.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view;

import com.calsavia.socienta.utils.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CCPaymentWebViewActivity_MembersInjector {
  public static void injectViewModelFactory(CCPaymentWebViewActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
