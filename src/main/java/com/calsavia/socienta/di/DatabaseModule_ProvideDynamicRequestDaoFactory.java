package com.calsavia.socienta.di;

import com.calsavia.socienta.data.local.LocalDatabase;
import com.calsavia.socienta.data.local.dao.DynamicRequestDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDynamicRequestDaoFactory implements Provider {
  public static DynamicRequestDao provideDynamicRequestDao(DatabaseModule instance,
      LocalDatabase localDatabase) {
    // Throws here if the module returns a null DAO, instead of passing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicRequestDao(localDatabase));
  }
}
