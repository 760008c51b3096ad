/*
 * Holds one static method whose result is the constant true on every call.
 */
package com.calsavia.socienta.presentation.home.announcements_new;

public final class AnnouncementsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
