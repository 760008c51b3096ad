/*
 * Declares the binding type for the add-phone layout: it holds an included edit-text binding, an
 * included dialog-spinner binding and a submit button as final fields, all assigned once in the
 * constructor. Subclasses implement setPhoneModel; getPhoneModel returns whatever they last stored
 * in mPhoneModel, or null before anything is stored.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.PhoneAPIModel;

public abstract class FragmentAddNewPhoneBinding extends ViewDataBinding {
    @NonNull
    public final MyEditTextOverFlowTitleBinding phoneInput;
    @NonNull
    public final MyDialogSpinnerBinding phoneTypeInput;
    @NonNull
    public final Button submit;

    @Bindable
    protected PhoneAPIModel mPhoneModel;

    /**
     * The views are assigned by position, so a subclass must pass them in this exact order.
     */
    protected FragmentAddNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, MyEditTextOverFlowTitleBinding phoneInput, MyDialogSpinnerBinding phoneTypeInput, Button submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.phoneTypeInput = phoneTypeInput;
        this.submit = submit;
    }
    public abstract void setPhoneModel(@Nullable PhoneAPIModel PhoneModel);

  @Nullable
  public PhoneAPIModel getPhoneModel() {
    return mPhoneModel;
  }
}
