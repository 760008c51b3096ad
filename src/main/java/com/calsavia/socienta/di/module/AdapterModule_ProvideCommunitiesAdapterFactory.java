/*
 * Dagger provider that supplies CommunitiesAdapter from AdapterModule.provideCommunitiesAdapter.
 * Each get() calls the module again, so whether instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.auth.communities.CommunitiesAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideCommunitiesAdapterFactory implements Provider<CommunitiesAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideCommunitiesAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public CommunitiesAdapter get() {
    return provideCommunitiesAdapter(module);
  }

  public static AdapterModule_ProvideCommunitiesAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideCommunitiesAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static CommunitiesAdapter provideCommunitiesAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunitiesAdapter());
  }
}
