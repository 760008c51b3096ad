/*
 * Supplies a LostAndFoundItemsAdapter to the injection graph by calling
 * provideLostAndFoundItemsAdapter on the held AdapterModule at every get, keeping no cached
 * instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.lost_and_found.items.LostAndFoundItemsAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideLostAndFoundItemsAdapterFactory implements Provider<LostAndFoundItemsAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideLostAndFoundItemsAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public LostAndFoundItemsAdapter get() {
    return provideLostAndFoundItemsAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static LostAndFoundItemsAdapter provideLostAndFoundItemsAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLostAndFoundItemsAdapter());
  }
}
