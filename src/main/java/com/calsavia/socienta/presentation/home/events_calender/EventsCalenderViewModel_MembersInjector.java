/*
 * Writes a Gson instance into an EventsCalenderViewModel's gson field; the value is stored without
 * a check.
 */
package com.calsavia.socienta.presentation.home.events_calender;

import com.google.gson.Gson;

public final class EventsCalenderViewModel_MembersInjector {
  public static void injectGson(EventsCalenderViewModel instance,
      Gson gson) {
    instance.gson = gson;
  }
}
