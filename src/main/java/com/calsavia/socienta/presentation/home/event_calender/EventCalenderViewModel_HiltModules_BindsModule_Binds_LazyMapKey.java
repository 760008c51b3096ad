/*
 * Stores the fully qualified EventCalenderViewModel class name in a public static string field.
 */
package com.calsavia.socienta.presentation.home.event_calender;

public final class EventCalenderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.event_calender.EventCalenderViewModel";
}
