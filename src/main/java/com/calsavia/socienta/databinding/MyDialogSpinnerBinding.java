/*
 * Declares the two views and four bindable values of the dialog picker field, with a getter for
 * each value and an abstract setter that a subclass implements. The getters only return the stored
 * field, so they give null until the matching setter has run.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the picker field that opens a choice dialog (my_dialog_spinner). It shows myTitle
 * above
 * the chosen value; the shown text flows back into myInputValue.
 */
public abstract class MyDialogSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myEditTextRoot;

  @NonNull
  public final TextView templateEditText;

  @Bindable
  protected String mMyInputValue;

  @Bindable
  protected String mMyHint;

  @Bindable
  protected String mMyTitle;

  @Bindable
  protected Boolean mMyRequired;

  /**
   * Calls the ViewDataBinding constructor first, then keeps the root layout and text view passed
   * in by the subclass.
   */
  protected MyDialogSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout myEditTextRoot, TextView templateEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myEditTextRoot = myEditTextRoot;
    this.templateEditText = templateEditText;
  }

  public abstract void setMyInputValue(@Nullable String myInputValue);

  @Nullable
  public String getMyInputValue() {
    return mMyInputValue;
  }

  public abstract void setMyHint(@Nullable String myHint);

  @Nullable
  public String getMyHint() {
    return mMyHint;
  }

  public abstract void setMyTitle(@Nullable String myTitle);

  @Nullable
  public String getMyTitle() {
    return mMyTitle;
  }

  /**
   * The type is Boolean, so the value can be true, false or null. The getter returns the boxed
   * object, and unboxing a null would throw.
   */
  public abstract void setMyRequired(@Nullable Boolean myRequired);

  @Nullable
  public Boolean getMyRequired() {
    return mMyRequired;
  }
}
