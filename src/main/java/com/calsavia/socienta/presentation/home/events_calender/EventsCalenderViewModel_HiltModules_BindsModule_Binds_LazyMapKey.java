/*
 * Holds the fully qualified class name of EventsCalenderViewModel as a public, non-final static
 * string field.
 */
package com.calsavia.socienta.presentation.home.events_calender;

public final class EventsCalenderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.events_calender.EventsCalenderViewModel";
}
