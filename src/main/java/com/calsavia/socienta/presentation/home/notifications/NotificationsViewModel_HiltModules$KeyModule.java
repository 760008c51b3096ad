/*
 * Supplies a constant true value as the key-module entry for NotificationsViewModel.
 */
package com.calsavia.socienta.presentation.home.notifications;

public final class NotificationsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
