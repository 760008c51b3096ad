/*
 * Supplies a FileCardAdapter by calling provideFileCardAdapter on the held AdapterModule at every
 * get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.community_docs.adapter.FileCardAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideFileCardAdapterFactory implements Provider<FileCardAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideFileCardAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FileCardAdapter get() {
    return provideFileCardAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static FileCardAdapter provideFileCardAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileCardAdapter());
  }
}
