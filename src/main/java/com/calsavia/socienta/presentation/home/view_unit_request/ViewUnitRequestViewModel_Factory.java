/*
 * Supplies ViewUnitRequestViewModel objects built from a DataRepository and a CoroutineContext.
 * The two providers are stored at construction, either directly or through create. Each get call
 * reads both providers and forwards the results to newInstance, which constructs the view model,
 * so no view model is cached here.
 */
package com.calsavia.socienta.presentation.home.view_unit_request;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ViewUnitRequestViewModel_Factory implements Provider<ViewUnitRequestViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ViewUnitRequestViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ViewUnitRequestViewModel get() {
    // The providers are read in argument order, repository then context; whether either value is
    // shared across calls is up to the provider.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ViewUnitRequestViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ViewUnitRequestViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static ViewUnitRequestViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new ViewUnitRequestViewModel(dataRepository, coroutineContext);
  }
}
