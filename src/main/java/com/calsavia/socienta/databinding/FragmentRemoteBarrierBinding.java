/*
 * Holds typed, final references to the views of the remote barrier request screen, plus the view
 * model and item that the layout's binding expressions read. The constructor takes each view
 * already resolved and passes the root, binding component and local field count up to
 * ViewDataBinding. It then stores each reference in a final field, so the set of views never
 * changes for the life of the binding. Data flows in only through setViewModel and setItem, which
 * a concrete subclass implements. The two getters just read mViewModel and mItem back, and both
 * stay null until a setter fills them.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.RemoteBarrierModel;
import com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierViewModel;

/**
 * Abstract because setViewModel and setItem have no body here, so an instance can only come from a
 * concrete subclass that implements them and fills the bindable fields.
 */
public abstract class FragmentRemoteBarrierBinding extends ViewDataBinding {
  /**
   * Fields typed as MyEditTextOverFlowTitleBinding, MyAttachViewOverFlowTitleBinding or
   * MyDialogSpinnerBinding hold another binding object rather than a single widget. The widgets
   * inside them are reached through that object's own fields, for example
   * additionalCommentEditTextLayout followed by one of its members.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding additionalCommentEditTextLayout;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final Button btnDownloadApprovalRequestFile;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  @NonNull
  public final MyEditTextOverFlowTitleBinding car1DetailsEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding car1RegistrationNumberEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding car2DetailsEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding car2RegistrationNumberEditTextLayout;

  /**
   * The radio buttons are kept as separate fields beside radioGroup and typeRadioGroup. A
   * selection can therefore be read either from a group's checked id or from an individual
   * button's isChecked state, and both views stay in step because Android keeps them in step.
   */
  @NonNull
  public final RadioButton damaged;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final TextView documentsRequiredTextView;

  @NonNull
  public final MyEditTextOverFlowTitleBinding emailIdEditTextLayout;

  @NonNull
  public final ConstraintLayout firstCarLayout;

  @NonNull
  public final RadioButton homeOwners;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding idEditTextLayout;

  @NonNull
  public final RadioButton initRequest;

  @NonNull
  public final Button landlordUploadDocsFormSubmitButton;

  @NonNull
  public final RadioButton lost;

  @NonNull
  public final FrameLayout lytDisable;

  @NonNull
  public final LinearLayout lytRemarks;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding nocEditTextLayout;

  @NonNull
  public final TextView onlyPdfText;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding passportOrVisaPageEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding phoneNumEditTextLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView reasonForTextView;

  /**
   * A RecyclerView shows nothing until code outside this class gives it an adapter and a layout
   * manager; the binding only exposes the reference.
   */
  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final ProgressBar remoteBarrierProgressBar;

  @NonNull
  public final TextView requesterInfoTextView;

  @NonNull
  public final MyEditTextOverFlowTitleBinding requesterNameEditTextLayout;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  @NonNull
  public final ConstraintLayout secondCarLayout;

  @NonNull
  public final MyDialogSpinnerBinding selectCarNumber;

  @NonNull
  public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding tenancyContractEditTextLayout;

  @NonNull
  public final RadioButton tenant;

  @NonNull
  public final TextView termsAndCondContentTextView;

  @NonNull
  public final TextView termsAndCondTextView;

  @NonNull
  public final LinearLayout termsContainer;

  /**
   * The WebView is held like any other field. Loading content into it is left to callers, since
   * nothing in this class touches it beyond the constructor assignment.
   */
  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding titleDeedOrPaymentEditTextLayout;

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
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final MyDialogSpinnerBinding unitNumEditTextLayout;

  @NonNull
  public final TextView v1Tv;

  @NonNull
  public final TextView v2Tv;

  @NonNull
  public final TextView vehicleInfo;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding visaEditTextLayout;

  @Bindable
  protected RemoteBarrierViewModel mViewModel;

  /**
   * Same lifecycle as mViewModel but for the RemoteBarrierModel. The two fields are independent,
   * so either can be set while the other is still null.
   */
  @Bindable
  protected RemoteBarrierModel mItem;

