/*
 * Declares the abstract base of the maintenance-request screen's binding. It exposes each view of
 * the layout as a final field, and also holds the view model and request model that the layout
 * binds against. A subclass passes the views in the order of the long constructor and implements
 * setViewModel and setModel. The getters return whatever those setters last stored in the
 * protected fields. Two members are nested MyDialogSpinnerBinding objects rather than views, so
 * their views are reached through those bindings.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calsavia.socienta.model.MaintenanceRequestModel;
import com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel;

public abstract class FragmentMaintenaceRequestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final FrameLayout disableLayout;

  @NonNull
  public final TextView documentsRequiredTextView;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView ifUVePicTextView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout lytRemarks;

  @NonNull
  public final TextInputLayout lytSpnRequestCategory;

  @NonNull
  public final TextInputLayout lytSpnRequestLocationSpinner;

  @NonNull
  public final TextInputLayout lytSpnRequestSubcategory;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final AutoCompleteTextView maintenanceRequestCategorySpinner;

  @NonNull
  public final AutoCompleteTextView maintenanceRequestLocationSpinner;

  @NonNull
  public final ProgressBar maintenanceRequestProgressBar;

  @NonNull
  public final LinearLayout maintenanceRequestRejectionLayout;

  @NonNull
  public final AutoCompleteTextView maintenanceRequestSubcategorySpinner;

  @NonNull
  public final TextView plsDescribeUrIssueTextView;

  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final EditText requestContentEditText;

  /**
   * This is an included layout's binding, not a view, and its type is shared with
   * unitNumEditTextLayout, so the two are told apart only by field name.
   */
  @NonNull
  public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

  @NonNull
  public final Button submitBtn;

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
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtReadMoreLess;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final LinearLayout txtRequestFor;

  @NonNull
  public final TextView txtRequestStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final MyDialogSpinnerBinding unitNumEditTextLayout;

  @Bindable
  protected MaintenanceRequestViewModel mViewModel;

  /**
   * This is bindable like mViewModel. The subclass writes it in setModel, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected MaintenanceRequestModel mModel;

  /**
   * Arguments must follow the same order as the fields. Several share a type, such as the three
   * AutoCompleteTextView and two MyDialogSpinnerBinding parameters, so swapping them still
   * compiles but wires the wrong views.
   */
  protected FragmentMaintenaceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, View bottomSpace, FloatingActionButton btnShowRequestComments,
      FrameLayout buttonsLayout, FloatingActionButton deleteRequestBtn, FrameLayout disableLayout,
      TextView documentsRequiredTextView, Button editBtn, TextView ifUVePicTextView,
      ImageView imageView2, LinearLayout lytRemarks, TextInputLayout lytSpnRequestCategory,
      TextInputLayout lytSpnRequestLocationSpinner, TextInputLayout lytSpnRequestSubcategory,
      LinearLayout lytStatus, AutoCompleteTextView maintenanceRequestCategorySpinner,
      AutoCompleteTextView maintenanceRequestLocationSpinner,
      ProgressBar maintenanceRequestProgressBar, LinearLayout maintenanceRequestRejectionLayout,
      AutoCompleteTextView maintenanceRequestSubcategorySpinner,
      TextView plsDescribeUrIssueTextView, RecyclerView recyclerUnknownFiles,
      EditText requestContentEditText, MyDialogSpinnerBinding selectUnitCommunityNameSpinner,
      Button submitBtn, TextView termsAndCondContentTextView, TextView termsAndCondTextView,
      LinearLayout termsContainer, WebView termsWebView, TextView txtCreatedBy,
      TextView txtDisclaimer, TextView txtReadMoreLess, TextView txtRemarks,
      LinearLayout txtRequestFor, TextView txtRequestStatus, TextView txtStatusValue,
      MyDialogSpinnerBinding unitNumEditTextLayout) {
    // Passes the subclass's count of observed local fields through to ViewDataBinding, which sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each reference is set exactly once here and cannot be replaced for
    // the life of the binding.
    this.agreeCheck = agreeCheck;
    this.bottomSpace = bottomSpace;
    this.btnShowRequestComments = btnShowRequestComments;
    this.buttonsLayout = buttonsLayout;
    this.deleteRequestBtn = deleteRequestBtn;
    this.disableLayout = disableLayout;
    this.documentsRequiredTextView = documentsRequiredTextView;
    this.editBtn = editBtn;
    this.ifUVePicTextView = ifUVePicTextView;
    this.imageView2 = imageView2;
    this.lytRemarks = lytRemarks;
    this.lytSpnRequestCategory = lytSpnRequestCategory;
    this.lytSpnRequestLocationSpinner = lytSpnRequestLocationSpinner;
    this.lytSpnRequestSubcategory = lytSpnRequestSubcategory;
    this.lytStatus = lytStatus;
    this.maintenanceRequestCategorySpinner = maintenanceRequestCategorySpinner;
    this.maintenanceRequestLocationSpinner = maintenanceRequestLocationSpinner;
    this.maintenanceRequestProgressBar = maintenanceRequestProgressBar;
    this.maintenanceRequestRejectionLayout = maintenanceRequestRejectionLayout;
    this.maintenanceRequestSubcategorySpinner = maintenanceRequestSubcategorySpinner;
    this.plsDescribeUrIssueTextView = plsDescribeUrIssueTextView;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.requestContentEditText = requestContentEditText;
    this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
    this.submitBtn = submitBtn;
    this.termsAndCondContentTextView = termsAndCondContentTextView;
    this.termsAndCondTextView = termsAndCondTextView;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDisclaimer = txtDisclaimer;
    this.txtReadMoreLess = txtReadMoreLess;
    this.txtRemarks = txtRemarks;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestStatus = txtRequestStatus;
    this.txtStatusValue = txtStatusValue;
    this.unitNumEditTextLayout = unitNumEditTextLayout;
  }

  /**
   * This is left abstract, so the subclass decides how the value is stored and whether a rebind
   * follows. getViewModel reflects only what that implementation writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable MaintenanceRequestViewModel viewModel);

  /**
   * This works the same way as setViewModel, but for mModel. The abstract base neither stores nor
   * validates the argument, and null is allowed.
   */
  public abstract void setModel(@Nullable MaintenanceRequestModel model);

  @Nullable
  public MaintenanceRequestViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MaintenanceRequestModel getModel() {
    return mModel;
  }
}
