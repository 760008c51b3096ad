/*
 * Dagger provider that supplies EventsCalenderAdapter from
 * AdapterModule.provideEventsCalenderAdapter. Each get() calls the module again, so whether
 * instances are reused depends on the module.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideEventsCalenderAdapterFactory implements Provider<EventsCalenderAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideEventsCalenderAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public EventsCalenderAdapter get() {
    return provideEventsCalenderAdapter(module);
  }

  public static AdapterModule_ProvideEventsCalenderAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideEventsCalenderAdapterFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, rather than injecting
   * null.
   */
  public static EventsCalenderAdapter provideEventsCalenderAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCalenderAdapter());
  }
}
