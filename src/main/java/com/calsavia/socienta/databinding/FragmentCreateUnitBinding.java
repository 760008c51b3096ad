/*
 * Abstract data-binding base for the create-unit screen. It keeps final references to a progress
 * bar, an image and a select button, plus four included-layout bindings for two spinners, a date
 * picker and an attachment view. A bindable CreateUnitViewModel field is set through an abstract
 * setter and read back through a concrete getter.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.presentation.auth.create_unit.provider.CreateUnitViewModel;

public abstract class FragmentCreateUnitBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar addUnitProgressBar;

  /**
   * Included-layout bindings rather than plain views: the two spinners, the date picker and the
   * attachment view each expose their own views.
   */
  @NonNull
  public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

  @NonNull
  public final ImageView selectUnitImage;

  @NonNull
  public final MyDialogSpinnerBinding selectUnitNameSpinner;

  @NonNull
  public final Button selectUnitSelectBtn;

  @NonNull
  public final MyDatePickerOverFlowTitleBinding selectUnitUploadTitleDeadDate;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding selectUnitUploadTitleDeadDoc;

  @Bindable
  protected CreateUnitViewModel mViewModel;

  protected FragmentCreateUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addUnitProgressBar, MyDialogSpinnerBinding selectUnitCommunityNameSpinner,
      ImageView selectUnitImage, MyDialogSpinnerBinding selectUnitNameSpinner,
      Button selectUnitSelectBtn, MyDatePickerOverFlowTitleBinding selectUnitUploadTitleDeadDate,
      MyAttachViewOverFlowTitleBinding selectUnitUploadTitleDeadDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUnitProgressBar = addUnitProgressBar;
    this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
    this.selectUnitImage = selectUnitImage;
    this.selectUnitNameSpinner = selectUnitNameSpinner;
    this.selectUnitSelectBtn = selectUnitSelectBtn;
    this.selectUnitUploadTitleDeadDate = selectUnitUploadTitleDeadDate;
    this.selectUnitUploadTitleDeadDoc = selectUnitUploadTitleDeadDoc;
  }

  /**
   * Abstract so the implementing class decides how setting the view model schedules a rebind;
   * until it is set, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable CreateUnitViewModel viewModel);

  @Nullable
  public CreateUnitViewModel getViewModel() {
    return mViewModel;
  }
}
