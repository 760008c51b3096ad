/*
 * Dagger provider that supplies LostAndFoundCategoryAdapter from
 * AdapterModule.provideLostAndFoundCategoryAdapter. Each get() calls the module again, so whether
 * instances are reused depends entirely on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostAndFoundCategoryAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideLostAndFoundCategoryAdapterFactory implements Provider<LostAndFoundCategoryAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideLostAndFoundCategoryAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public LostAndFoundCategoryAdapter get() {
    return provideLostAndFoundCategoryAdapter(module);
  }

  public static AdapterModule_ProvideLostAndFoundCategoryAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideLostAndFoundCategoryAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null at the injection site.
   */
  public static LostAndFoundCategoryAdapter provideLostAndFoundCategoryAdapter(
      AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLostAndFoundCategoryAdapter());
  }
}
