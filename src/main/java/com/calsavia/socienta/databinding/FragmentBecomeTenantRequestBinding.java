/*
 * Declares the views of the become-tenant request layout, including three included bindings,
 * together with the two bindable variables. The generated subclass maps the inflated views and
 * hands them to the constructor, which only stores them and passes _localFieldCount to
 * ViewDataBinding. setViewModel and setItem are left abstract so the subclass can mark dirty state
 * and schedule a rebind. The getters return whatever the subclass last stored.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.BecomeTenantRequestModel;
import com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel;

public abstract class FragmentBecomeTenantRequestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final ProgressBar becomeLandLordRequestProgressBar;

  @NonNull
  public final Button btnDownloadApprovalRequestFile;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  /**
   * A nested binding for the included date picker layout, exposed so callers can reach its views
   * and input value.
   */
  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateTenancyEditTextLayout;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final TextView documentsRequiredTextView;

  @NonNull
  public final Button landlordUploadDocsFormSubmitButton;

  @NonNull
  public final FrameLayout lytButtons;

  @NonNull
  public final FrameLayout lytDisable;

  @NonNull
  public final LinearLayout lytRemarks;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final TextView onlyPdfImage;

  @NonNull
  public final RecyclerView recyclerDynamicPersonalFiles;

  @NonNull
  public final TextView requesterInfoTextView;

  /**
   * Nested binding for the community spinner include. unitNumEditTextLayout uses the same binding
   * type for a second include of that layout.
   */
  @NonNull
  public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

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

  /**
   * Holds the view model that the subclass's click handling uses. It stays null until setViewModel
   * runs.
   */
  @Bindable
  protected BecomeTenantRequestViewModel mViewModel;

  /**
   * The form model whose fields the subclass pushes into the views. It is null until setItem runs,
   * and the getter returns null in that case.
   */
  @Bindable
  protected BecomeTenantRequestModel mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track. Every other
   * argument is a view or included binding already found by the subclass and is assigned unchanged
   * to its final field.
   */
  protected FragmentBecomeTenantRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreeCheck, ProgressBar becomeLandLordRequestProgressBar,
      Button btnDownloadApprovalRequestFile, FloatingActionButton btnShowRequestComments,
      MyDatePickerOverFlowTitleBinding dateTenancyEditTextLayout,
      FloatingActionButton deleteRequestBtn, TextView documentsRequiredTextView,
      Button landlordUploadDocsFormSubmitButton, FrameLayout lytButtons, FrameLayout lytDisable,
      LinearLayout lytRemarks, LinearLayout lytStatus, TextView onlyPdfImage,
      RecyclerView recyclerDynamicPersonalFiles, TextView requesterInfoTextView,
      MyDialogSpinnerBinding selectUnitCommunityNameSpinner, TextView termsAndCondContentTextView,
      TextView termsAndCondTextView, LinearLayout termsContainer, WebView termsWebView,
      TextView txtCreatedBy, TextView txtReadMoreLess, TextView txtRemarks,
      LinearLayout txtRequestFor, TextView txtRequestStatus, TextView txtStatusValue,
      MyDialogSpinnerBinding unitNumEditTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.becomeLandLordRequestProgressBar = becomeLandLordRequestProgressBar;
    this.btnDownloadApprovalRequestFile = btnDownloadApprovalRequestFile;
    this.btnShowRequestComments = btnShowRequestComments;
    this.dateTenancyEditTextLayout = dateTenancyEditTextLayout;
    this.deleteRequestBtn = deleteRequestBtn;
    this.documentsRequiredTextView = documentsRequiredTextView;
    this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
    this.lytButtons = lytButtons;
    this.lytDisable = lytDisable;
    this.lytRemarks = lytRemarks;
    this.lytStatus = lytStatus;
    this.onlyPdfImage = onlyPdfImage;
    this.recyclerDynamicPersonalFiles = recyclerDynamicPersonalFiles;
    this.requesterInfoTextView = requesterInfoTextView;
    this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
    this.termsAndCondContentTextView = termsAndCondContentTextView;
    this.termsAndCondTextView = termsAndCondTextView;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
    this.txtCreatedBy = txtCreatedBy;
    this.txtReadMoreLess = txtReadMoreLess;
    this.txtRemarks = txtRemarks;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestStatus = txtRequestStatus;
    this.txtStatusValue = txtStatusValue;
    this.unitNumEditTextLayout = unitNumEditTextLayout;
  }

  /**
   * Abstract so the implementing class can set its own dirty bit and request a rebind after
   * storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable BecomeTenantRequestViewModel viewModel);

  /**
   * The implementing class stores the value in mItem and flags it for the next binding pass.
   */
  public abstract void setItem(@Nullable BecomeTenantRequestModel item);

  /**
   * Returns the stored field directly. No binding pass is required for the value to be visible
   * here.
   */
  @Nullable
  public BecomeTenantRequestViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BecomeTenantRequestModel getItem() {
    return mItem;
  }
}
