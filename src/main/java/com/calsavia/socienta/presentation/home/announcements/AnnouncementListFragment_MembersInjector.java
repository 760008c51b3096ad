/*
 * Writes a supplied AnnouncementsListAdapter straight into the fragment's adapter field, with no
 * checks.
 */
package com.calsavia.socienta.presentation.home.announcements;

public final class AnnouncementListFragment_MembersInjector {
  public static void injectAdapter(AnnouncementListFragment instance,
      AnnouncementsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
