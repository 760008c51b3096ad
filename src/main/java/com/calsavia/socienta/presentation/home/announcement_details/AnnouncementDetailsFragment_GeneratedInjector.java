/*
 * Declares a single void hook that receives an AnnouncementDetailsFragment for injection.
 */
package com.calsavia.socienta.presentation.home.announcement_details;

public interface AnnouncementDetailsFragment_GeneratedInjector {
  void injectAnnouncementDetailsFragment(
      AnnouncementDetailsFragment announcementDetailsFragment);
}
