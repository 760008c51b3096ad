/*
 * Supplies a WelcomePagerAdapter by calling provideWelcomePagerAdapter on the held AdapterModule
 * at every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.welcome_screen.adapters.WelcomePagerAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideWelcomePagerAdapterFactory implements Provider<WelcomePagerAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideWelcomePagerAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public WelcomePagerAdapter get() {
    return provideWelcomePagerAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned to
  // callers.
  public static WelcomePagerAdapter provideWelcomePagerAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomePagerAdapter());
  }
}
