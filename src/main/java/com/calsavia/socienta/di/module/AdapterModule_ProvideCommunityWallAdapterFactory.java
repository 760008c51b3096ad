/*
 * Dagger provider that supplies CommunityWallAdapter from
 * AdapterModule.provideCommunityWallAdapter. Each get() calls the module again, so whether
 * instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.community_wall.adapter.CommunityWallAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCommunityWallAdapterFactory implements Provider<CommunityWallAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCommunityWallAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CommunityWallAdapter get() {
    return provideCommunityWallAdapter(module);
  }

  public static AdapterModule_ProvideCommunityWallAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideCommunityWallAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static CommunityWallAdapter provideCommunityWallAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityWallAdapter());
  }
}
