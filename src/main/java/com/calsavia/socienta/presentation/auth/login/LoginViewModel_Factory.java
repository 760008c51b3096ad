/*
 * Produces LoginViewModel objects. The get method pulls a DataRepository and a CoroutineContext
 * from the held providers and passes them to the static newInstance constructor wrapper.
 */
package com.calsavia.socienta.presentation.auth.login;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LoginViewModel_Factory implements Provider {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public LoginViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are queried on each get, in constructor-parameter order, and an exception
    // from either one stops construction.
    return newInstance(dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static LoginViewModel newInstance(DataRepository dataRepository,
      CoroutineContext ioDispatcher) {
    return new LoginViewModel(dataRepository, ioDispatcher);
  }
}
