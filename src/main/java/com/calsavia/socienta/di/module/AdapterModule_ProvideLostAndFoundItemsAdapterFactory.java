/*
 * Dagger provider that supplies LostAndFoundItemsAdapter from
 * AdapterModule.provideLostAndFoundItemsAdapter. Each get() calls the module again, so whether
 * instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideLostAndFoundItemsAdapterFactory implements Provider<LostAndFoundItemsAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideLostAndFoundItemsAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public LostAndFoundItemsAdapter get() {
    return provideLostAndFoundItemsAdapter(module);
  }

  public static AdapterModule_ProvideLostAndFoundItemsAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideLostAndFoundItemsAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null at the injection site.
   */
  public static LostAndFoundItemsAdapter provideLostAndFoundItemsAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLostAndFoundItemsAdapter());
  }
}
