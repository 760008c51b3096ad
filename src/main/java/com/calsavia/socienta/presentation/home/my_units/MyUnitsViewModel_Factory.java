/*
 * Creates MyUnitsViewModel objects when asked. get() pulls a DataRepository and a CoroutineContext
 * from the stored providers and passes them to newInstance, which invokes the constructor.
 * create() builds the factory from two providers for wiring.
 */
package com.calsavia.socienta.presentation.home.my_units;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyUnitsViewModel_Factory implements Provider<MyUnitsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public MyUnitsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MyUnitsViewModel get() {
    // Every call builds a fresh view model. The arguments are read left to right, repository
    // first, then the coroutine context.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static MyUnitsViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new MyUnitsViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static MyUnitsViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new MyUnitsViewModel(dataRepository, coroutineContext);
  }
}
