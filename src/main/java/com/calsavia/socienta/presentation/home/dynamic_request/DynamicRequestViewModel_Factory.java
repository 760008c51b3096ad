/*
 * Creates DynamicRequestViewModel objects for Dagger. The get method pulls a DataRepository and a
 * CoroutineContext from the stored providers, then newInstance hands both to the constructor.
 */
package com.calsavia.socienta.presentation.home.dynamic_request;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DynamicRequestViewModel_Factory implements Provider<DynamicRequestViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public DynamicRequestViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DynamicRequestViewModel get() {
    // Both providers are asked on every call, so each get returns a fresh view model, while its
    // dependencies follow whatever scoping those providers apply.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static DynamicRequestViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new DynamicRequestViewModel(dataRepository, coroutineContext);
  }
}
