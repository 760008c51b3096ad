/*
 * Builds SelectUnitCommunityViewModel objects from a data repository and a coroutine context, each
 * fetched through a javax.inject Provider. The create method wraps the two providers in a factory.
 * The get method pulls one value from each provider and hands both to newInstance, which calls the
 * view model constructor. The providers are asked again on every get call, so whether instances
 * are shared depends on them.
 */
package com.calsavia.socienta.presentation.home.select_unit_community;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SelectUnitCommunityViewModel_Factory implements Provider<SelectUnitCommunityViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public SelectUnitCommunityViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SelectUnitCommunityViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the coroutine
    // context, matching the constructor's order.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static SelectUnitCommunityViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SelectUnitCommunityViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static SelectUnitCommunityViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new SelectUnitCommunityViewModel(dataRepository, coroutineContext);
  }
}
