/*
 * Creates OnBoardingViewModel objects on demand. get() asks the stored providers for a
 * DataRepository and a CoroutineContext, then calls newInstance, which runs the constructor with
 * both. create() makes a factory from two providers.
 */
package com.calsavia.socienta.presentation.home.onboardOptionsFragment;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingViewModel_Factory implements Provider<OnBoardingViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public OnBoardingViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each call returns a distinct view model. The repository provider is asked first and the
    // coroutine-context provider second.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new OnBoardingViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static OnBoardingViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new OnBoardingViewModel(dataRepository, coroutineContext);
  }
}
