/*
 * Supplies a DynamicRequestDao by getting a LocalDatabase from its provider and passing it to
 * DatabaseModule.provideDynamicRequestDao. The get method delegates to the static helper, which
 * rejects a null result.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.data.local.LocalDatabase;
import com.calsavia.socienta.data.local.dao.DynamicRequestDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDynamicRequestDaoFactory implements Provider<DynamicRequestDao> {
  private final DatabaseModule module;

  private final Provider<LocalDatabase> localDatabaseProvider;

  public DatabaseModule_ProvideDynamicRequestDaoFactory(DatabaseModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public DynamicRequestDao get() {
    return provideDynamicRequestDao(module, localDatabaseProvider.get());
  }

  public static DynamicRequestDao provideDynamicRequestDao(DatabaseModule instance,
      LocalDatabase localDatabase) {
    // checkNotNullFromProvides throws rather than returning null, so a provides method that yields
    // null fails at lookup instead of later, when the DAO is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicRequestDao(localDatabase));
  }
}
