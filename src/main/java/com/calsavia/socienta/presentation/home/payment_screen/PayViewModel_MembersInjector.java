/*
 * Sets the Gson instance on a PayViewModel by writing its gson field directly.
 */
package com.calsavia.socienta.presentation.home.payment_screen;

import com.google.gson.Gson;

public final class PayViewModel_MembersInjector {
  public static void injectGson(PayViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
