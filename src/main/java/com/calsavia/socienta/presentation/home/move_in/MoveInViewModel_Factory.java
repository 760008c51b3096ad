/*
 * Builds MoveInViewModel instances for a Dagger provider graph. The constructor keeps a repository
 * provider and a coroutine context provider. Each get call asks both of them for a value and
 * passes the results to the static newInstance, which calls the constructor. Every get yields a
 * new view model.
 */
package com.calsavia.socienta.presentation.home.move_in;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class MoveInViewModel_Factory implements Provider<MoveInViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public MoveInViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MoveInViewModel get() {
    // The repository is requested before the coroutine context, which matches the constructor's
    // parameter order.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static MoveInViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new MoveInViewModel(dataRepository, coroutineContext);
  }
}
