/*
 * Supplies an UnknownFilesAdapter by calling provideUnknownFilesAdapter on the held AdapterModule
 * at every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideUnknownFilesAdapterFactory implements Provider<UnknownFilesAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideUnknownFilesAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public UnknownFilesAdapter get() {
    return provideUnknownFilesAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static UnknownFilesAdapter provideUnknownFilesAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnknownFilesAdapter());
  }
}
