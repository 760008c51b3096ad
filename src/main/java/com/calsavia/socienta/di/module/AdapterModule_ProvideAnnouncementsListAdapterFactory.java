/*
 * Dagger provider that supplies AnnouncementsListAdapter from
 * AdapterModule.provideAnnouncementsListAdapter. Each get() calls the module again, so whether
 * instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.announcements.AnnouncementsListAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideAnnouncementsListAdapterFactory implements Provider<AnnouncementsListAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideAnnouncementsListAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public AnnouncementsListAdapter get() {
    return provideAnnouncementsListAdapter(module);
  }

  public static AdapterModule_ProvideAnnouncementsListAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideAnnouncementsListAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static AnnouncementsListAdapter provideAnnouncementsListAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementsListAdapter());
  }
}
