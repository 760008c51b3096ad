/*
 * Supplies a CommunityTabsAdapter by calling provideCommunityTabsAdapter on the held AdapterModule
 * at every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.community_docs.adapter.CommunityTabsAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideCommunityTabsAdapterFactory implements Provider<CommunityTabsAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCommunityTabsAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CommunityTabsAdapter get() {
    return provideCommunityTabsAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned to
  // callers.
  public static CommunityTabsAdapter provideCommunityTabsAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityTabsAdapter());
  }
}