  /**
   * The parameters after _localFieldCount follow the same order as the field declarations. Any
   * caller must pass them in exactly this order, because adjacent parameters of the same type,
   * such as the many TextViews, would silently swap if misordered.
   */
  protected FragmentRemoteBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditTextOverFlowTitleBinding additionalCommentEditTextLayout, CheckBox agreeCheck,
      Button btnDownloadApprovalRequestFile, Button btnEdit,
      FloatingActionButton btnShowRequestComments,
      MyEditTextOverFlowTitleBinding car1DetailsEditTextLayout,
      MyEditTextOverFlowTitleBinding car1RegistrationNumberEditTextLayout,
      MyEditTextOverFlowTitleBinding car2DetailsEditTextLayout,
      MyEditTextOverFlowTitleBinding car2RegistrationNumberEditTextLayout, RadioButton damaged,
      FloatingActionButton deleteRequestBtn, TextView documentsRequiredTextView,
      MyEditTextOverFlowTitleBinding emailIdEditTextLayout, ConstraintLayout firstCarLayout,
      RadioButton homeOwners, MyAttachViewOverFlowTitleBinding idEditTextLayout,
      RadioButton initRequest, Button landlordUploadDocsFormSubmitButton, RadioButton lost,
      FrameLayout lytDisable, LinearLayout lytRemarks, LinearLayout lytStatus,
      MyAttachViewOverFlowTitleBinding nocEditTextLayout, TextView onlyPdfText,
      MyAttachViewOverFlowTitleBinding passportOrVisaPageEditTextLayout,
      MyEditTextOverFlowTitleBinding phoneNumEditTextLayout, RadioGroup radioGroup,
      TextView reasonForTextView, RecyclerView recyclerUnknownFiles,
      ProgressBar remoteBarrierProgressBar, TextView requesterInfoTextView,
      MyEditTextOverFlowTitleBinding requesterNameEditTextLayout,
      ConstraintLayout rootMoveInLayout, ConstraintLayout secondCarLayout,
      MyDialogSpinnerBinding selectCarNumber,
      MyDialogSpinnerBinding selectUnitCommunityNameSpinner,
      MyAttachViewOverFlowTitleBinding tenancyContractEditTextLayout, RadioButton tenant,
      TextView termsAndCondContentTextView, TextView termsAndCondTextView,
      LinearLayout termsContainer, WebView termsWebView,
      MyAttachViewOverFlowTitleBinding titleDeedOrPaymentEditTextLayout, TextView txtCreatedBy,
      TextView txtReadMoreLess, TextView txtRemarks, LinearLayout txtRequestFor,
      TextView txtRequestStatus, TextView txtStatusValue, RadioGroup typeRadioGroup,
      MyDialogSpinnerBinding unitNumEditTextLayout, TextView v1Tv, TextView v2Tv,
      TextView vehicleInfo, MyAttachViewOverFlowTitleBinding visaEditTextLayout) {
    // Java requires this super call before any field assignment. ViewDataBinding receives the
    // binding component, the root view of the inflated layout and the number of local observable
    // fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference once; since the fields are final, these are the only
    // writes they ever get, and no argument is validated or copied.
    this.additionalCommentEditTextLayout = additionalCommentEditTextLayout;
    this.agreeCheck = agreeCheck;
    this.btnDownloadApprovalRequestFile = btnDownloadApprovalRequestFile;
    this.btnEdit = btnEdit;
    this.btnShowRequestComments = btnShowRequestComments;
    this.car1DetailsEditTextLayout = car1DetailsEditTextLayout;
    this.car1RegistrationNumberEditTextLayout = car1RegistrationNumberEditTextLayout;
    this.car2DetailsEditTextLayout = car2DetailsEditTextLayout;
    this.car2RegistrationNumberEditTextLayout = car2RegistrationNumberEditTextLayout;
    this.damaged = damaged;
    this.deleteRequestBtn = deleteRequestBtn;
    this.documentsRequiredTextView = documentsRequiredTextView;
    this.emailIdEditTextLayout = emailIdEditTextLayout;
    this.firstCarLayout = firstCarLayout;
    this.homeOwners = homeOwners;
    this.idEditTextLayout = idEditTextLayout;
    this.initRequest = initRequest;
    this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
    this.lost = lost;
    this.lytDisable = lytDisable;
    this.lytRemarks = lytRemarks;
    this.lytStatus = lytStatus;
    this.nocEditTextLayout = nocEditTextLayout;
    this.onlyPdfText = onlyPdfText;
    this.passportOrVisaPageEditTextLayout = passportOrVisaPageEditTextLayout;
    this.phoneNumEditTextLayout = phoneNumEditTextLayout;
    this.radioGroup = radioGroup;
    this.reasonForTextView = reasonForTextView;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.remoteBarrierProgressBar = remoteBarrierProgressBar;
    this.requesterInfoTextView = requesterInfoTextView;
    this.requesterNameEditTextLayout = requesterNameEditTextLayout;
    this.rootMoveInLayout = rootMoveInLayout;
    this.secondCarLayout = secondCarLayout;
    this.selectCarNumber = selectCarNumber;
    this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
    this.tenancyContractEditTextLayout = tenancyContractEditTextLayout;
    this.tenant = tenant;
    this.termsAndCondContentTextView = termsAndCondContentTextView;
    this.termsAndCondTextView = termsAndCondTextView;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
    this.titleDeedOrPaymentEditTextLayout = titleDeedOrPaymentEditTextLayout;
    this.txtCreatedBy = txtCreatedBy;
    this.txtReadMoreLess = txtReadMoreLess;
    this.txtRemarks = txtRemarks;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestStatus = txtRequestStatus;
    this.txtStatusValue = txtStatusValue;
    this.typeRadioGroup = typeRadioGroup;
    this.unitNumEditTextLayout = unitNumEditTextLayout;
    this.v1Tv = v1Tv;
    this.v2Tv = v2Tv;
    this.vehicleInfo = vehicleInfo;
    this.visaEditTextLayout = visaEditTextLayout;
  }

  public abstract void setViewModel(@Nullable RemoteBarrierViewModel viewModel);

  public abstract void setItem(@Nullable RemoteBarrierModel item);

  @Nullable
  public RemoteBarrierViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RemoteBarrierModel getItem() {
    return mItem;
  }
}
