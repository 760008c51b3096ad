/*
 * Dagger provider that supplies InstallmentPlansAdapter from
 * AdapterModule.provideInstallmentPlansAdapter. Each get() calls the module again, so whether
 * instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.payment_screen.InstallmentPlansAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideInstallmentPlansAdapterFactory implements Provider<InstallmentPlansAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideInstallmentPlansAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public InstallmentPlansAdapter get() {
    return provideInstallmentPlansAdapter(module);
  }

  public static AdapterModule_ProvideInstallmentPlansAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideInstallmentPlansAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null into the payment screen.
   */
  public static InstallmentPlansAdapter provideInstallmentPlansAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentPlansAdapter());
  }
}
