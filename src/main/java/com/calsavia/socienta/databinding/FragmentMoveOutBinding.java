/*
 * Holds direct references to the views of the move-out request form, including nested bindings for
 * included sub-layouts, so fragment code can reach each view without a lookup by id. A concrete
 * subclass locates the views and passes them, in a fixed order, into the protected constructor.
 * That subclass also implements the two setters that store a MoveOutModel item and a
 * MoveOutViewModel for the layout to read. The getters return whatever those setters last stored,
 * so both read null until a setter has run.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calsavia.socienta.model.MoveOutModel;
import com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel;

/**
 * Abstract, so callers program against this type while the subclass decides how the stored item
 * and view model reach the views.
 */
public abstract class FragmentMoveOutBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a raw view, so the input itself is reached through
   * this object's own fields; the same include type is reused for the contact number, email, owner
   * name, tenant name, phone, reason and moving-company fields.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding additionalCommentEditTextLayout;

  @NonNull
  public final TextView additionalCommentsDescTextView;

  @NonNull
  public final TextView additionalCommentsTextView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final LinearLayout bookingDurationLayout;

  /**
   * A plain EditText, separate from the durationHoursSpinner and bookingTimeSpinner fields, so
   * hours can be entered through more than one kind of control on this form.
   */
  @NonNull
  public final EditText bookingHours;

  @NonNull
  public final LinearLayout bookingInputsLayout;

  @NonNull
  public final EditText bookingMinutes;

  @NonNull
  public final CheckBox bookingServiceElevatorCheck;

  /**
   * An AutoCompleteTextView rather than a Spinner despite its name, so it has none of the Spinner
   * selected-item methods and its value is read through the text accessors.
   */
  @NonNull
  public final AutoCompleteTextView bookingTimeSpinner;

  @NonNull
  public final Button btnDownloadApprovalRequestFile;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  @NonNull
  public final TextView completeTextView;

  @NonNull
  public final MyEditTextOverFlowTitleBinding contactNumberEditTextLayout;

  /**
   * The only field of the MyAttachViewOverFlowTitleBinding include type, so code written for the
   * text-field includes does not apply to it.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding copyOfDewaRegistrationEditTextLayout;

  /**
   * The only date-picker include on the form, a separate binding type from the text-field
   * includes.
   */
  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateMoveOutEditTextLayout;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final TextView documentsRequiredTextView;

  @NonNull
  public final AutoCompleteTextView durationHoursSpinner;

  @NonNull
  public final AutoCompleteTextView durationMinutesSpinner;

  @NonNull
  public final AutoCompleteTextView elevatorSpinner;

  @NonNull
  public final MyEditTextOverFlowTitleBinding emailIdEditTextLayout;

  @NonNull
  public final Button landlordUploadDocsFormSubmitButton;

  /**
   * The lyt fields are TextInputLayout wrappers, distinct objects from the AutoCompleteTextView
   * fields that share their names, so a hint or error message and the entered text are set on
   * different fields.
   */
  @NonNull
  public final TextInputLayout lytBookingTimeSpinner;

  @NonNull
  public final FrameLayout lytDisable;

  @NonNull
  public final TextInputLayout lytDurationHoursSpinner;

  @NonNull
  public final TextInputLayout lytDurationMinutesSpinner;

  @NonNull
  public final TextInputLayout lytElevatorSpinner;

  @NonNull
  public final LinearLayout lytRemarks;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final TextView moveOutIntro;

  @NonNull
  public final ProgressBar moveOutProgressBar;

  @NonNull
  public final MyEditTextOverFlowTitleBinding moveOutReasonEditTextLayout;

  @NonNull
  public final CheckBox moveToMyUnitCheck;

  @NonNull
  public final LinearLayoutCompat movingCompanyLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding movingCompanyNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding movingVehicleDetailsEditTextLayout;

  @NonNull
  public final TextView onlyPdfText;

  @NonNull
  public final MyEditTextOverFlowTitleBinding ownerNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding phoneNumEditTextLayout;

  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  /**
   * A MyDialogSpinnerBinding include, a type shared only with unitNumEditTextLayout on this form.
   */
  @NonNull
  public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

  @NonNull
  public final MyEditTextOverFlowTitleBinding tenantNameEditTextLayout;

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

  /**
   * A LinearLayout despite the txt prefix, so it has no setText method.
   */
  @NonNull
  public final LinearLayout txtRequestFor;

  @NonNull
  public final TextView txtRequestStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtTenantNote;

  @Bindable
  protected MoveOutModel mItem;

  /**
   * Same pattern as mItem: written only by the subclass setViewModel and null before that call.
   */
  @Bindable
  protected MoveOutViewModel mViewModel;

  @NonNull
  public final MyDialogSpinnerBinding unitNumEditTextLayout;

  /**
   * Receives each view already located and cast by the subclass; the arguments map to fields by
   * position, so swapping two of the same type, such as two TextViews, would still compile but
   * bind the wrong view.
   */
  protected FragmentMoveOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditTextOverFlowTitleBinding additionalCommentEditTextLayout,
      TextView additionalCommentsDescTextView, TextView additionalCommentsTextView,
      CheckBox agreeCheck, LinearLayout bookingDurationLayout, EditText bookingHours,
      LinearLayout bookingInputsLayout, EditText bookingMinutes,
      CheckBox bookingServiceElevatorCheck, AutoCompleteTextView bookingTimeSpinner,
      Button btnDownloadApprovalRequestFile, Button btnEdit,
      FloatingActionButton btnShowRequestComments, TextView completeTextView,
      MyEditTextOverFlowTitleBinding contactNumberEditTextLayout,
      MyAttachViewOverFlowTitleBinding copyOfDewaRegistrationEditTextLayout,
      MyDatePickerOverFlowTitleBinding dateMoveOutEditTextLayout,
      FloatingActionButton deleteRequestBtn, TextView documentsRequiredTextView,
      AutoCompleteTextView durationHoursSpinner, AutoCompleteTextView durationMinutesSpinner,
      AutoCompleteTextView elevatorSpinner, MyEditTextOverFlowTitleBinding emailIdEditTextLayout,
      Button landlordUploadDocsFormSubmitButton, TextInputLayout lytBookingTimeSpinner,
      FrameLayout lytDisable, TextInputLayout lytDurationHoursSpinner,
      TextInputLayout lytDurationMinutesSpinner, TextInputLayout lytElevatorSpinner,
      LinearLayout lytRemarks, LinearLayout lytStatus, TextView moveOutIntro,
      ProgressBar moveOutProgressBar,
      MyEditTextOverFlowTitleBinding moveOutReasonEditTextLayout, CheckBox moveToMyUnitCheck,
      LinearLayoutCompat movingCompanyLayout,
      MyEditTextOverFlowTitleBinding movingCompanyNameEditTextLayout,
      MyEditTextOverFlowTitleBinding movingVehicleDetailsEditTextLayout, TextView onlyPdfText,
      MyEditTextOverFlowTitleBinding ownerNameEditTextLayout,
      MyEditTextOverFlowTitleBinding phoneNumEditTextLayout, RecyclerView recyclerUnknownFiles,
      ConstraintLayout rootMoveInLayout, MyDialogSpinnerBinding selectUnitCommunityNameSpinner,
      MyEditTextOverFlowTitleBinding tenantNameEditTextLayout,
      TextView termsAndCondContentTextView, TextView termsAndCondTextView,
      LinearLayout termsContainer, WebView termsWebView, TextView txtCreatedBy,
      TextView txtDisclaimer, TextView txtReadMoreLess, TextView txtRemarks,
      LinearLayout txtRequestFor, TextView txtRequestStatus, TextView txtStatusValue,
      TextView txtTenantNote, MyDialogSpinnerBinding unitNumEditTextLayout) {
    // Must run first; ViewDataBinding records the binding component, root view and number of
    // observed local fields before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores only a reference, and since the fields are final, one binding stays
    // tied to one inflated view tree for its whole life.
    this.additionalCommentEditTextLayout = additionalCommentEditTextLayout;
    this.additionalCommentsDescTextView = additionalCommentsDescTextView;
    this.additionalCommentsTextView = additionalCommentsTextView;
    this.agreeCheck = agreeCheck;
    this.bookingDurationLayout = bookingDurationLayout;
    this.bookingHours = bookingHours;
    this.bookingInputsLayout = bookingInputsLayout;
    this.bookingMinutes = bookingMinutes;
    this.bookingServiceElevatorCheck = bookingServiceElevatorCheck;
    this.bookingTimeSpinner = bookingTimeSpinner;
    this.btnDownloadApprovalRequestFile = btnDownloadApprovalRequestFile;
    this.btnEdit = btnEdit;
    this.btnShowRequestComments = btnShowRequestComments;
    this.completeTextView = completeTextView;
    this.contactNumberEditTextLayout = contactNumberEditTextLayout;
    this.copyOfDewaRegistrationEditTextLayout = copyOfDewaRegistrationEditTextLayout;
    this.dateMoveOutEditTextLayout = dateMoveOutEditTextLayout;
    this.deleteRequestBtn = deleteRequestBtn;
    this.documentsRequiredTextView = documentsRequiredTextView;
    this.durationHoursSpinner = durationHoursSpinner;
    this.durationMinutesSpinner = durationMinutesSpinner;
    this.elevatorSpinner = elevatorSpinner;
    this.emailIdEditTextLayout = emailIdEditTextLayout;
    this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
    this.lytBookingTimeSpinner = lytBookingTimeSpinner;
    this.lytDisable = lytDisable;
    this.lytDurationHoursSpinner = lytDurationHoursSpinner;
    this.lytDurationMinutesSpinner = lytDurationMinutesSpinner;
    this.lytElevatorSpinner = lytElevatorSpinner;
    this.lytRemarks = lytRemarks;
    this.lytStatus = lytStatus;
    this.moveOutIntro = moveOutIntro;
    this.moveOutProgressBar = moveOutProgressBar;
    this.moveOutReasonEditTextLayout = moveOutReasonEditTextLayout;
    this.moveToMyUnitCheck = moveToMyUnitCheck;
    this.movingCompanyLayout = movingCompanyLayout;
    this.movingCompanyNameEditTextLayout = movingCompanyNameEditTextLayout;
    this.movingVehicleDetailsEditTextLayout = movingVehicleDetailsEditTextLayout;
    this.onlyPdfText = onlyPdfText;
    this.ownerNameEditTextLayout = ownerNameEditTextLayout;
    this.phoneNumEditTextLayout = phoneNumEditTextLayout;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.rootMoveInLayout = rootMoveInLayout;
    this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
    this.tenantNameEditTextLayout = tenantNameEditTextLayout;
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
    this.txtTenantNote = txtTenantNote;
    this.unitNumEditTextLayout = unitNumEditTextLayout;
  }

  /**
   * Abstract, so the concrete binding chooses how a new item is stored and which views are
   * refreshed; the annotation allows null.
   */
  public abstract void setItem(@Nullable MoveOutModel item);

  /**
   * Same contract as setItem, for the view model the layout reads from.
   */
  public abstract void setViewModel(@Nullable MoveOutViewModel viewModel);

  /**
   * Returns the field that setItem fills, so it reads null until that setter has run.
   */
  @Nullable
  public MoveOutModel getItem() {
    return mItem;
  }

  /**
   * Returns the field that setViewModel fills, so it reads null until that setter has run.
   */
  @Nullable
  public MoveOutViewModel getViewModel() {
    return mViewModel;
  }
}
