/*
 * Supplies a TypeOfWorkAdapter by calling provideTypeOfWorkAdapter on the held AdapterModule at
 * every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.type_of_work.TypeOfWorkAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideTypeOfWorkAdapterFactory implements Provider<TypeOfWorkAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideTypeOfWorkAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public TypeOfWorkAdapter get() {
    return provideTypeOfWorkAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static TypeOfWorkAdapter provideTypeOfWorkAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypeOfWorkAdapter());
  }
}
