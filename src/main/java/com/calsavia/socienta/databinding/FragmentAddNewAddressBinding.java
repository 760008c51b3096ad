/*
 * Holds the address input (an included edit-text layout binding) and the submit button, plus one
 * bindable AddressAPIModel. setAddressModel is abstract, and getAddressModel returns the last
 * value, null until one is set.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.AddressAPIModel;

public abstract class FragmentAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final MyEditTextOverFlowTitleBinding addressField;

  @NonNull
  public final Button submit;

  @Bindable
  protected AddressAPIModel mAddressModel;

  protected FragmentAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditTextOverFlowTitleBinding addressField, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
    this.submit = submit;
  }

  public abstract void setAddressModel(@Nullable AddressAPIModel AddressModel);

  @Nullable
  public AddressAPIModel getAddressModel() {
    return mAddressModel;
  }
}
