/*
 * Builds MoveOutViewModel instances for Dagger. The constructor only stores the providers for the
 * data repository and the main coroutine context. Each get() call then pulls a value from both and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.calsavia.socienta.presentation.home.move_out;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class MoveOutViewModel_Factory implements Provider<MoveOutViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<CoroutineContext> mainCoroutineContextProvider;

  public MoveOutViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainCoroutineContextProvider = mainCoroutineContextProvider;
  }

  @Override
  public MoveOutViewModel get() {
    // The repository is fetched before the coroutine context, matching the constructor's argument
    // order, and every call creates a new view model.
    return newInstance(repositoryProvider.get(), mainCoroutineContextProvider.get());
  }

  public static MoveOutViewModel newInstance(DataRepository repository,
      CoroutineContext mainCoroutineContext) {
    return new MoveOutViewModel(repository, mainCoroutineContext);
  }
}
