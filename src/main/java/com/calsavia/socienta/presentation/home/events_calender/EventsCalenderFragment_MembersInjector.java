/*
 * Writes an EventsCalenderAdapter straight into a fragment's adapter field; any value passed,
 * including null, is stored without a check.
 */
package com.calsavia.socienta.presentation.home.events_calender;

public final class EventsCalenderFragment_MembersInjector {
  public static void injectAdapter(EventsCalenderFragment instance,
      EventsCalenderAdapter adapter) {
    instance.adapter = adapter;
  }
}
