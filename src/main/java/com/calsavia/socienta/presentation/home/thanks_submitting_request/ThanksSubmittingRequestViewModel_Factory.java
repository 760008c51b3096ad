/*
 * Builds a ThanksSubmittingRequestViewModel from a DataRepository and a CoroutineContext. create
 * wraps two providers in a factory, and each get call asks both providers for a value and hands
 * them to newInstance, which calls the view model constructor. So every get yields a new view
 * model, while whether its dependencies are shared depends on what the providers return.
 */
package com.calsavia.socienta.presentation.home.thanks_submitting_request;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ThanksSubmittingRequestViewModel_Factory implements Provider<ThanksSubmittingRequestViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ThanksSubmittingRequestViewModel_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ThanksSubmittingRequestViewModel get() {
    // Both providers are queried on every call, repository first and context second, so any reuse
    // of dependencies comes from the providers' own scoping.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ThanksSubmittingRequestViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ThanksSubmittingRequestViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static ThanksSubmittingRequestViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new ThanksSubmittingRequestViewModel(dataRepository, coroutineContext);
  }
}
