/*
 * Builds PayViewModel instances for Dagger. The constructor only stores the providers for the data
 * repository and the main coroutine context. Each get() call pulls a value from both and passes
 * them to newInstance, which invokes the view model constructor.
 */
package com.calsavia.socienta.presentation.home.payment_screen;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PayViewModel_Factory implements Provider<PayViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<CoroutineContext> mainCoroutineContextProvider;

  public PayViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<CoroutineContext> mainCoroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainCoroutineContextProvider = mainCoroutineContextProvider;
  }

  @Override
  public PayViewModel get() {
    // The repository is fetched before the coroutine context, in the constructor's argument order,
    // and each call yields a new view model.
    return newInstance(repositoryProvider.get(), mainCoroutineContextProvider.get());
  }

  public static PayViewModel newInstance(DataRepository repository,
      CoroutineContext mainCoroutineContext) {
    return new PayViewModel(repository, mainCoroutineContext);
  }
}
