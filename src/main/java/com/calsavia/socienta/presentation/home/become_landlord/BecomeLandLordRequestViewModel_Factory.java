/*
 * Supplies BecomeLandLordRequestViewModel objects by pulling a data repository and a coroutine
 * context from the providers it was given, then passing them to the view model's constructor. The
 * factory keeps no state beyond the two provider references. Each get() call asks both providers
 * again and returns a new view model, while create and newInstance offer static shortcuts for
 * building the factory or the view model directly.
 */
package com.calsavia.socienta.presentation.home.become_landlord;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class BecomeLandLordRequestViewModel_Factory implements Provider<BecomeLandLordRequestViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public BecomeLandLordRequestViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Resolves the repository first, then the context, and hands both to newInstance, which holds
   * the only constructor call in this class.
   */
  @Override
  public BecomeLandLordRequestViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static BecomeLandLordRequestViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new BecomeLandLordRequestViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static BecomeLandLordRequestViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new BecomeLandLordRequestViewModel(dataRepository, coroutineContext);
  }
}
