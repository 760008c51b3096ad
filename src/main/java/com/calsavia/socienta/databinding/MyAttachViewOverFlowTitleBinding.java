/*
 * Declares the views and the four bindable values of a card row with a button, a barrier, a
 * required marker and a RecyclerView. Setters are left to a subclass, which decides which values
 * reach the views. The constructor receives views the subclass has already located and cast, and
 * only stores them after passing the local-field count to ViewDataBinding.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MyAttachViewOverFlowTitleBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor from the subclass's casts and never
   * reassigned.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final Button myAttachIcon;

  @NonNull
  public final ConstraintLayout myEditText;

  @NonNull
  public final TextView templateEditText;

  @NonNull
  public final RecyclerView templateEditTextRecyclerView;

  @NonNull
  public final TextView txtFieldRequired;

  @Bindable
  protected String mMyInputValue;

  @Bindable
  protected String mMyHint;

  @Bindable
  protected String mMyTitle;

  @Bindable
  protected Boolean mMyRequired;

  protected MyAttachViewOverFlowTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MaterialCardView cardParent, Button myAttachIcon,
      ConstraintLayout myEditText, TextView templateEditText,
      RecyclerView templateEditTextRecyclerView, TextView txtFieldRequired) {
    // ViewDataBinding sizes its field-observer slots from _localFieldCount; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardParent = cardParent;
    this.myAttachIcon = myAttachIcon;
    this.myEditText = myEditText;
    this.templateEditText = templateEditText;
    this.templateEditTextRecyclerView = templateEditTextRecyclerView;
    this.txtFieldRequired = txtFieldRequired;
  }

  /**
   * Abstract: whether storing a value also updates a view is up to the subclass.
   */
  public abstract void setMyInputValue(@Nullable String myInputValue);

  public abstract void setMyHint(@Nullable String myHint);

  public abstract void setMyTitle(@Nullable String myTitle);

  public abstract void setMyRequired(@Nullable Boolean myRequired);

  /**
   * Getters return the last value stored, null before any set, and never read from the views.
   */
  @Nullable
  public String getMyInputValue() {
    return mMyInputValue;
  }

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
