/*
 * Stores the same EventsCalenderViewModel class name as the binds-key holder, in a public,
 * non-final static field.
 */
package com.calsavia.socienta.presentation.home.events_calender;

public final class EventsCalenderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.events_calender.EventsCalenderViewModel";
}
