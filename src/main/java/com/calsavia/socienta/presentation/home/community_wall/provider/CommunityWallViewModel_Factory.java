/*
 * Builds a CommunityWallViewModel in two steps. The constructor receives the repository and the
 * coroutine context, and then CommunityWallViewModel_MembersInjector writes Gson into the
 * instance's field. Each get call pulls one value from each of the three providers and returns a
 * new instance.
 */
package com.calsavia.socienta.presentation.home.community_wall.provider;

import com.google.gson.Gson;
import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CommunityWallViewModel_Factory implements Provider<CommunityWallViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Gson> gsonProvider;

  public CommunityWallViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommunityWallViewModel get() {
    // Gson is assigned only after the constructor returns, so the ViewModel's constructor cannot
    // see it. An instance made through newInstance alone never gets Gson injected.
    CommunityWallViewModel instance = newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
    CommunityWallViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor with the three providers.
   */
  public static CommunityWallViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
    return new CommunityWallViewModel_Factory(dataRepositoryProvider, coroutineContextProvider, gsonProvider);
  }

  public static CommunityWallViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new CommunityWallViewModel(dataRepository, coroutineContext);
  }
}
