/*
 * Writes the given ViewModelFactory into a CCPaymentActivity's viewModelFactory field by direct
 * assignment; calling it again replaces the stored value.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_payment;

import com.calsavia.socienta.utils.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CCPaymentActivity_MembersInjector {
  public static void injectViewModelFactory(CCPaymentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
