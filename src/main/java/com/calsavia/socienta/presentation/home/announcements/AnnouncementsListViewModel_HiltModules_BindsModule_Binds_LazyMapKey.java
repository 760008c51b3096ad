/*
 * Holds, as a mutable static string, the fully qualified name of AnnouncementsListViewModel in
 * this package.
 */
package com.calsavia.socienta.presentation.home.announcements;

public final class AnnouncementsListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.announcements.AnnouncementsListViewModel";
}
