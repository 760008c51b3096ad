/*
 * Supplies a NotificationsAdapter by calling provideNotificationsAdapter on the held AdapterModule
 * at every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.notifications.NotificationsAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideNotificationsAdapterFactory implements Provider<NotificationsAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideNotificationsAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public NotificationsAdapter get() {
    return provideNotificationsAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned to
  // callers.
  public static NotificationsAdapter provideNotificationsAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsAdapter());
  }
}
