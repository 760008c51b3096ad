/*
 * Creates FirstInteractionViewModel objects. The get method fetches a DataRepository and a
 * CoroutineContext from the two stored providers and forwards them to newInstance, which invokes
 * the constructor.
 */
package com.calsavia.socienta.presentation.auth.first_interaction;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FirstInteractionViewModel_Factory implements Provider {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public FirstInteractionViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FirstInteractionViewModel get() {
    return newInstance(dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FirstInteractionViewModel newInstance(DataRepository dataRepository,
      CoroutineContext ioDispatcher) {
    // newInstance is static, so callers that already hold both dependencies can build the view
    // model without a factory. The gson field is not a constructor argument and is set by
    // FirstInteractionViewModel_MembersInjector.injectGson.
    return new FirstInteractionViewModel(dataRepository, ioDispatcher);
  }
}
