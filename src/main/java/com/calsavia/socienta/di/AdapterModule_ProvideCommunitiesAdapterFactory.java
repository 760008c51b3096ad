/*
 * Supplies a CommunitiesAdapter by calling provideCommunitiesAdapter on the held AdapterModule at
 * every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.auth.communities.CommunitiesAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideCommunitiesAdapterFactory implements Provider<CommunitiesAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCommunitiesAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CommunitiesAdapter get() {
    return provideCommunitiesAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static CommunitiesAdapter provideCommunitiesAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunitiesAdapter());
  }
}
