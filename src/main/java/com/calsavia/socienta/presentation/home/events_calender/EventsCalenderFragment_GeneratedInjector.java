/*
 * Declares one method that receives an EventsCalenderFragment instance and returns nothing, with
 * the behaviour left to implementers.
 */
package com.calsavia.socienta.presentation.home.events_calender;

public interface EventsCalenderFragment_GeneratedInjector {
    void injectEventsCalenderFragment(EventsCalenderFragment fragment);
}
