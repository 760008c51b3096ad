/*
 * Supplies a CoroutineContext by calling provideCoroutineContext on the AppModule.INSTANCE
 * singleton at every get; this factory holds no state, and a null result from the module throws
 * NullPointerException.
 */
package com.calsavia.socienta.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCoroutineContextFactory implements Provider<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideCoroutineContext();
  }

  public static CoroutineContext provideCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoroutineContext());
  }
}
