/*
 * Builds a LocalRepository through AppModule.INSTANCE, taking a DynamicRequestDao from the held
 * provider at each get call, so the dao is resolved only when a repository is requested.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.data.local.dao.DynamicRequestDao;
import com.calsavia.socienta.data.local.repository.LocalRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLocalRepositoryFactory implements Provider<LocalRepository> {
  private final Provider<DynamicRequestDao> requestDaoProvider;

  public AppModule_ProvideLocalRepositoryFactory(Provider<DynamicRequestDao> requestDaoProvider) {
    this.requestDaoProvider = requestDaoProvider;
  }

  @Override
  public LocalRepository get() {
    return provideLocalRepository(requestDaoProvider.get());
  }

  // A null repository from the module is rejected with NullPointerException by
  // checkNotNullFromProvides.
  public static LocalRepository provideLocalRepository(DynamicRequestDao requestDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalRepository(requestDao));
  }
}
