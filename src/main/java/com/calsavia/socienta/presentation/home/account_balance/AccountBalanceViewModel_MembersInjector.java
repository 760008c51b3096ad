/*
 * Assigns a Gson instance straight to an AccountBalanceViewModel's gson field.
 */
package com.calsavia.socienta.presentation.home.account_balance;

import com.google.gson.Gson;

public final class AccountBalanceViewModel_MembersInjector {
  public static void injectGson(AccountBalanceViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
