/*
 * Holds the comment item for the management comment layout and inflates
 * R.layout.request_comment_admin_card into a binding. It exposes no views to callers; the text is
 * written only by setting the item, which the subclass implements.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.RequestCommentResponse;

/**
 * Binding of a comment written by the management: its text.
 */
public abstract class RequestCommentAdminCardBinding extends ViewDataBinding {
  /**
   * Read by getItem and by the subclass when it binds; null until setItem is called.
   */
  @Bindable
  protected RequestCommentResponse mItem;

  protected RequestCommentAdminCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass shown alongside stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable RequestCommentResponse item);

  @Nullable
  public RequestCommentResponse getItem() {
    return mItem;
  }

  @NonNull
  public static RequestCommentAdminCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestCommentAdminCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RequestCommentAdminCardBinding>inflateInternal(inflater, R.layout.request_comment_admin_card, root, attachToRoot, component);
  }
}
