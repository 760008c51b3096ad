/*
 * Builds CountriesViewModel instances for Dagger. Each get call draws a DataRepository and a
 * CoroutineContext from the two stored providers and passes them through newInstance to the
 * constructor.
 */
package com.calsavia.socienta.presentation.home.countries;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CountriesViewModel_Factory implements Provider<CountriesViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public CountriesViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CountriesViewModel get() {
    // Both providers are queried again on every call, so each call builds a new view model, while
    // the repository and context follow their providers' own scoping.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static CountriesViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new CountriesViewModel(dataRepository, coroutineContext);
  }
}
