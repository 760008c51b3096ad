/*
 * Builds MaintenanceRequestViewModel objects on demand. get() draws a DataRepository and a
 * CoroutineContext from the stored providers and forwards them to newInstance, which calls the
 * constructor. create() is the static way to wire the factory from two providers.
 */
package com.calsavia.socienta.presentation.home.maintenance_request.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceRequestViewModel_Factory implements Provider<MaintenanceRequestViewModel> {
  // This is held as a provider rather than a value, so the repository is looked up again on every
  // get(). Whether that yields a shared or a new instance is decided by whoever supplies the
  // provider.
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public MaintenanceRequestViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MaintenanceRequestViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static MaintenanceRequestViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new MaintenanceRequestViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static MaintenanceRequestViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new MaintenanceRequestViewModel(dataRepository, coroutineContext);
  }
}
