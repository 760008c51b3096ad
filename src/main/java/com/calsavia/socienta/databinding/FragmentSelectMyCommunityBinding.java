/*
 * Declares the binding base for the select-community layout: it keeps the card, image, prompt
 * text, spinner and submit button a subclass hands in, plus a model that subclasses store and
 * getModel returns.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.SelectRequestUnitModel;

public abstract class FragmentSelectMyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView plsSlctCommunity;

  @NonNull
  public final Spinner selectCommunityDialog;

  @NonNull
  public final Button submitBtn;

  @Bindable
  protected SelectRequestUnitModel mModel;

  protected FragmentSelectMyCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView img, TextView plsSlctCommunity,
      Spinner selectCommunityDialog, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.img = img;
    this.plsSlctCommunity = plsSlctCommunity;
    this.selectCommunityDialog = selectCommunityDialog;
    this.submitBtn = submitBtn;
  }

  /**
   * Subclasses decide whether storing a model also refreshes any view.
   */
  public abstract void setModel(@Nullable SelectRequestUnitModel model);

  @Nullable
  public SelectRequestUnitModel getModel() {
    return mModel;
  }
}
