/*
 * Declares four views (an ImageView, a ConstraintLayout and two TextViews) and four bindable
 * values, with abstract setters and plain getters over the stored fields. A subclass must locate
 * and cast the views and pass them to the constructor, which only stores them after handing the
 * local-field count to ViewDataBinding.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyDatePickerOverFlowTitleBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView myAttachIcon;

  @NonNull
  public final ConstraintLayout myEditTextRoot;

  @NonNull
  public final TextView templateEditText;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mMyInputValue;

  @Bindable
  protected String mMyHint;

  @Bindable
  protected String mMyTitle;

  @Bindable
  protected Boolean mMyRequired;

  protected MyDatePickerOverFlowTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView myAttachIcon, ConstraintLayout myEditTextRoot,
      TextView templateEditText, TextView title) {
    // ViewDataBinding uses _localFieldCount to size its field-observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.myAttachIcon = myAttachIcon;
    this.myEditTextRoot = myEditTextRoot;
    this.templateEditText = templateEditText;
    this.title = title;
  }

  /**
   * Abstract: the subclass decides whether storing a value also schedules a view update.
   */
  public abstract void setMyInputValue(@Nullable String myInputValue);

  @Nullable
  public String getMyInputValue() {
    return mMyInputValue;
  }

  public abstract void setMyHint(@Nullable String myHint);

  public abstract void setMyTitle(@Nullable String myTitle);

  public abstract void setMyRequired(@Nullable Boolean myRequired);

  /**
   * Returns the last stored hint, null before any set; no view is read.
   */
  @Nullable
  public String getMyHint() {
    return mMyHint;
  }

  @Nullable
  public String getMyTitle() {
    return mMyTitle;
  }

  @Nullable
  public Boolean getMyRequired() {
    return mMyRequired;
  }
}
