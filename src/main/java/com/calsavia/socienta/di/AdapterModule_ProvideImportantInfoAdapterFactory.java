/*
 * Supplies an ImportantInfoAdapter by calling provideImportantInfoAdapter on the held
 * AdapterModule at every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.important_info.adapter.ImportantInfoAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideImportantInfoAdapterFactory implements Provider<ImportantInfoAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideImportantInfoAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ImportantInfoAdapter get() {
    return provideImportantInfoAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned to
  // callers.
  public static ImportantInfoAdapter provideImportantInfoAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImportantInfoAdapter());
  }
}
