/*
 * Dagger provider that supplies AddressAdapter from AdapterModule.provideAddressesAdapter. Each
 * get() calls the module again, with no caching here.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter.AddressAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideAddressesAdapterFactory implements Provider<AddressAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideAddressesAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public AddressAdapter get() {
    return provideAddressesAdapter(module);
  }

  public static AdapterModule_ProvideAddressesAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideAddressesAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static AddressAdapter provideAddressesAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesAdapter());
  }
}
