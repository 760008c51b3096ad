/*
 * Dagger provider that supplies FileAdapter from AdapterModule.provideFileAdapter. Each get()
 * calls the module again, with no caching here.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.utils.FileAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideFileAdapterFactory implements Provider<FileAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideFileAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public FileAdapter get() {
    return provideFileAdapter(module);
  }

  public static AdapterModule_ProvideFileAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideFileAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static FileAdapter provideFileAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileAdapter());
  }
}
