/*
 * Dagger provider that supplies CountryAdapter from AdapterModule.provideCountryAdapter. Each
 * get() calls the module again, so whether instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.countries.CountryAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCountryAdapterFactory implements Provider<CountryAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCountryAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CountryAdapter get() {
    return provideCountryAdapter(module);
  }

  public static AdapterModule_ProvideCountryAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideCountryAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static CountryAdapter provideCountryAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryAdapter());
  }
}
