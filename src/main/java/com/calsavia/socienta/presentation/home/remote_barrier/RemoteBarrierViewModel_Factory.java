/*
 * Builds RemoteBarrierViewModel instances from two providers, one for a DataRepository and one for
 * a CoroutineContext. Each call to get() asks both providers for a value and passes them to
 * newInstance, which only calls the constructor. Callers that already hold both values can call
 * the static newInstance directly and skip the providers.
 */
package com.calsavia.socienta.presentation.home.remote_barrier;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RemoteBarrierViewModel_Factory implements Provider<RemoteBarrierViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public RemoteBarrierViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RemoteBarrierViewModel get() {
    // The repository is requested before the coroutine context, and every call returns a new view
    // model.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static RemoteBarrierViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new RemoteBarrierViewModel(dataRepository, coroutineContext);
  }
}
