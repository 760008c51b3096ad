/*
 * Supplies NotificationsViewModel instances to an injection graph. get() takes a DataRepository
 * and a CoroutineContext from the two stored providers and forwards them to newInstance, which
 * constructs the view model. create() is the static entry for wiring the factory.
 */
package com.calsavia.socienta.presentation.home.notifications;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Provider<NotificationsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public NotificationsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // No instance is kept between calls, so each get() returns a new view model built from
    // whatever the providers return at that moment.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new NotificationsViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static NotificationsViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new NotificationsViewModel(dataRepository, coroutineContext);
  }
}
