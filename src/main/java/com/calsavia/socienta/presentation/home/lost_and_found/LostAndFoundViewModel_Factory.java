/*
 * Builds LostAndFoundViewModel objects for a javax.inject dependency graph: get() asks the two
 * stored providers for a DataRepository and a CoroutineContext and passes them to newInstance,
 * which runs the view model constructor. create() wires a factory from two providers, while
 * newInstance serves callers that already hold both dependencies.
 */
package com.calsavia.socienta.presentation.home.lost_and_found;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LostAndFoundViewModel_Factory implements Provider<LostAndFoundViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public LostAndFoundViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LostAndFoundViewModel get() {
    // Each call yields a new view model. The repository provider is asked before the context
    // provider, because Java evaluates arguments left to right.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static LostAndFoundViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new LostAndFoundViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static LostAndFoundViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new LostAndFoundViewModel(dataRepository, coroutineContext);
  }
}
