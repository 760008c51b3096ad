/*
 * Declares the review row binding around one bindable Email and exposes no public view handles, so
 * the row is driven only through that value. A subclass implements setEmail, getEmail returns the
 * stored value, and inflate builds the binding from R.layout.email_item_review.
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
import com.calsavia.socienta.model.contact_utils.emails.Email;

/**
 * Binding of an e-mail row of the review screens: the address, and a default marker shown for the
 * default one.
 */
public abstract class EmailItemReviewBinding extends ViewDataBinding {
  /**
   * May be null. The subclass then clears the address text and hides the marker.
   */
  @Bindable
  protected Email mEmail;

  protected EmailItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmail(@Nullable Email email);

  @Nullable
  public Email getEmail() {
    return mEmail;
  }

  @NonNull
  public static EmailItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class, with root
    // and attachToRoot handled as in LayoutInflater.
    return ViewDataBinding.<EmailItemReviewBinding>inflateInternal(inflater, R.layout.email_item_review, root, attachToRoot, component);
  }
}
