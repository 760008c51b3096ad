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
import com.calsavia.socienta.model.contact_utils.phones.Phone;

/**
 * Binding of a phone row of the review screens: the number, and a default marker shown for the
 * default one. The BR numbering of the mapper has no id for "phone", so setVariable takes none.
 */
public abstract class PhoneItemReviewBinding extends ViewDataBinding {
  @Bindable
  protected Phone mPhone;

  protected PhoneItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhone(@Nullable Phone phone);

  @Nullable
  public Phone getPhone() {
    return mPhone;
  }

  @NonNull
  public static PhoneItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneItemReviewBinding>inflateInternal(inflater, R.layout.phone_item_review, root, attachToRoot, component);
  }
}
