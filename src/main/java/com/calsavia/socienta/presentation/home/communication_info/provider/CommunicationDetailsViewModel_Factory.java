/*
 * Yields CommunicationDetailsViewModel instances from two stored providers, one for a data
 * repository and one for a coroutine context. The constructor only keeps the provider references.
 * Every get() resolves both providers again and builds a new view model through newInstance, which
 * direct callers can also use with values they already hold.
 */
package com.calsavia.socienta.presentation.home.communication_info.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CommunicationDetailsViewModel_Factory implements Provider<CommunicationDetailsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public CommunicationDetailsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Calls the repository provider before the context provider. If either provider throws, no view
   * model is created.
   */
  @Override
  public CommunicationDetailsViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static CommunicationDetailsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CommunicationDetailsViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static CommunicationDetailsViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new CommunicationDetailsViewModel(dataRepository, coroutineContext);
  }
}
