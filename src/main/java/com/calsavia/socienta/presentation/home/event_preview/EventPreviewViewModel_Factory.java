/*
 * Supplies EventPreviewViewModel instances through the Provider interface. The two stored
 * providers, one for the repository and one for the coroutine context, are read once per request
 * and handed to the constructor.
 */
package com.calsavia.socienta.presentation.home.event_preview;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EventPreviewViewModel_Factory implements Provider<EventPreviewViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public EventPreviewViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public EventPreviewViewModel get() {
    // The providers are read again on every call, and a new ViewModel is constructed each time
    // rather than reused.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static EventPreviewViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new EventPreviewViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved; get delegates to this
   * method.
   */
  public static EventPreviewViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new EventPreviewViewModel(dataRepository, coroutineContext);
  }
}
