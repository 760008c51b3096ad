/*
 * Supplies a RequestsPagerAdapter to the injection graph by calling provideRequestsPagerAdapter on
 * the held AdapterModule at every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestsPagerAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideRequestsPagerAdapterFactory implements Provider<RequestsPagerAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideRequestsPagerAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public RequestsPagerAdapter get() {
    return provideRequestsPagerAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static RequestsPagerAdapter provideRequestsPagerAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestsPagerAdapter());
  }
}
