/*
 * The provide method yields the fixed value true, reading nothing else.
 */
package com.calsavia.socienta.presentation.home.event_calender;

public final class EventCalenderViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
