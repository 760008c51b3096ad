/*
 * Exposes the request card's views and the RequestCard item shown in it, and builds the card from
 * R.layout.request_card. The short inflate overload supplies the default binding component and
 * defers to the longer one, which hands the layout to ViewDataBinding.inflateInternal. setItem is
 * left to the subclass, which copies the item's text into the views.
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
 * Binding of a request card of "my requests": type, date and status from item.
 */
public abstract class RequestCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatIconLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView readChatIcon;

  /**
   * This view also receives the item's status on each rebind, so text a caller writes here is
   * replaced the next time the binding runs.
   */
  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView unreadChatIcon;

  /**
   * Null until setItem is called; getItem returns it as it is.
   */
  @Bindable
  protected RequestCard mItem;

  protected RequestCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chatIconLayout, ImageView icon, ImageView readChatIcon, TextView status, ImageView unreadChatIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatIconLayout = chatIconLayout;
    this.icon = icon;
    this.readChatIcon = readChatIcon;
    this.status = status;
    this.unreadChatIcon = unreadChatIcon;
  }

  public abstract void setItem(@Nullable RequestCard item);

  @Nullable
  public RequestCard getItem() {
    return mItem;
  }

  @NonNull
  public static RequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // card itself.
    return ViewDataBinding.<RequestCardBinding>inflateInternal(inflater, R.layout.request_card, root, attachToRoot, component);
  }
}
