/*
 * Produces VisitorPassViewModel objects from a DataRepository and a CoroutineContext. The factory
 * keeps one provider per dependency. get asks each provider for a value and passes both to
 * newInstance, which calls the view model constructor. Every get therefore yields a distinct view
 * model, and create builds the factory from the same two providers.
 */
package com.calsavia.socienta.presentation.home.visitor_pass;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class VisitorPassViewModel_Factory implements Provider<VisitorPassViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public VisitorPassViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public VisitorPassViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static VisitorPassViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new VisitorPassViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static VisitorPassViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    // Usable on its own when both dependencies are already at hand, with no providers involved.
    return new VisitorPassViewModel(dataRepository, coroutineContext);
  }
}
