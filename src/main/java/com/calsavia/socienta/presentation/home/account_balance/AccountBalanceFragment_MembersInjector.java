/*
 * Sets the view model factory, list adapter and Gson instance on an AccountBalanceFragment by
 * direct field assignment. Each method sets one field, so these fields must stay visible from this
 * package.
 */
package com.calsavia.socienta.presentation.home.account_balance;

import com.google.gson.Gson;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class AccountBalanceFragment_MembersInjector {
  public static void injectViewModelFactory(AccountBalanceFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(AccountBalanceFragment instance,
      AccountBalanceAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectGson(AccountBalanceFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
