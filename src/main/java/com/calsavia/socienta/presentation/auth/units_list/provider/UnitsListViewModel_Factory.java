/*
 * Creates UnitsListViewModel objects: get() asks each of the two stored providers for its current
 * value and forwards both to newInstance, which just invokes the constructor.
 */
package com.calsavia.socienta.presentation.auth.units_list.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UnitsListViewModel_Factory implements Provider {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public UnitsListViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public UnitsListViewModel get() {
    // The providers are consulted on every call, so each result reflects what those bindings yield
    // at that moment.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Can be called on its own when both dependencies are already available, with no providers
   * needed.
   */
  public static UnitsListViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new UnitsListViewModel(dataRepository, coroutineContext);
  }
}
