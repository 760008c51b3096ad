/*
 * Writes two separate NotificationsAdapter instances into a NotificationsFragment, one into
 * adapter and one into adapterOlder, each through its own static setter.
 */
package com.calsavia.socienta.presentation.home.notifications;

public final class NotificationsFragment_MembersInjector {
  public static void injectAdapter(NotificationsFragment instance, NotificationsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAdapterOlder(NotificationsFragment instance,
      NotificationsAdapter adapterOlder) {
    instance.adapterOlder = adapterOlder;
  }
}
