/*
 * Holds NotificationsViewModel's fully qualified class name as the lazy map key used for its
 * provide method.
 */
package com.calsavia.socienta.presentation.home.notifications;

public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.notifications.NotificationsViewModel";
}
