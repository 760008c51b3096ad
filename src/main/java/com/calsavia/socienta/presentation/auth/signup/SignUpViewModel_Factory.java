/*
 * Creates SignUpViewModel instances for dependency injection. On each get it fetches a
 * DataRepository and a CoroutineContext from the stored providers and hands them to newInstance,
 * which calls the constructor. create builds the factory from providers, while newInstance lets
 * callers that already hold the dependencies skip the providers.
 */
package com.calsavia.socienta.presentation.auth.signup;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SignUpViewModel_Factory implements Provider<SignUpViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public SignUpViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Each call asks both providers again and produces a fresh view model, so no instance is kept
    // or reused here.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SignUpViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static SignUpViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new SignUpViewModel(dataRepository, coroutineContext);
  }
}
