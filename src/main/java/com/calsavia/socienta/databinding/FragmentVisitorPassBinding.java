/*
 * Declares typed references to the views of the visitor pass form and the same two bindable
 * variables, item and view model, for a subclass to bind. Several fields hold other binding
 * objects instead of views, so the widgets inside those sections are reached through those
 * objects. The constructor only stores what the subclass passes in. Setting the variables and all
 * binding work happen in the subclass.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.VisitorModel;
import com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel;

public abstract class FragmentVisitorPassBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  /**
   * Holds a binding object of the attach-view type rather than a view, so code using it reaches
   * that section's widgets through this object.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding emiratesIdEditTextLayout;

  @NonNull
  public final TextView iAmExpectingAVisitorTextView;

  @NonNull
  public final NestedScrollView lytParent;

  @NonNull
  public final TextView onlyPdfImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * purposeEditTextLayout and unitNumEditTextLayout share one binding type, so swapping them in
   * the constructor call would compile without complaint.
   */
  @NonNull
  public final MyDialogSpinnerBinding purposeEditTextLayout;

  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  @NonNull
  public final TextView termsAndCondContentTextView;

  @NonNull
  public final TextView termsAndCondTextView;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final MyDialogSpinnerBinding unitNumEditTextLayout;

  @NonNull
  public final TextView visitorInformationTextView;

  /**
   * The name, phone number and plate number sections also share one binding type, so they carry
   * the same ordering risk in the constructor.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding visitorNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding visitorPhoneNumEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding visitorPlateNumEditTextLayout;

  @NonNull
  public final Button visitorUploadDocsFormSubmitButton;

  /**
   * Visitor record for this form. It is null until setItem is called, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected VisitorModel mItem;

  /**
   * View model reference that getViewModel returns; setting it is left to the subclass.
   */
  @Bindable
  protected VisitorPassViewModel mViewModel;

  /**
   * Parameters follow the field order. _localFieldCount goes to the base class unchanged and
   * counts the observable fields the subclass watches.
   */
  protected FragmentVisitorPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreeCheck, FloatingActionButton btnShowRequestComments,
      FloatingActionButton deleteRequestBtn,
      MyAttachViewOverFlowTitleBinding emiratesIdEditTextLayout,
      TextView iAmExpectingAVisitorTextView, NestedScrollView lytParent, TextView onlyPdfImage,
      ProgressBar progressBar, MyDialogSpinnerBinding purposeEditTextLayout,
      RecyclerView recyclerUnknownFiles, ConstraintLayout rootMoveInLayout,
      TextView termsAndCondContentTextView, TextView termsAndCondTextView,
      LinearLayout termsContainer, WebView termsWebView, TextView txtCreatedBy,
      MyDialogSpinnerBinding unitNumEditTextLayout, TextView visitorInformationTextView,
      MyEditTextOverFlowTitleBinding visitorNameEditTextLayout,
      MyEditTextOverFlowTitleBinding visitorPhoneNumEditTextLayout,
      MyEditTextOverFlowTitleBinding visitorPlateNumEditTextLayout,
      Button visitorUploadDocsFormSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.btnShowRequestComments = btnShowRequestComments;
    this.deleteRequestBtn = deleteRequestBtn;
    this.emiratesIdEditTextLayout = emiratesIdEditTextLayout;
    this.iAmExpectingAVisitorTextView = iAmExpectingAVisitorTextView;
    this.lytParent = lytParent;
    this.onlyPdfImage = onlyPdfImage;
    this.progressBar = progressBar;
    this.purposeEditTextLayout = purposeEditTextLayout;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.rootMoveInLayout = rootMoveInLayout;
    this.termsAndCondContentTextView = termsAndCondContentTextView;
    this.termsAndCondTextView = termsAndCondTextView;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
    this.txtCreatedBy = txtCreatedBy;
    this.unitNumEditTextLayout = unitNumEditTextLayout;
    this.visitorInformationTextView = visitorInformationTextView;
    this.visitorNameEditTextLayout = visitorNameEditTextLayout;
    this.visitorPhoneNumEditTextLayout = visitorPhoneNumEditTextLayout;
    this.visitorPlateNumEditTextLayout = visitorPlateNumEditTextLayout;
    this.visitorUploadDocsFormSubmitButton = visitorUploadDocsFormSubmitButton;
  }

  /**
   * Left abstract so the subclass, which knows which views use the item, handles storing it and
   * refreshing them.
   */
  public abstract void setItem(@Nullable VisitorModel Item);

  public abstract void setViewModel(@Nullable VisitorPassViewModel ViewModel);

  @Nullable
  public VisitorModel getItem() {
    return mItem;
  }

  @Nullable
  public VisitorPassViewModel getViewModel() {
    return mViewModel;
  }
}
