/*
 * Exposes the views of the recent request card and holds the RequestCard it shows, inflating
 * R.layout.request_recent_card. The icon and parent layout are found by id and left to callers;
 * the status view also receives bound text from the subclass.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel.RequestCard;

/**
 * Binding of a recent request card of the welcome screen: type, date and status from item.
 */
public abstract class RequestRecentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout lytParent;

  /**
   * Overwritten with the item's status on each rebind.
   */
  @NonNull
  public final TextView status;

  /**
   * Null until setItem is called; read by getItem and by the subclass.
   */
  @Bindable
  protected RequestCard mItem;

  protected RequestRecentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout lytParent, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.lytParent = lytParent;
    this.status = status;
  }

  /**
   * In the subclass this schedules the text update rather than applying it at once.
   */
  public abstract void setItem(@Nullable RequestCard item);

  @Nullable
  public RequestCard getItem() {
    return mItem;
  }

  @NonNull
  public static RequestRecentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestRecentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the card.
    return ViewDataBinding.<RequestRecentCardBinding>inflateInternal(inflater, R.layout.request_recent_card, root, attachToRoot, component);
  }
}
