/*
 * Creates BuildingsListViewModel instances by resolving a data repository and a coroutine context
 * from stored providers on every get() call. The factory itself holds only those two provider
 * references. Callers that already have both values can skip the providers entirely through the
 * static newInstance.
 */
package com.calsavia.socienta.presentation.home.buildings_list;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class BuildingsListViewModel_Factory implements Provider<BuildingsListViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public BuildingsListViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BuildingsListViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static BuildingsListViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new BuildingsListViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Passes both values to the view model constructor unchanged and performs no null checks of its
   * own.
   */
  public static BuildingsListViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new BuildingsListViewModel(dataRepository, coroutineContext);
  }
}
