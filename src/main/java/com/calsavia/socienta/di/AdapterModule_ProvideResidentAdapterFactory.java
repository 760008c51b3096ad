/*
 * Supplies a ResidentAdapter by calling provideResidentAdapter on the held AdapterModule at every
 * get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.move_in.ResidentAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideResidentAdapterFactory implements Provider<ResidentAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideResidentAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public ResidentAdapter get() {
    return provideResidentAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static ResidentAdapter provideResidentAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResidentAdapter());
  }
}
