/*
 * Supplies a LostAndFoundCategoryAdapter to the injection graph by calling
 * provideLostAndFoundCategoryAdapter on the held AdapterModule each time get runs, keeping no
 * cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.lost_and_found.select_category.LostAndFoundCategoryAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideLostAndFoundCategoryAdapterFactory implements Provider<LostAndFoundCategoryAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideLostAndFoundCategoryAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public LostAndFoundCategoryAdapter get() {
    return provideLostAndFoundCategoryAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned to
  // callers.
  public static LostAndFoundCategoryAdapter provideLostAndFoundCategoryAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLostAndFoundCategoryAdapter());
  }
}
