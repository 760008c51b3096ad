/*
 * Declares the binding base for the select-unit layout: a subclass passes in two included spinner
 * bindings, an image, three prompt texts, a progress bar and a submit button, which the
 * constructor stores in final fields. It also holds a view model and a model whose getters return
 * the last values a subclass stored, or null before any.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.model.SelectRequestUnitModel;
import com.calsavia.socienta.presentation.home.select_unit_community.SelectUnitCommunityViewModel;

public abstract class FragmentSelectRequestUnitBinding extends ViewDataBinding {
  /**
   * A nested binding for an included spinner layout, so that spinner's own views are reached
   * through it rather than directly.
   */
  @NonNull
  public final MyDialogSpinnerBinding communitySpinnerContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView plsSlctBuilding;

  @NonNull
  public final TextView plsSlctCommunity;

  @NonNull
  public final TextView plsSlctUnit;

  @NonNull
  public final ProgressBar selectUnitProgressBar;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final MyDialogSpinnerBinding unitSpinnerContainer;

  /**
   * Only subclasses write this and mModel, through the abstract setters; the getters add no
   * default.
   */
  @Bindable
  protected SelectUnitCommunityViewModel mViewModel;

  @Bindable
  protected SelectRequestUnitModel mModel;

  protected FragmentSelectRequestUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyDialogSpinnerBinding communitySpinnerContainer, ImageView img,
      TextView plsSlctBuilding, TextView plsSlctCommunity, TextView plsSlctUnit,
      ProgressBar selectUnitProgressBar, Button submitBtn, MyDialogSpinnerBinding unitSpinnerContainer) {
    // Passes the local field count through unchanged, so the subclass sets how many observables
    // this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.communitySpinnerContainer = communitySpinnerContainer;
    this.img = img;
    this.plsSlctBuilding = plsSlctBuilding;
    this.plsSlctCommunity = plsSlctCommunity;
    this.plsSlctUnit = plsSlctUnit;
    this.selectUnitProgressBar = selectUnitProgressBar;
    this.submitBtn = submitBtn;
    this.unitSpinnerContainer = unitSpinnerContainer;
  }

  public abstract void setViewModel(@Nullable SelectUnitCommunityViewModel viewModel);

  public abstract void setModel(@Nullable SelectRequestUnitModel model);

  @Nullable
  public SelectUnitCommunityViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SelectRequestUnitModel getModel() {
    return mModel;
  }
}
