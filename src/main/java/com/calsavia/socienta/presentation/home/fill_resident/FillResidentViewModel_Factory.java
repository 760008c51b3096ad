/*
 * Builds FillResidentViewModel instances from a DataRepository provider and a CoroutineContext
 * provider, and holds no other state.
 */
package com.calsavia.socienta.presentation.home.fill_resident;

import com.calsavia.socienta.data.repository.DataRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FillResidentViewModel_Factory implements Provider<FillResidentViewModel> {
  /**
   * This field is named apiHelperProvider, but it supplies the DataRepository that becomes the
   * view model's first constructor argument.
   */
  private final Provider<DataRepository> apiHelperProvider;

  private final Provider<CoroutineContext> backgroundProvider;

  public FillResidentViewModel_Factory(Provider<DataRepository> apiHelperProvider,
      Provider<CoroutineContext> backgroundProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public FillResidentViewModel get() {
    // Both providers are asked again on every call, so each call returns a new view model whose
    // dependencies depend on the providers.
    return newInstance(apiHelperProvider.get(), backgroundProvider.get());
  }

  /**
   * Calls the constructor directly, so callers that already hold the dependencies can skip the
   * providers.
   */
  public static FillResidentViewModel newInstance(DataRepository apiHelper,
      CoroutineContext background) {
    return new FillResidentViewModel(apiHelper, background);
  }
}
