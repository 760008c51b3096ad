/*
 * Declares the binding for one address row in a review list: TextViews named billing, key and
 * value, plus a bindable Address. setAddress is abstract and getAddress returns the stored field.
 * The static inflate overloads load the address_item_review layout, and the three-argument form
 * uses DataBindingUtil's default component.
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
import com.calsavia.socienta.model.contact_utils.addresses.Address;

public abstract class AddressItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView billing;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  /**
   * Address whose text and billing and delivery flags drive the row; null until it is set.
   */
  @Bindable
  protected Address mAddress;

  protected AddressItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billing, TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billing = billing;
    this.key = key;
    this.value = value;
  }

  /**
   * The subclass below stores the address, marks it dirty and schedules a rebind of the row.
   */
  public abstract void setAddress(@Nullable Address address);

  @NonNull
  public static AddressItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressItemReviewBinding>inflateInternal(inflater, R.layout.address_item_review, root, attachToRoot, component);
  }

  @Nullable
  public Address getAddress() {
    return mAddress;
  }
}
