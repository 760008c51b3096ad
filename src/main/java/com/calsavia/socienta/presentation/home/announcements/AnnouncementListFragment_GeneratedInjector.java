/*
 * Declares a single void hook that receives an AnnouncementListFragment for injection.
 */
package com.calsavia.socienta.presentation.home.announcements;

public interface AnnouncementListFragment_GeneratedInjector {
  void injectAnnouncementListFragment(AnnouncementListFragment announcementListFragment);
}
