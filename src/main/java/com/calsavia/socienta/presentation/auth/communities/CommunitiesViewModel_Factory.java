/*
 * Builds CommunitiesViewModel instances. On every call, get pulls a DataRepository and a
 * CoroutineContext from the stored providers and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.calsavia.socienta.presentation.auth.communities;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CommunitiesViewModel_Factory implements Provider {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public CommunitiesViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CommunitiesViewModel get() {
    // Both providers are resolved again on each call and no view model is stored here, so whether
    // two calls share dependencies depends on the providers.
    return newInstance(dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CommunitiesViewModel newInstance(DataRepository dataRepository,
      CoroutineContext ioDispatcher) {
    return new CommunitiesViewModel(dataRepository, ioDispatcher);
  }
}
