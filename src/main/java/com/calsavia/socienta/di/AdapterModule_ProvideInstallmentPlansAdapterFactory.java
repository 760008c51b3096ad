/*
 * Supplies an InstallmentPlansAdapter to the injection graph by calling
 * provideInstallmentPlansAdapter on the held AdapterModule at every get, keeping no cached
 * instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.payment_screen.InstallmentPlansAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideInstallmentPlansAdapterFactory implements Provider<InstallmentPlansAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideInstallmentPlansAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public InstallmentPlansAdapter get() {
    return provideInstallmentPlansAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static InstallmentPlansAdapter provideInstallmentPlansAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentPlansAdapter());
  }
}
