/*
 * Holds typed references for the resident details form. It mixes plain widgets (male and female
 * buttons, section layouts, a progress bar, a submit button) with nested bindings for reusable
 * sub-layouts: titled edit texts, a date picker, attachment views and a dialog spinner. Two
 * bindable variables, a ResidentModel and a FillResidentViewModel, are stored in protected fields
 * that subclasses fill through the abstract setters. Unlike the booking binding, this class
 * declares no getters for them.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsavia.socienta.model.ResidentModel;
import com.calsavia.socienta.presentation.home.fill_resident.FillResidentViewModel;

/**
 * The protected fields mModel and mViewModel are written only by subclass setters.
 */
public abstract class FragmentFillResidentBinding extends ViewDataBinding {
  @Bindable
  protected ResidentModel mModel;

  @Bindable
  protected FillResidentViewModel mViewModel;

  /**
   * A nested binding rather than a View, so code reaches the inner widgets through this binding's
   * own fields.
   */
  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateOfBirthEditText;

  @NonNull
  public final LinearLayout dateOfBirthLayout;

  @NonNull
  public final LinearLayout documentsLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding emailEditTextLayout;

  /**
   * Three fields share MyAttachViewOverFlowTitleBinding and three share
   * MyEditTextOverFlowTitleBinding, so they are told apart only by field name.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding emirateIdEditText;

  @NonNull
  public final MaterialButton femaleButton;

  @NonNull
  public final MyEditTextOverFlowTitleBinding fullNameEditText;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final MaterialButton maleButton;

  @NonNull
  public final MyDialogSpinnerBinding nationalityEditText;

  @NonNull
  public final LinearLayout nationalityLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding occupationEditText;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding passportEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding visaEditText;

  /**
   * Parameters follow the field declaration order. Same-typed bindings (three attachment views,
   * three edit texts) are matched purely by position, so reordering arguments would bind the wrong
   * sub-layouts without a compile error.
   */
  protected FragmentFillResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDatePickerOverFlowTitleBinding dateOfBirthEditText, LinearLayout dateOfBirthLayout,
      LinearLayout documentsLayout, MyEditTextOverFlowTitleBinding emailEditTextLayout,
      MyAttachViewOverFlowTitleBinding emirateIdEditText, MaterialButton femaleButton,
      MyEditTextOverFlowTitleBinding fullNameEditText, LinearLayout genderLayout,
      MaterialButton maleButton, MyDialogSpinnerBinding nationalityEditText,
      LinearLayout nationalityLayout, MyEditTextOverFlowTitleBinding occupationEditText,
      MyAttachViewOverFlowTitleBinding passportEditText, ProgressBar progressBar,
      Button submitBtn, MyAttachViewOverFlowTitleBinding visaEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.documentsLayout = documentsLayout;
    this.emailEditTextLayout = emailEditTextLayout;
    this.emirateIdEditText = emirateIdEditText;
    this.femaleButton = femaleButton;
    this.fullNameEditText = fullNameEditText;
    this.genderLayout = genderLayout;
    this.maleButton = maleButton;
    this.nationalityEditText = nationalityEditText;
    this.nationalityLayout = nationalityLayout;
    this.occupationEditText = occupationEditText;
    this.passportEditText = passportEditText;
    this.progressBar = progressBar;
    this.submitBtn = submitBtn;
    this.visaEditText = visaEditText;
  }

  /**
   * Null is accepted. The subclass stores the value in mModel and decides what rebinding follows.
   */
  public abstract void setModel(@Nullable ResidentModel model);

  /**
   * Null is accepted. The subclass stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable FillResidentViewModel viewModel);
}
