/*
 * Creates a LocalDatabase through the held DatabaseModule, fetching a Context from contextProvider
 * on each get and passing it to provideDatabase; nothing is cached in this class.
 */
package com.calsavia.socienta.di;

import android.content.Context;

import com.calsavia.socienta.data.local.LocalDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDatabaseFactory implements Provider<LocalDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  // Throws NullPointerException if the module returns null, so injection sites never receive a
  // null database.
  public static LocalDatabase provideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
