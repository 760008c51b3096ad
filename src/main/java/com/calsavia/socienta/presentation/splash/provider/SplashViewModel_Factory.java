/*
 * Builds SplashViewModel objects on demand by holding one provider for the data repository and one
 * for the coroutine context, then resolving both in get() and passing them through newInstance.
 */
package com.calsavia.socienta.presentation.splash.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SplashViewModel_Factory implements Provider {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public SplashViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are resolved at call time rather than in the constructor, so each call yields
    // a new view model built from whatever the providers return then.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SplashViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static SplashViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new SplashViewModel(dataRepository, coroutineContext);
  }
}
