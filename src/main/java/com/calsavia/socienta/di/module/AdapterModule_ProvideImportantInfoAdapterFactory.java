/*
 * Dagger provider that supplies ImportantInfoAdapter from
 * AdapterModule.provideImportantInfoAdapter. Each get() calls the module again, so whether
 * instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.important_info.adapter.ImportantInfoAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideImportantInfoAdapterFactory implements Provider<ImportantInfoAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideImportantInfoAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ImportantInfoAdapter get() {
    return provideImportantInfoAdapter(module);
  }

  public static AdapterModule_ProvideImportantInfoAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideImportantInfoAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static ImportantInfoAdapter provideImportantInfoAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImportantInfoAdapter());
  }
}
