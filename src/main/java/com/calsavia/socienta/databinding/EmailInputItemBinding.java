/*
 * Declares the e-mail row's three view handles and two bindable values, the address text and the
 * default state. A concrete subclass must implement the setters, and the getters here read back
 * what those setters stored. The static inflate methods create the row from
 * R.layout.email_input_item, and the three-argument form uses DataBindingUtil's default component.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

/**
 * Binding of an e-mail row of the contact profile: the address and whether it is the default one.
 */
public abstract class EmailInputItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final RadioButton isDefaultOption;

  /**
   * Exposed only as a view handle. Neither bindable value drives it.
   */
  @NonNull
  public final ImageView removeIcon;

  @Bindable
  protected String mEmailVar;

  /**
   * Boxed, so it can be null. The subclass shows null as unchecked.
   */
  @Bindable
  protected Boolean mIsItDefault;

  protected EmailInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView email, RadioButton isDefaultOption, ImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.isDefaultOption = isDefaultOption;
    this.removeIcon = removeIcon;
  }

  public abstract void setEmailVar(@Nullable String emailVar);

  @Nullable
  public String getEmailVar() {
    return mEmailVar;
  }

  public abstract void setIsItDefault(@Nullable Boolean isItDefault);

  @Nullable
  public Boolean getIsItDefault() {
    return mIsItDefault;
  }

  @NonNull
  public static EmailInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class. root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<EmailInputItemBinding>inflateInternal(inflater, R.layout.email_input_item, root, attachToRoot, component);
  }
}
