/*
 * Declares the base binding for the individual-info form layout. Each mapped view is exposed as a
 * public final field, including three name edit-text layouts, a date picker and a gender spinner
 * held as included bindings, and three recycler views: addressList, emailsList and phonesList. Two
 * bindable variables, a FillIndividualViewModel and an IndividualForm, sit in protected fields.
 * Their setters are left to the implementation, and the getters return them unchanged.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm;
import com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel;

public abstract class FragmentFillIndividualInfoBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own binding objects, so their inner views are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateEditTextLayout;

  @NonNull
  public final MyDialogSpinnerBinding fillIndividualInfoGenderSpinner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView addressList;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emailsList;

  @NonNull
  public final TextView fillIndividualInfoIntro;

  @NonNull
  public final Button fillIndividualInfoNextButton;

  @NonNull
  public final Button fillIndividualInfoPreviousButton;

  @NonNull
  public final CheckBox fillIndividualInfoResidentCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fillIndividualInfoRoot;

  @NonNull
  public final CheckBox fillIndividualInfoUaeCheckBox;

  @NonNull
  public final android.widget.ScrollView fillIndividualScorllView;

  @NonNull
  public final MyEditTextOverFlowTitleBinding firstNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding lastNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding middleNameEditTextLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView phonesList;

  @Bindable
  protected com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel mViewModel;

  /**
   * Holds the form data. It stays null until setItem stores a value, and getItem reflects that.
   */
  @Bindable
  protected IndividualForm mItem;

  /**
   * Parameters come in alphabetical order of field name, so each caller must match every position
   * exactly. _localFieldCount is passed straight to ViewDataBinding, and the subclass chooses its
   * value.
   */
  protected FragmentFillIndividualInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView addressList,
      LinearLayout buttonsLayout, MyDatePickerOverFlowTitleBinding dateEditTextLayout,
      View divider1, View divider2, View divider3,
      androidx.recyclerview.widget.RecyclerView emailsList,
      MyDialogSpinnerBinding fillIndividualInfoGenderSpinner, TextView fillIndividualInfoIntro,
      Button fillIndividualInfoNextButton, Button fillIndividualInfoPreviousButton,
      CheckBox fillIndividualInfoResidentCheckBox,
      androidx.constraintlayout.widget.ConstraintLayout fillIndividualInfoRoot,
      CheckBox fillIndividualInfoUaeCheckBox, android.widget.ScrollView fillIndividualScorllView,
      MyEditTextOverFlowTitleBinding firstNameEditTextLayout,
      MyEditTextOverFlowTitleBinding lastNameEditTextLayout,
      MyEditTextOverFlowTitleBinding middleNameEditTextLayout,
      androidx.recyclerview.widget.RecyclerView phonesList) {
    // Each field is assigned exactly once here; because all are final, the view references cannot
    // change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.buttonsLayout = buttonsLayout;
    this.dateEditTextLayout = dateEditTextLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.emailsList = emailsList;
    this.fillIndividualInfoGenderSpinner = fillIndividualInfoGenderSpinner;
    this.fillIndividualInfoIntro = fillIndividualInfoIntro;
    this.fillIndividualInfoNextButton = fillIndividualInfoNextButton;
    this.fillIndividualInfoPreviousButton = fillIndividualInfoPreviousButton;
    this.fillIndividualInfoResidentCheckBox = fillIndividualInfoResidentCheckBox;
    this.fillIndividualInfoRoot = fillIndividualInfoRoot;
    this.fillIndividualInfoUaeCheckBox = fillIndividualInfoUaeCheckBox;
    this.fillIndividualScorllView = fillIndividualScorllView;
    this.firstNameEditTextLayout = firstNameEditTextLayout;
    this.lastNameEditTextLayout = lastNameEditTextLayout;
    this.middleNameEditTextLayout = middleNameEditTextLayout;
    this.phonesList = phonesList;
  }

  public abstract void setViewModel(@Nullable FillIndividualViewModel viewModel);

  /**
   * The implementation stores the item in mItem; this class only returns it through getItem.
   */
  public abstract void setItem(@Nullable IndividualForm item);

  @Nullable
  public IndividualForm getItem() {
    return mItem;
  }

  /**
   * Returns the last view model stored by the implementation, or null before the first
   * setViewModel.
   */
  @Nullable
  public com.calsavia.socienta.screens.logged.fill_individual_details.provider.FillIndividualViewModel getViewModel() {
    return mViewModel;
  }
}
