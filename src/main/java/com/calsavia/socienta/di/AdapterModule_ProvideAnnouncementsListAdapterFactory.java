/*
 * Supplies an AnnouncementsListAdapter to the injection graph by calling
 * provideAnnouncementsListAdapter on the held AdapterModule each time get runs, with no caching in
 * this class.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.announcements.AnnouncementsListAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideAnnouncementsListAdapterFactory implements Provider<AnnouncementsListAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideAnnouncementsListAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public AnnouncementsListAdapter get() {
    return provideAnnouncementsListAdapter(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
  // never get null.
  public static AnnouncementsListAdapter provideAnnouncementsListAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementsListAdapter());
  }
}
