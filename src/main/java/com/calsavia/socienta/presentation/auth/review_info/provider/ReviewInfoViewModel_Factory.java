/*
 * Builds ReviewInfoViewModel instances for dependency injection. The factory holds two providers,
 * and on each get it pulls a DataRepository and a CoroutineContext from them and passes both to
 * the constructor through newInstance. create builds the factory from providers, while newInstance
 * serves callers that already hold the resolved objects.
 */
package com.calsavia.socienta.presentation.auth.review_info.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ReviewInfoViewModel_Factory implements Provider<ReviewInfoViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ReviewInfoViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ReviewInfoViewModel get() {
    // Both providers are asked again on every call, and newInstance always constructs a new view
    // model, so no instance is shared between calls.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ReviewInfoViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ReviewInfoViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static ReviewInfoViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new ReviewInfoViewModel(dataRepository, coroutineContext);
  }
}
