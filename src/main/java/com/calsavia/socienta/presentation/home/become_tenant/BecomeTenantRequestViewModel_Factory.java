/*
 * Produces BecomeTenantRequestViewModel objects from a provided data repository and coroutine
 * context. The constructor only stores the two providers. Nothing is resolved until get() runs,
 * and each get() returns a newly constructed view model built from whatever the providers return
 * at that moment.
 */
package com.calsavia.socienta.presentation.home.become_tenant;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class BecomeTenantRequestViewModel_Factory implements Provider<BecomeTenantRequestViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public BecomeTenantRequestViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BecomeTenantRequestViewModel get() {
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static alternative to the constructor that does not check its arguments, so a null provider
   * only fails with a NullPointerException once get() dereferences it.
   */
  public static BecomeTenantRequestViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new BecomeTenantRequestViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  public static BecomeTenantRequestViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new BecomeTenantRequestViewModel(dataRepository, coroutineContext);
  }
}
