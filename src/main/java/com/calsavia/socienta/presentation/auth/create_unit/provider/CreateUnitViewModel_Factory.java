/*
 * Builds CreateUnitViewModel objects from three javax.inject providers. get() takes a repository
 * and a coroutine context from their providers and passes them to the constructor through
 * newInstance. It then sets the Gson field through CreateUnitViewModel_MembersInjector before
 * returning. Each get() asks every provider again, so whether objects are shared depends on those
 * providers.
 */
package com.calsavia.socienta.presentation.auth.create_unit.provider;

import com.google.gson.Gson;
import com.calsavia.socienta.data.repository.DataRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreateUnitViewModel_Factory implements Provider<CreateUnitViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Gson> gsonProvider;

  public CreateUnitViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CreateUnitViewModel get() {
    // The Gson field is set only after construction, so the constructor body cannot rely on it.
    CreateUnitViewModel instance = newInstance(dataRepositoryProvider.get(), coroutineContextProvider.get());
    CreateUnitViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static CreateUnitViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<Gson> gsonProvider) {
    return new CreateUnitViewModel_Factory(dataRepositoryProvider, coroutineContextProvider, gsonProvider);
  }

  /**
   * This does not set the gson field; get() does that separately.
   */
  public static CreateUnitViewModel newInstance(DataRepository dataRepository,
      CoroutineContext coroutineContext) {
    return new CreateUnitViewModel(dataRepository, coroutineContext);
  }
}
