/*
 * Exposes the date view of the user comment layout and holds the comment shown in it, inflating
 * R.layout.request_comment_card. The date view is found by id only and the subclass binds no text
 * to it, so it keeps whatever a caller writes; the comment text itself follows setItem.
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
 * Binding of a comment written by the user: its text; the adapter writes the time.
 */
public abstract class RequestCommentCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * Null until setItem is called; getItem returns it without checks.
   */
  @Bindable
  protected RequestCommentResponse mItem;

  protected RequestCommentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  /**
   * The subclass stores the item and schedules a rebind rather than writing the view at once.
   */
  public abstract void setItem(@Nullable RequestCommentResponse item);

  @Nullable
  public RequestCommentResponse getItem() {
    return mItem;
  }

  @NonNull
  public static RequestCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.request_comment_card; attachToRoot decides whether the card is added to
    // root or root only sizes it.
    return ViewDataBinding.<RequestCommentCardBinding>inflateInternal(inflater, R.layout.request_comment_card, root, attachToRoot, component);
  }
}
