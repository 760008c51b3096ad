/*
 * Builds ImportantInfoViewModel instances for a Dagger provider graph. The constructor only keeps
 * two providers. Each get call asks both of them for a value and passes the results to the static
 * newInstance, which calls the view model constructor. Every get therefore builds a new view
 * model.
 */
package com.calsavia.socienta.presentation.home.important_info.provider;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ImportantInfoViewModel_Factory implements Provider<ImportantInfoViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ImportantInfoViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ImportantInfoViewModel get() {
    // The repository is requested before the coroutine context, which matches the constructor's
    // parameter order.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static ImportantInfoViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new ImportantInfoViewModel(dataRepository, coroutineContext);
  }
}
