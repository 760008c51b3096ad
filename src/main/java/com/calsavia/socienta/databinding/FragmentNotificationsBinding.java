/*
 * Keeps direct references to the eight views of the notifications screen: a swipe-to-refresh
 * container, two label, layout and list groups, and a no-notifications text. A subclass locates
 * the views and passes them to the protected constructor, which stores each one in a final field.
 * No bindable variables are declared.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout notificationsRefreshLayout;

  @NonNull
  public final TextView oldNotificationsLabel;

  @NonNull
  public final LinearLayout oldNotificationsLayout;

  @NonNull
  public final RecyclerView oldNotificationsList;

  @NonNull
  public final TextView recentNotificationsLabel;

  @NonNull
  public final LinearLayout recentNotificationsLayout;

  @NonNull
  public final RecyclerView recentNotificationsList;

  @NonNull
  public final TextView txtNoNotifications;

  /**
   * Arguments follow the fields' alphabetical order. The two RecyclerView, two LinearLayout and
   * three TextView parameters can be swapped without a compile error, so callers must match the
   * positions exactly.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout notificationsRefreshLayout, TextView oldNotificationsLabel,
      LinearLayout oldNotificationsLayout, RecyclerView oldNotificationsList,
      TextView recentNotificationsLabel, LinearLayout recentNotificationsLayout,
      RecyclerView recentNotificationsList, TextView txtNoNotifications) {
    // The base constructor is called first so the root and observable slot count are set before
    // the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsRefreshLayout = notificationsRefreshLayout;
    this.oldNotificationsLabel = oldNotificationsLabel;
    this.oldNotificationsLayout = oldNotificationsLayout;
    this.oldNotificationsList = oldNotificationsList;
    this.recentNotificationsLabel = recentNotificationsLabel;
    this.recentNotificationsLayout = recentNotificationsLayout;
    this.recentNotificationsList = recentNotificationsList;
    this.txtNoNotifications = txtNoNotifications;
  }
}
