/*
 * Produces MyRequestsViewModel instances for an injection graph. get() fetches a DataRepository
 * and a CoroutineContext from the two providers and hands them to newInstance, which calls the
 * constructor. create() wraps two providers in a new factory.
 */
package com.calsavia.socienta.presentation.home.my_requests.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyRequestsViewModel_Factory implements Provider<MyRequestsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public MyRequestsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MyRequestsViewModel get() {
    // There is no caching here, so two get() calls give two separate view models. The repository
    // provider is called before the context provider.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static MyRequestsViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new MyRequestsViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static MyRequestsViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new MyRequestsViewModel(dataRepository, coroutineContext);
  }
}
