/*
 * Supplies a UnitsListAdapter by calling provideUnitsAdapter on the held AdapterModule at every
 * get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.auth.units_list.UnitsListAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideUnitsAdapterFactory implements Provider<UnitsListAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideUnitsAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public UnitsListAdapter get() {
    return provideUnitsAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static UnitsListAdapter provideUnitsAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnitsAdapter());
  }
}
