/*
 * Creates AccessCardViewModel instances for dependency injection. The factory keeps a
 * DataRepository provider and a CoroutineContext provider; each get resolves both and passes them
 * through newInstance to the constructor. create builds the factory from providers, while
 * newInstance is for callers that already have the two resolved objects.
 */
package com.calsavia.socienta.presentation.home.access_card;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AccessCardViewModel_Factory implements Provider<AccessCardViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public AccessCardViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AccessCardViewModel get() {
    // Both providers are resolved anew on every call, and a separate view model results each time,
    // so nothing is cached here.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static AccessCardViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new AccessCardViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static AccessCardViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new AccessCardViewModel(dataRepository, coroutineContext);
  }
}
