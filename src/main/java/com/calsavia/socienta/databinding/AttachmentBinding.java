/*
 * Declares a binding for the attachment layout that has no view handles and a single bindable
 * AttachmentItem. setItem is abstract and getItem returns the stored value. The static inflate
 * overloads load the attachment layout, and the three-argument form goes through DataBindingUtil's
 * default component.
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
import com.calsavia.socienta.presentation.auth.my_units.model.AttachmentItem;

public abstract class AttachmentBinding extends ViewDataBinding {
  /**
   * Attachment shown by the layout; null until it is set.
   */
  @Bindable
  protected AttachmentItem mItem;

  protected AttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AttachmentItem item);

  @NonNull
  public static AttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the attachment layout and returns its binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<AttachmentBinding>inflateInternal(inflater, R.layout.attachment, root, attachToRoot, component);
  }

  @Nullable
  public AttachmentItem getItem() {
    return mItem;
  }
}
