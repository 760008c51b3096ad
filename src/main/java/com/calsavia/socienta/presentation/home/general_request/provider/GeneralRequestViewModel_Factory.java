/*
 * Supplies GeneralRequestViewModel instances through the Provider interface. The repository
 * provider and the coroutine-context provider are stored at construction and read on every
 * request.
 */
package com.calsavia.socienta.presentation.home.general_request.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GeneralRequestViewModel_Factory implements Provider<GeneralRequestViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public GeneralRequestViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GeneralRequestViewModel get() {
    // Both providers are read on each call, and the values go to a freshly constructed ViewModel,
    // so repeated calls produce separate instances.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static GeneralRequestViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new GeneralRequestViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Calls the constructor with values that are already resolved rather than providers; get routes
   * through this method.
   */
  public static GeneralRequestViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new GeneralRequestViewModel(dataRepository, coroutineContext);
  }
}
