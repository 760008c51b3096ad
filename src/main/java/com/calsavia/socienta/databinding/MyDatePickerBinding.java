/*
 * Declares the date picker row's four views and four values. A subclass casts the located views
 * and passes them to the constructor, and supplies the setters that decide when each value reaches
 * a view. The getters only return the stored fields.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the date picker's views and bindable values.
 */
public abstract class MyDatePickerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView myDateIcon;

  @NonNull
  public final TextView templateEditText;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Protected so the subclass setters can write them; the getters below read them back.
   */
  @Bindable
  protected String mMyInputValue;

  @Bindable
  protected String mMyHint;

  @Bindable
  protected String mMyTitle;

  @Bindable
  protected Boolean mMyRequired;

  protected MyDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myDateIcon, TextView templateEditText, TextView templateText,
      LinearLayout titleLayout) {
    // ViewDataBinding sizes its field-observer slots from _localFieldCount; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.myDateIcon = myDateIcon;
    this.templateEditText = templateEditText;
    this.templateText = templateText;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind when it is stored.
   */
  public abstract void setMyInputValue(@Nullable String myInputValue);

  /**
   * Returns the last stored value, null until set; edits reach it only if the subclass writes them
   * back.
   */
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
