/*
 * Supplies an EventsCalenderAdapter to the injection graph by calling provideEventsCalenderAdapter
 * on the held AdapterModule at every get, keeping no cached instance here.
 */
package com.calsavia.socienta.di;

import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterModule_ProvideEventsCalenderAdapterFactory implements Provider<EventsCalenderAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideEventsCalenderAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public EventsCalenderAdapter get() {
    return provideEventsCalenderAdapter(module);
  }

  // A null result from the module throws NullPointerException instead of being returned.
  public static EventsCalenderAdapter provideEventsCalenderAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsCalenderAdapter());
  }
}
