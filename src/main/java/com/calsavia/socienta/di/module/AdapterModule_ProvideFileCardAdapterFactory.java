/*
 * Dagger provider that supplies FileCardAdapter from AdapterModule.provideFileCardAdapter. Each
 * get() calls the module again, so whether instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.community_docs.adapter.FileCardAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideFileCardAdapterFactory implements Provider<FileCardAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideFileCardAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FileCardAdapter get() {
    return provideFileCardAdapter(module);
  }

  public static AdapterModule_ProvideFileCardAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideFileCardAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static FileCardAdapter provideFileCardAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileCardAdapter());
  }
}
