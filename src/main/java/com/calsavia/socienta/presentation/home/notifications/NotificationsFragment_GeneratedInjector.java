/*
 * Declares the single method through which a NotificationsFragment receives its injected members.
 */
package com.calsavia.socienta.presentation.home.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
