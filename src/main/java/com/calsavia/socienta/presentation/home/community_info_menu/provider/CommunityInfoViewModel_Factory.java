/*
 * Supplies CommunityInfoViewModel instances for dependency injection. Each get call pulls a fresh
 * value from every provider, constructs the view model with the repository and coroutine context,
 * and only then sets its Gson field, so Gson is not yet available inside the constructor.
 */
package com.calsavia.socienta.presentation.home.community_info_menu.provider;

import com.google.gson.Gson;
import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CommunityInfoViewModel_Factory implements Provider<CommunityInfoViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Gson> gsonProvider;

  public CommunityInfoViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommunityInfoViewModel get() {
    // Constructor arguments are fetched first; a provider that throws here stops creation before
    // any field is injected.
    CommunityInfoViewModel instance = newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
    CommunityInfoViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static CommunityInfoViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
    return new CommunityInfoViewModel_Factory(dataRepositoryProvider, coroutineContextProvider, gsonProvider);
  }

  /**
   * Builds the view model without Gson; a caller using this directly must set the gson field
   * itself, as get does.
   */
  public static CommunityInfoViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new CommunityInfoViewModel(dataRepository, coroutineContext);
  }
}
