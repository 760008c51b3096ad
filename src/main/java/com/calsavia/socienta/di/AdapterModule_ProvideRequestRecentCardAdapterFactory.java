/*
 * Supplies a RequestRecentCardAdapter to the injection graph by calling
 * provideRequestRecentCardAdapter on the held AdapterModule each time get runs, keeping no cached
 * instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestRecentCardAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideRequestRecentCardAdapterFactory implements Provider<RequestRecentCardAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideRequestRecentCardAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public RequestRecentCardAdapter get() {
    return provideRequestRecentCardAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static RequestRecentCardAdapter provideRequestRecentCardAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestRecentCardAdapter());
  }
}
