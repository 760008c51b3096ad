/*
 * Gives typed access to every view of one screen layout, from radio groups, text-entry and
 * attachment fields to a WebView, a progress bar and action buttons. It also holds two bindable
 * variables: a view model and an AccessCardModel item. The constructor receives each view already
 * resolved and stores it in a final field, so the references stay fixed for the life of the
 * binding. Included sub-layouts arrive as their own binding objects, and their inner views are
 * reached through them. setViewModel and setItem are abstract, and the getters return whatever was
 * last stored, null until set.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.model.AccessCardModel;
import com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel;

public abstract class FragmentAccessCardBinding extends ViewDataBinding {
  /**
   * Public view references are final and marked non-null, so each is expected to exist in the
   * layout and can be used without null checks.
   */
  @NonNull
  public final RadioButton accessCardOnly;

  @NonNull
  public final ProgressBar accessCardProgressBar;

  @NonNull
  public final LinearLayout accessCardsList;

  /**
   * Binding of an included edit-text layout rather than a plain view. The same type recurs for the
   * email, phone and requester name inputs, so all of them expose the same inner fields.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding additionalCommentEditTextLayout;

  @NonNull
  public final CheckBox agreeCheck;

  /**
   * ConstraintLayout helper that positions against the farthest edge of a set of referenced views;
   * it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnDownloadApprovalRequestFile;

  @NonNull
  public final Button btnEdit;

  /**
   * Material floating action button, a distinct type from the plain Button fields, as is
   * deleteRequestBtn.
   */
  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  @NonNull
  public final TextView cardTypeLabel;

  @NonNull
  public final ConstraintLayout cardTypeLayout;

  /**
   * A radio group enforces single selection only among its direct RadioButton children; which
   * buttons sit in which group is decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup cardTypesRadioGroup;

  @NonNull
  public final RadioButton damaged;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final TextView documentsRequiredTextView;

  /**
   * Binding of an included attachment layout. The same type serves the NOC, passport or visa page,
   * tenancy contract, title deed and visa or ID fields, so each exposes the same inner views.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding ejariRegistrationEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding emailIdEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding emiratesIdEditTextLayout;

  @NonNull
  public final RadioButton homeRadioButton;

  @NonNull
  public final RadioButton initRequest;

  @NonNull
  public final Button landlordUploadDocsFormSubmitButton;

  @NonNull
  public final RadioButton lost;

  @NonNull
  public final FrameLayout lytButtons;

  @NonNull
  public final FrameLayout lytDisable;

  @NonNull
  public final LinearLayout lytRemarks;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final RadioButton masterCard;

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
  public final RadioGroup radioGroupContactType;

  @NonNull
  public final TextView reasonForTextView;

  /**
   * A RecyclerView shows no rows until an adapter and layout manager are supplied by the code
   * using this binding.
   */
  @NonNull
  public final RecyclerView recyclerDynamicPersonalFiles;

  @NonNull
  public final TextView requesterInfoTextView;

  @NonNull
  public final MyEditTextOverFlowTitleBinding requesterNameEditTextLayout;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  /**
   * Binding of an included dialog spinner layout; unitNumEditTextLayout uses the same type.
   */
  @NonNull
  public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding tenancyContractEditTextLayout;

  @NonNull
  public final RadioButton tenantRadioButton;

  @NonNull
  public final TextView termsAndCondContentTextView;

  @NonNull
  public final TextView termsAndCondTextView;

  @NonNull
  public final LinearLayout termsContainer;

  /**
   * Content loading for this WebView is left to the code that owns the binding.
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

  /**
   * Typed as a LinearLayout container, so TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout txtRequestFor;

  @NonNull
  public final TextView txtRequestStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final MyDialogSpinnerBinding unitNumEditTextLayout;

  @NonNull
  public final MyAttachViewOverFlowTitleBinding visaOrIdEditTextLayout;

  /**
   * Bindable view model; null until setViewModel is called.
   */
  @Bindable
  protected AccessCardViewModel mViewModel;

  /**
   * Bindable item model, kept separate from the view model; null until setItem is called.
   */
  @Bindable
  protected AccessCardModel mItem;

  /**
   * Parameters follow the fields in alphabetical order, so a new view must be inserted at the same
   * position in both the parameter list and the assignments. A misplaced argument of the same type
   * would still compile but wire the wrong view.
   */
  protected FragmentAccessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton accessCardOnly, ProgressBar accessCardProgressBar, LinearLayout accessCardsList,
      MyEditTextOverFlowTitleBinding additionalCommentEditTextLayout, CheckBox agreeCheck,
      Barrier barrier, Button btnDownloadApprovalRequestFile, Button btnEdit,
      FloatingActionButton btnShowRequestComments, TextView cardTypeLabel,
      ConstraintLayout cardTypeLayout, RadioGroup cardTypesRadioGroup, RadioButton damaged,
      FloatingActionButton deleteRequestBtn, TextView documentsRequiredTextView,
      MyAttachViewOverFlowTitleBinding ejariRegistrationEditTextLayout,
      MyEditTextOverFlowTitleBinding emailIdEditTextLayout,
      MyAttachViewOverFlowTitleBinding emiratesIdEditTextLayout, RadioButton homeRadioButton,
      RadioButton initRequest, Button landlordUploadDocsFormSubmitButton, RadioButton lost,
      FrameLayout lytButtons, FrameLayout lytDisable, LinearLayout lytRemarks,
      LinearLayout lytStatus, RadioButton masterCard,
      MyAttachViewOverFlowTitleBinding nocEditTextLayout, TextView onlyPdfText,
      MyAttachViewOverFlowTitleBinding passportOrVisaPageEditTextLayout,
      MyEditTextOverFlowTitleBinding phoneNumEditTextLayout, RadioGroup radioGroup,
      RadioGroup radioGroupContactType, TextView reasonForTextView,
      RecyclerView recyclerDynamicPersonalFiles, TextView requesterInfoTextView,
      MyEditTextOverFlowTitleBinding requesterNameEditTextLayout,
      ConstraintLayout rootMoveInLayout,
      MyDialogSpinnerBinding selectUnitCommunityNameSpinner,
      MyAttachViewOverFlowTitleBinding tenancyContractEditTextLayout, RadioButton tenantRadioButton,
      TextView termsAndCondContentTextView, TextView termsAndCondTextView,
      LinearLayout termsContainer, WebView termsWebView,
      MyAttachViewOverFlowTitleBinding titleDeedOrPaymentEditTextLayout, TextView txtCreatedBy,
      TextView txtReadMoreLess, TextView txtRemarks, LinearLayout txtRequestFor,
      TextView txtRequestStatus, TextView txtStatusValue,
      MyDialogSpinnerBinding unitNumEditTextLayout,
      MyAttachViewOverFlowTitleBinding visaOrIdEditTextLayout) {
    // _localFieldCount tells the base class how many observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCardOnly = accessCardOnly;
    this.accessCardProgressBar = accessCardProgressBar;
    this.accessCardsList = accessCardsList;
    this.additionalCommentEditTextLayout = additionalCommentEditTextLayout;
    this.agreeCheck = agreeCheck;
    this.barrier = barrier;
    this.btnDownloadApprovalRequestFile = btnDownloadApprovalRequestFile;
    this.btnEdit = btnEdit;
    this.btnShowRequestComments = btnShowRequestComments;
    this.cardTypeLabel = cardTypeLabel;
    this.cardTypeLayout = cardTypeLayout;
    this.cardTypesRadioGroup = cardTypesRadioGroup;
    this.damaged = damaged;
    this.deleteRequestBtn = deleteRequestBtn;
    this.documentsRequiredTextView = documentsRequiredTextView;
    this.ejariRegistrationEditTextLayout = ejariRegistrationEditTextLayout;
    this.emailIdEditTextLayout = emailIdEditTextLayout;
    this.emiratesIdEditTextLayout = emiratesIdEditTextLayout;
    this.homeRadioButton = homeRadioButton;
    this.initRequest = initRequest;
    this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
    this.lost = lost;
    this.lytButtons = lytButtons;
    this.lytDisable = lytDisable;
    this.lytRemarks = lytRemarks;
    this.lytStatus = lytStatus;
    this.masterCard = masterCard;
    this.nocEditTextLayout = nocEditTextLayout;
    this.onlyPdfText = onlyPdfText;
    this.passportOrVisaPageEditTextLayout = passportOrVisaPageEditTextLayout;
    this.phoneNumEditTextLayout = phoneNumEditTextLayout;
    this.radioGroup = radioGroup;
    this.radioGroupContactType = radioGroupContactType;
    this.reasonForTextView = reasonForTextView;
    this.recyclerDynamicPersonalFiles = recyclerDynamicPersonalFiles;
    this.requesterInfoTextView = requesterInfoTextView;
    this.requesterNameEditTextLayout = requesterNameEditTextLayout;
    this.rootMoveInLayout = rootMoveInLayout;
    this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
    this.tenancyContractEditTextLayout = tenancyContractEditTextLayout;
    this.tenantRadioButton = tenantRadioButton;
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
    this.unitNumEditTextLayout = unitNumEditTextLayout;
    this.visaOrIdEditTextLayout = visaOrIdEditTextLayout;
  }

  /**
   * Abstract; the concrete subclass for this layout decides which views react when the view model
   * changes.
   */
  public abstract void setViewModel(@Nullable AccessCardViewModel ViewModel);

  public abstract void setItem(@Nullable AccessCardModel Item);

  /**
   * Returns the stored reference directly, or null if none was set.
   */
  @Nullable
  public AccessCardViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public AccessCardModel getItem() {
    return mItem;
  }
}
