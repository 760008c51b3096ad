/*
 * Creates AccountBalanceViewModel instances for dependency injection in two steps. The constructor
 * receives a DataRepository and a CoroutineContext, and the Gson instance is set afterwards as a
 * field through AccountBalanceViewModel_MembersInjector. get performs both steps with values
 * pulled fresh from the three providers, while newInstance performs only the constructor step.
 */
package com.calsavia.socienta.presentation.home.account_balance;

import com.google.gson.Gson;
import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AccountBalanceViewModel_Factory implements Provider<AccountBalanceViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Gson> gsonProvider;

  public AccountBalanceViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountBalanceViewModel get() {
    // A caller that uses newInstance alone gets a view model whose gson field has not been
    // injected, so it must call injectGson itself.
    AccountBalanceViewModel instance = newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
    AccountBalanceViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static AccountBalanceViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
    return new AccountBalanceViewModel_Factory(dataRepositoryProvider, coroutineContextProvider, gsonProvider);
  }

  public static AccountBalanceViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new AccountBalanceViewModel(dataRepository, coroutineContext);
  }
}
