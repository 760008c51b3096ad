/*
 * Holds the fully qualified name of EventCalenderViewModel as text in a static string field.
 */
package com.calsavia.socienta.presentation.home.event_calender;

public final class EventCalenderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.event_calender.EventCalenderViewModel";
}
