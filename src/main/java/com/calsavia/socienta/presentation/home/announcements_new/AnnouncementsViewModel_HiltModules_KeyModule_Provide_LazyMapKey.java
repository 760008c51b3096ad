/*
 * Holds, as a mutable static string, the fully qualified name of AnnouncementsViewModel in the
 * announcements_new package.
 */
package com.calsavia.socienta.presentation.home.announcements_new;

public final class AnnouncementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.announcements_new.AnnouncementsViewModel";
}
