/*
 * Declares the views of a phone input row (a default-choice radio button, phone text, remove
 * button and type text) and its three bindable values: phone type, default flag and phone number.
 * The subclass implements the setters, and the getters return the last stored values. The inflate
 * helpers load phone_input_item; the three-argument form passes the default binding component.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public abstract class PhoneInputItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton isDefaultOption;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageButton removeIcon;

  @NonNull
  public final TextView type;

  @Bindable
  protected String mPhoneType;

  /**
   * A boxed Boolean, so it can be null; the subclass treats null as false when it checks the radio
   * button.
   */
  @Bindable
  protected Boolean mIsItDefault;

  @Bindable
  protected String mPhoneVar;

  /**
   * The subclass passes the views it found in the inflated layout in this parameter order; each is
   * stored in a final field.
   */
  protected PhoneInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton isDefaultOption, TextView phone, ImageButton removeIcon, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isDefaultOption = isDefaultOption;
    this.phone = phone;
    this.removeIcon = removeIcon;
    this.type = type;
  }

  public abstract void setPhoneType(@Nullable String phoneType);

  public abstract void setIsItDefault(@Nullable Boolean isItDefault);

  public abstract void setPhoneVar(@Nullable String phoneVar);

  @NonNull
  public static PhoneInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default binding component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates phone_input_item and returns its binding cast to this type.
    return ViewDataBinding.<PhoneInputItemBinding>inflateInternal(inflater, R.layout.phone_input_item, parent, attachToParent, component);
  }

  @Nullable
  public String getPhoneType() {
    return mPhoneType;
  }

  @Nullable
  public Boolean getIsItDefault() {
    return mIsItDefault;
  }

  @Nullable
  public String getPhoneVar() {
    return mPhoneVar;
  }
}
