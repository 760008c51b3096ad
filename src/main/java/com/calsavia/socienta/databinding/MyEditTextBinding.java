/*
 * Declares the root layout and editable field of the plain text input, together with four bindable
 * values. Each value is read through a getter and written through an abstract setter. No logic
 * lives here; a subclass supplies the views and implements the setters.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the plain text field (my_edit_text): title, hint and a two-way value.
 */
public abstract class MyEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myEditTextRoot;

  @NonNull
  public final EditText templateEditText;

  @Bindable
  protected String mMyInputValue;

  @Bindable
  protected String mMyHint;

  @Bindable
  protected String mMyTitle;

  @Bindable
  protected Boolean mMyRequired;

  /**
   * The superclass constructor runs first; the two views are then kept in final fields for callers
   * to reach directly.
   */
  protected MyEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout myEditTextRoot, EditText templateEditText) {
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

  public abstract void setMyRequired(@Nullable Boolean myRequired);

  /**
   * Returns a boxed Boolean that stays null until set, so callers that unbox it need a null check.
   */
  @Nullable
  public Boolean getMyRequired() {
    return mMyRequired;
  }
}
