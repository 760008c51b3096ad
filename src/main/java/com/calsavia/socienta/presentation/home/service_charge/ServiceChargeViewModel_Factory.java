/*
 * Creates ServiceChargeViewModel instances from a DataRepository and a CoroutineContext. The
 * factory keeps the two Providers handed to create or to the constructor. On every get it asks
 * each provider for a value and passes both to newInstance, which just calls the view model
 * constructor. When both values are already at hand, newInstance can also be called directly.
 */
package com.calsavia.socienta.presentation.home.service_charge;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ServiceChargeViewModel_Factory implements Provider<ServiceChargeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ServiceChargeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ServiceChargeViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ServiceChargeViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ServiceChargeViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static ServiceChargeViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new ServiceChargeViewModel(dataRepository, coroutineContext);
  }
}
