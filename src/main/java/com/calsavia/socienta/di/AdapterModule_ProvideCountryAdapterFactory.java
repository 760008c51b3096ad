/*
 * Supplies a CountryAdapter by calling provideCountryAdapter on the held AdapterModule at every
 * get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.countries.CountryAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideCountryAdapterFactory implements Provider<CountryAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCountryAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CountryAdapter get() {
    return provideCountryAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static CountryAdapter provideCountryAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryAdapter());
  }
}
