/*
 * Supplies ImportantInfoDetailsViewModel instances through the Provider interface. It stores a
 * repository provider and a coroutine-context provider, resolves both each time get is called, and
 * passes the results to the ViewModel's constructor.
 */
package com.calsavia.socienta.presentation.home.important_info_details;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ImportantInfoDetailsViewModel_Factory implements Provider<ImportantInfoDetailsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ImportantInfoDetailsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ImportantInfoDetailsViewModel get() {
    // No instance is kept between calls, so every call yields a new ViewModel built from the
    // providers' current values.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ImportantInfoDetailsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ImportantInfoDetailsViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Constructs the ViewModel from a repository and a context that are already resolved; get
   * delegates here after reading its providers.
   */
  public static ImportantInfoDetailsViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new ImportantInfoDetailsViewModel(dataRepository, coroutineContext);
  }
}
