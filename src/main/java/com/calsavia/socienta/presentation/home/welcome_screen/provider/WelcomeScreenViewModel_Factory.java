/*
 * Builds WelcomeScreenViewModel objects behind Dagger's Provider interface. create keeps providers
 * for a DataRepository and a CoroutineContext. Each get call draws one value from each provider
 * and passes both to newInstance, which runs the constructor. Nothing else is stored, so the
 * factory holds no state between calls.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WelcomeScreenViewModel_Factory implements Provider<WelcomeScreenViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> contextProvider;

  public WelcomeScreenViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelcomeScreenViewModel get() {
    // Constructs a new view model per call, reading the repository provider before the context
    // provider.
    return newInstance(dataRepositoryProvider.get(), contextProvider.get());
  }

  public static WelcomeScreenViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> contextProvider) {
    return new WelcomeScreenViewModel_Factory(dataRepositoryProvider, contextProvider);
  }

  public static WelcomeScreenViewModel newInstance(DataRepository dataRepository,
      CoroutineContext context) {
    return new WelcomeScreenViewModel(dataRepository, context);
  }
}
