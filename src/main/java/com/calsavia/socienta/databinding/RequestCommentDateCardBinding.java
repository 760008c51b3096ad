/*
 * Exposes the date text view of the date line layout and the comment whose date it shows,
 * inflating R.layout.request_comment_date_card. This date view is bound: the subclass fills it
 * from the item's comment date on each rebind.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.RequestCommentResponse;

/**
 * Binding of the date line between comments.
 */
public abstract class RequestCommentDateCardBinding extends ViewDataBinding {
  /**
   * Text a caller writes here lasts only until the next rebind replaces it with the comment date.
   */
  @NonNull
  public final TextView date;

  @Bindable
  protected RequestCommentResponse mItem;

  protected RequestCommentDateCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  /**
   * The subclass keeps the item and schedules the date update.
   */
  public abstract void setItem(@Nullable RequestCommentResponse item);

  @Nullable
  public RequestCommentResponse getItem() {
    return mItem;
  }

  @NonNull
  public static RequestCommentDateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestCommentDateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestCommentDateCardBinding>inflateInternal(inflater, R.layout.request_comment_date_card, root, attachToRoot, component);
  }
}
