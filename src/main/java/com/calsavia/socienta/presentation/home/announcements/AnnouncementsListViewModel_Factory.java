/*
 * Builds AnnouncementsListViewModel instances on demand from two injected providers, one for the
 * data repository and one for the coroutine context. The providers are stored when the factory is
 * constructed and are only queried inside get(), so each get() call constructs a new view model.
 * newInstance is the static path for callers that already hold both dependencies.
 */
package com.calsavia.socienta.presentation.home.announcements;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AnnouncementsListViewModel_Factory implements Provider<AnnouncementsListViewModel> {
  /**
   * Held as a provider rather than a resolved value, so the repository is fetched again on each
   * get() instead of once at construction.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public AnnouncementsListViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AnnouncementsListViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static AnnouncementsListViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new AnnouncementsListViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static AnnouncementsListViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new AnnouncementsListViewModel(dataRepository, coroutineContext);
  }
}
