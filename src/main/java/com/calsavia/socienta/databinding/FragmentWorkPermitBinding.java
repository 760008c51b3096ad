/*
 * Holds typed references to every view and included-layout binding of the work permit form, plus
 * two bindable variables, a WorkPermitViewModel and a WorkPermitModel, that the layout's
 * expressions read. The constructor receives each reference in a fixed order, passes the binding
 * component, root view and local field count to ViewDataBinding, then stores the references in
 * final fields. Callers reach widgets through those public fields. Included sections such as the
 * date pickers, attach views and dialog spinners are exposed as their own binding objects, so
 * their inner views sit one level further down. The two variables are written only through
 * abstract setters that a concrete subclass supplies, and are read back through plain getters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.WorkPermitModel;
import com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel;

public abstract class FragmentWorkPermitBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final Button btnDownloadApprovalRequestFile;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  /**
   * Typed as an included layout's binding rather than a view. Its inner text field and title are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding contractorCompanyNameEditTextLayout;

  @NonNull
  public final TextView contractorInfoTextView;

  /**
   * The attach-view bindings below all share one include type, so each document slot exposes the
   * same set of inner views.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding contractorsCompanyTradeLicenceEditTextLayout;

  /**
   * The from and to dates use the same date-picker include type, so any code written for one
   * applies unchanged to the other.
   */
  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateFromEditTextLayout;

  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateToEditTextLayout;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final FrameLayout disableLayout;

  @NonNull
  public final TextView docRequireForTextView;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding drawingPlansEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding emergencyContactNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding emergencyContactNumEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding insuranceEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding jopdEditTextLayout;

  @NonNull
  public final Button landlordUploadDocsFormEditButton;

  @NonNull
  public final Button landlordUploadDocsFormSubmitButton;

  @NonNull
  public final ConstraintLayout layer;

  @NonNull
  public final MyEditTextOverFlowTitleBinding locationEditTextLayout;

  @NonNull
  public final LinearLayout lytRemarks;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding methodStatementEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding nocFromDeveloperEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding nocFromOwnerEditTextLayout;

  /**
   * Declared as a TextView, not an image view, despite its name.
   */
  @NonNull
  public final TextView onlyPdfImage;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding operatorCertificateEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding otherDoc1EditTextLayout;

  @NonNull
  public final TextView permitToWorkTextView;

  @NonNull
  public final MyEditTextOverFlowTitleBinding primaryContactNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding primaryContactNumEditTextLayout;

  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final MyEditTextOverFlowTitleBinding registerEmailEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding requirementEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding riskAssessmentEditTextLayout;

  /**
   * Unlike the other select fields, which are MyDialogSpinnerBinding, this one is a
   * MyEditTextBinding, so it exposes that include's views instead of the dialog spinner's.
   */
  @NonNull
  public final MyEditTextBinding selectAnotherTypeWorksSpinner;

  @NonNull
  public final MyDialogSpinnerBinding selectCategoryWorksSpinner;

  @NonNull
  public final MyDialogSpinnerBinding selectDurationOfWorksSpinner;

  @NonNull
  public final MyDialogSpinnerBinding selectTypeWorksSpinner;

  @NonNull
  public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding statutoryApprovalsEditTextLayout;

  @NonNull
  public final TextView termsAndCondContentTextView;

  @NonNull
  public final TextView termsAndCondTextView;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final MyDatePickerOverFlowTitleBinding tradeLicenceValidityDateEditTextLayout;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtReadMoreLess;

  @NonNull
  public final TextView txtRemarks;

  /**
   * Declared as a LinearLayout container, not a TextView, despite its txt prefix.
   */
  @NonNull
  public final LinearLayout txtRequestFor;

  @NonNull
  public final TextView txtRequestStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding undertakenLetterEditTextLayout;

  /**
   * Despite the EditTextLayout suffix, this is a MyDialogSpinnerBinding, the same include type as
   * the select fields.
   */
  @NonNull
  public final MyDialogSpinnerBinding unitNumEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding vehicleRegistrationNumberEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding visaCopyEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding workDescEditTextLayout;

  @NonNull
  public final ProgressBar workPermitProgressBar;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding workersEmiratesIdsEditTextLayout;

  @Bindable
  protected WorkPermitViewModel mViewModel;

  /**
   * The form's data object. It is set through setItem and, like mViewModel, is null until then.
   */
  @Bindable
  protected WorkPermitModel mItem;

  /**
   * The parameter order must match the field assignments below. _localFieldCount tells the base
   * class how many observable fields it should track listeners for.
   */
  protected FragmentWorkPermitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, Button btnDownloadApprovalRequestFile,
      FloatingActionButton btnShowRequestComments,
      MyEditTextOverFlowTitleBinding contractorCompanyNameEditTextLayout,
      TextView contractorInfoTextView,
      MyAttachViewOverFlowTitleBinding contractorsCompanyTradeLicenceEditTextLayout,
      MyDatePickerOverFlowTitleBinding dateFromEditTextLayout,
      MyDatePickerOverFlowTitleBinding dateToEditTextLayout,
      FloatingActionButton deleteRequestBtn, FrameLayout disableLayout,
      TextView docRequireForTextView,
      MyAttachViewOverFlowTitleBinding drawingPlansEditTextLayout,
      MyEditTextOverFlowTitleBinding emergencyContactNameEditTextLayout,
      MyEditTextOverFlowTitleBinding emergencyContactNumEditTextLayout,
      MyAttachViewOverFlowTitleBinding insuranceEditTextLayout,
      MyAttachViewOverFlowTitleBinding jopdEditTextLayout, Button landlordUploadDocsFormEditButton,
      Button landlordUploadDocsFormSubmitButton, ConstraintLayout layer,
      MyEditTextOverFlowTitleBinding locationEditTextLayout, LinearLayout lytRemarks,
      LinearLayout lytStatus, MyAttachViewOverFlowTitleBinding methodStatementEditTextLayout,
      MyAttachViewOverFlowTitleBinding nocFromDeveloperEditTextLayout,
      MyAttachViewOverFlowTitleBinding nocFromOwnerEditTextLayout, TextView onlyPdfImage,
      MyAttachViewOverFlowTitleBinding operatorCertificateEditTextLayout,
      MyAttachViewOverFlowTitleBinding otherDoc1EditTextLayout, TextView permitToWorkTextView,
      MyEditTextOverFlowTitleBinding primaryContactNameEditTextLayout,
      MyEditTextOverFlowTitleBinding primaryContactNumEditTextLayout,
      RecyclerView recyclerUnknownFiles,
      MyEditTextOverFlowTitleBinding registerEmailEditTextLayout,
      MyEditTextOverFlowTitleBinding requirementEditTextLayout,
      MyAttachViewOverFlowTitleBinding riskAssessmentEditTextLayout,
      MyEditTextBinding selectAnotherTypeWorksSpinner,
      MyDialogSpinnerBinding selectCategoryWorksSpinner,
      MyDialogSpinnerBinding selectDurationOfWorksSpinner,
      MyDialogSpinnerBinding selectTypeWorksSpinner,
      MyDialogSpinnerBinding selectUnitCommunityNameSpinner,
      MyAttachViewOverFlowTitleBinding statutoryApprovalsEditTextLayout,
      TextView termsAndCondContentTextView, TextView termsAndCondTextView,
      LinearLayout termsContainer, WebView termsWebView,
      MyDatePickerOverFlowTitleBinding tradeLicenceValidityDateEditTextLayout,
      TextView txtCreatedBy, TextView txtDisclaimer, TextView txtReadMoreLess, TextView txtRemarks,
      LinearLayout txtRequestFor, TextView txtRequestStatus, TextView txtStatusValue,
      MyAttachViewOverFlowTitleBinding undertakenLetterEditTextLayout,
      MyDialogSpinnerBinding unitNumEditTextLayout,
      MyAttachViewOverFlowTitleBinding vehicleRegistrationNumberEditTextLayout,
      MyAttachViewOverFlowTitleBinding visaCopyEditTextLayout,
      MyEditTextOverFlowTitleBinding workDescEditTextLayout, ProgressBar workPermitProgressBar,
      MyAttachViewOverFlowTitleBinding workersEmiratesIdsEditTextLayout) {
    // The base class has to take the root view and binding component before any field is set,
    // because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.btnDownloadApprovalRequestFile = btnDownloadApprovalRequestFile;
    this.btnShowRequestComments = btnShowRequestComments;
    this.contractorCompanyNameEditTextLayout = contractorCompanyNameEditTextLayout;
    this.contractorInfoTextView = contractorInfoTextView;
    this.contractorsCompanyTradeLicenceEditTextLayout = contractorsCompanyTradeLicenceEditTextLayout;
    this.dateFromEditTextLayout = dateFromEditTextLayout;
    this.dateToEditTextLayout = dateToEditTextLayout;
    this.deleteRequestBtn = deleteRequestBtn;
    this.disableLayout = disableLayout;
    this.docRequireForTextView = docRequireForTextView;
    this.drawingPlansEditTextLayout = drawingPlansEditTextLayout;
    this.emergencyContactNameEditTextLayout = emergencyContactNameEditTextLayout;
    this.emergencyContactNumEditTextLayout = emergencyContactNumEditTextLayout;
    this.insuranceEditTextLayout = insuranceEditTextLayout;
    this.jopdEditTextLayout = jopdEditTextLayout;
    this.landlordUploadDocsFormEditButton = landlordUploadDocsFormEditButton;
    this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
    this.layer = layer;
    this.locationEditTextLayout = locationEditTextLayout;
    this.lytRemarks = lytRemarks;
    this.lytStatus = lytStatus;
    this.methodStatementEditTextLayout = methodStatementEditTextLayout;
    this.nocFromDeveloperEditTextLayout = nocFromDeveloperEditTextLayout;
    this.nocFromOwnerEditTextLayout = nocFromOwnerEditTextLayout;
    this.onlyPdfImage = onlyPdfImage;
    this.operatorCertificateEditTextLayout = operatorCertificateEditTextLayout;
    this.otherDoc1EditTextLayout = otherDoc1EditTextLayout;
    this.permitToWorkTextView = permitToWorkTextView;
    this.primaryContactNameEditTextLayout = primaryContactNameEditTextLayout;
    this.primaryContactNumEditTextLayout = primaryContactNumEditTextLayout;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.registerEmailEditTextLayout = registerEmailEditTextLayout;
    this.requirementEditTextLayout = requirementEditTextLayout;
    this.riskAssessmentEditTextLayout = riskAssessmentEditTextLayout;
    this.selectAnotherTypeWorksSpinner = selectAnotherTypeWorksSpinner;
    this.selectCategoryWorksSpinner = selectCategoryWorksSpinner;
    this.selectDurationOfWorksSpinner = selectDurationOfWorksSpinner;
    this.selectTypeWorksSpinner = selectTypeWorksSpinner;
    this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
    this.statutoryApprovalsEditTextLayout = statutoryApprovalsEditTextLayout;
    this.termsAndCondContentTextView = termsAndCondContentTextView;
    this.termsAndCondTextView = termsAndCondTextView;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
    this.tradeLicenceValidityDateEditTextLayout = tradeLicenceValidityDateEditTextLayout;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDisclaimer = txtDisclaimer;
    this.txtReadMoreLess = txtReadMoreLess;
    this.txtRemarks = txtRemarks;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestStatus = txtRequestStatus;
    this.txtStatusValue = txtStatusValue;
    this.undertakenLetterEditTextLayout = undertakenLetterEditTextLayout;
    this.unitNumEditTextLayout = unitNumEditTextLayout;
    this.vehicleRegistrationNumberEditTextLayout = vehicleRegistrationNumberEditTextLayout;
    this.visaCopyEditTextLayout = visaCopyEditTextLayout;
    this.workDescEditTextLayout = workDescEditTextLayout;
    this.workPermitProgressBar = workPermitProgressBar;
    this.workersEmiratesIdsEditTextLayout = workersEmiratesIdsEditTextLayout;
  }

  /**
   * The concrete setter is expected to follow the pattern of ImportantInfoItemBindingImpl.setItem:
   * store the value, mark it dirty and request a rebind, so that the layout expressions see the
   * new model.
   */
  public abstract void setViewModel(@Nullable WorkPermitViewModel viewModel);

  /**
   * Accepts null. A null item leaves the expressions that read mItem with nothing to evaluate
   * against.
   */
  public abstract void setItem(@Nullable WorkPermitModel item);

  /**
   * Returns whatever the last setViewModel stored. It does no lookup and returns null before the
   * first set.
   */
  @Nullable
  public WorkPermitViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public WorkPermitModel getItem() {
    return mItem;
  }
}
