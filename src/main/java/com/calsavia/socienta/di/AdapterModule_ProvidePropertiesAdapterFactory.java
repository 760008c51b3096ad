/*
 * Supplies a PropertiesAdapter by calling providePropertiesAdapter on the held AdapterModule at
 * every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.auth.properties.PropertiesAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvidePropertiesAdapterFactory implements Provider<PropertiesAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvidePropertiesAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public PropertiesAdapter get() {
    return providePropertiesAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static PropertiesAdapter providePropertiesAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesAdapter());
  }
}
