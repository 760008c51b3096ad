/*
 * Supplies a FileAdapter by calling provideFileAdapter on the held AdapterModule at every get,
 * with no caching here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.utils.FileAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideFileAdapterFactory implements Provider<FileAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideFileAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FileAdapter get() {
    return provideFileAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static FileAdapter provideFileAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileAdapter());
  }
}
