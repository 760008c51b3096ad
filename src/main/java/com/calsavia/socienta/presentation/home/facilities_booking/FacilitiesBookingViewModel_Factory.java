/*
 * Supplies FacilitiesBookingViewModel instances through the Provider interface. It keeps a
 * repository provider and a coroutine-context provider and reads both each time an instance is
 * requested.
 */
package com.calsavia.socienta.presentation.home.facilities_booking;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FacilitiesBookingViewModel_Factory implements Provider<FacilitiesBookingViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public FacilitiesBookingViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FacilitiesBookingViewModel get() {
    // Each call resolves both dependencies afresh and constructs a new ViewModel, so callers never
    // receive a shared instance from this method.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static FacilitiesBookingViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FacilitiesBookingViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Takes a repository and a context that are already resolved and calls the constructor; get uses
   * it after reading the providers.
   */
  public static FacilitiesBookingViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new FacilitiesBookingViewModel(dataRepository, coroutineContext);
  }
}
