/*
 * Dagger provider that supplies CommunityTabsAdapter from
 * AdapterModule.provideCommunityTabsAdapter. Each get() calls the module again, so whether
 * instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.community_docs.adapter.CommunityTabsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCommunityTabsAdapterFactory implements Provider<CommunityTabsAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCommunityTabsAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CommunityTabsAdapter get() {
    return provideCommunityTabsAdapter(module);
  }

  public static AdapterModule_ProvideCommunityTabsAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideCommunityTabsAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static CommunityTabsAdapter provideCommunityTabsAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityTabsAdapter());
  }
}
