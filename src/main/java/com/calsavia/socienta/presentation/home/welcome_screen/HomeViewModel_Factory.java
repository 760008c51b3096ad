/*
 * Builds HomeViewModel objects behind Dagger's Provider interface. create stores a provider for a
 * DataRepository and one for a CoroutineContext. Each get call pulls one value from each and hands
 * them to newInstance, which runs the constructor. No other state is kept.
 */
package com.calsavia.socienta.presentation.home.welcome_screen;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> contextProvider;

  public HomeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call constructs a new view model, and the repository is fetched before the context;
    // whether those two arguments are shared objects depends on the providers.
    return newInstance(dataRepositoryProvider.get(), contextProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    return new HomeViewModel_Factory(dataRepositoryProvider, contextProvider);
  }

  public static HomeViewModel newInstance(DataRepository dataRepository,
      CoroutineContext context) {
    return new HomeViewModel(dataRepository, context);
  }
}
