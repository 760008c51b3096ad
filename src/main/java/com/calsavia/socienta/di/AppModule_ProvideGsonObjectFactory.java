/*
 * Supplies a Gson object from AppModule.INSTANCE on every get, holding no state;
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.calsavia.socienta.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGsonObjectFactory implements Provider<Gson> {
  @Override
  public Gson get() {
    return provideGsonObject();
  }

  public static Gson provideGsonObject() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonObject());
  }
}
