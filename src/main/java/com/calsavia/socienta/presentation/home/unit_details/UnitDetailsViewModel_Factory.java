/*
 * Creates UnitDetailsViewModel instances from a DataRepository and a CoroutineContext. The factory
 * holds one provider for each. get pulls a value from both and passes them to newInstance, which
 * invokes the view model constructor, so each get returns a new view model. create is a static
 * alternative to the constructor with the same two providers.
 */
package com.calsavia.socienta.presentation.home.unit_details;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UnitDetailsViewModel_Factory implements Provider<UnitDetailsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public UnitDetailsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public UnitDetailsViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static UnitDetailsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new UnitDetailsViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static UnitDetailsViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    // newInstance bypasses the providers and lets a caller supply both dependencies directly.
    return new UnitDetailsViewModel(dataRepository, coroutineContext);
  }
}
