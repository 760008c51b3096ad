/*
 * Creates TypeOfWorkViewModel objects: create wraps a repository provider and a coroutine context
 * provider, and get resolves both and hands them to newInstance.
 */
package com.calsavia.socienta.presentation.type_of_work;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class TypeOfWorkViewModel_Factory implements Provider {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public TypeOfWorkViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TypeOfWorkViewModel get() {
    // Both providers are queried on every call, repository first and context second, so each call
    // constructs a distinct view model.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static TypeOfWorkViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new TypeOfWorkViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Takes already-resolved values, so callers can build the view model without going through any
   * provider.
   */
  public static TypeOfWorkViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new TypeOfWorkViewModel(dataRepository, coroutineContext);
  }
}
