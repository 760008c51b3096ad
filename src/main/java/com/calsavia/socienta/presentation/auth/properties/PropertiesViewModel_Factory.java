/*
 * Builds PropertiesViewModel objects for Dagger: get() reads one value from each stored provider
 * and passes both to newInstance, which calls the constructor directly.
 */
package com.calsavia.socienta.presentation.auth.properties;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PropertiesViewModel_Factory implements Provider {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public PropertiesViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PropertiesViewModel get() {
    // The repository provider is read before the context provider on every call, and this factory
    // keeps no cached instance.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static entry point that skips the providers, so callers must pass both dependencies
   * themselves.
   */
  public static PropertiesViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new PropertiesViewModel(dataRepository, coroutineContext);
  }
}
