/*
 * Supplies ContactProfileViewModel instances through the Provider interface. It holds one provider
 * for the repository and one for the coroutine context, and it reads both on every request.
 */
package com.calsavia.socienta.presentation.home.contact_profile;

import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ContactProfileViewModel_Factory implements Provider<ContactProfileViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public ContactProfileViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ContactProfileViewModel get() {
    // Every call asks both providers for a value and then constructs a fresh ViewModel, so no two
    // calls share an instance.
    return newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ContactProfileViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ContactProfileViewModel_Factory(dataRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Takes values that are already resolved instead of providers and passes them to the
   * constructor; get delegates here.
   */
  public static ContactProfileViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new ContactProfileViewModel(dataRepository, coroutineContext);
  }
}
