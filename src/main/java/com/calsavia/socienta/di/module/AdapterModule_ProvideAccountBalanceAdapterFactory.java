/*
 * Dagger provider that supplies AccountBalanceAdapter by calling
 * AdapterModule.provideAccountBalanceAdapter. Each get() calls the module again, so whether
 * instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideAccountBalanceAdapterFactory implements Provider<AccountBalanceAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideAccountBalanceAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public AccountBalanceAdapter get() {
    return provideAccountBalanceAdapter(module);
  }

  public static AdapterModule_ProvideAccountBalanceAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideAccountBalanceAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than handing null
   * to the injection site.
   */
  public static AccountBalanceAdapter provideAccountBalanceAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountBalanceAdapter());
  }
}
