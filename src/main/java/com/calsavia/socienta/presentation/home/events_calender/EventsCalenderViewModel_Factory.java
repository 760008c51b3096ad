/*
 * Builds EventsCalenderViewModel instances from two injected providers and keeps no other state,
 * so each get() call yields a new view model.
 */
package com.calsavia.socienta.presentation.home.events_calender;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EventsCalenderViewModel_Factory implements Provider<EventsCalenderViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<CoroutineContext> backgroundProvider;

  public EventsCalenderViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<CoroutineContext> backgroundProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public EventsCalenderViewModel get() {
    // Both providers are asked again on every call, so whether the repository and context are
    // shared between view models depends on the providers supplied.
    return newInstance(repositoryProvider.get(), backgroundProvider.get());
  }

  /**
   * Calls the constructor directly with the given arguments, so callers that already hold the
   * dependencies can skip the providers.
   */
  public static EventsCalenderViewModel newInstance(DataRepository repository,
      CoroutineContext background) {
    return new EventsCalenderViewModel(repository, background);
  }
}
