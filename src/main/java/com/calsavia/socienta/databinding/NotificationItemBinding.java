/*
 * Holds the five views of a notification row and the Notifications object shown in it, and
 * inflates R.layout.notification_item. The concrete binding returned by inflate implements
 * setNotification and copies data from mNotification into these views when bindings run. The
 * public final views are fixed at construction and can be read directly by the code holding the
 * binding.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.Notifications;

/**
 * Binding of a notification row. Its Impl is checked in.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationBodyReadMore;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageView notificationItemIcon;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ConstraintLayout notificationsBorder;

  /**
   * Protected so the concrete binding can read it during its binding pass; getNotification returns
   * it as last set, possibly null.
   */
  @Bindable
  protected Notifications mNotification;

  /**
   * Each view is assigned once here; the fields are final, so a binding keeps the same views for
   * its whole lifetime.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView notificationBodyReadMore, TextView notificationContent, ImageView notificationItemIcon, TextView notificationTitle, ConstraintLayout notificationsBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBodyReadMore = notificationBodyReadMore;
    this.notificationContent = notificationContent;
    this.notificationItemIcon = notificationItemIcon;
    this.notificationTitle = notificationTitle;
    this.notificationsBorder = notificationsBorder;
  }

  public abstract void setNotification(@Nullable Notifications notification);

  @Nullable
  public Notifications getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only lends its
    // layout params.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }
}
