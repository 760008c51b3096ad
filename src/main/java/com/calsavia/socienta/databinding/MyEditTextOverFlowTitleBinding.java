package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the text field with its title above it (my_edit_text_over_flow_title). myTitle,
 * myHint and
 * myInputValue go to the title and the field; the field's text flows back into myInputValue.
 */
public abstract class MyEditTextOverFlowTitleBinding extends ViewDataBinding {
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

  protected MyEditTextOverFlowTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText templateEditText) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @Nullable
  public Boolean getMyRequired() {
    return mMyRequired;
  }
}
