/*
 * Exposes every widget and included sub-layout of the move-in form as a public final field,
 * together with the two values the layout's binding expressions read: a MoveInModel item and a
 * MoveInViewModel. A concrete subclass finds the views, passes them all to the protected
 * constructor, and implements the two abstract setters. This class only stores the references and
 * returns the protected mItem and mViewModel fields through its getters. Because each field is
 * final and set once in the constructor, a caller may keep any of them for as long as it holds the
 * binding.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.calsavia.socienta.model.MoveInModel;
import com.calsavia.socienta.presentation.home.move_in.MoveInViewModel;

/**
 * Abstract because the constructor arguments and the variable setters come from a subclass;
 * callers use this type to read widgets from its fields and to pass data in through setItem and
 * setViewModel.
 */
public abstract class FragmentMoveInBinding extends ViewDataBinding {
  /**
   * All view fields are public and final, so any holder of the binding may call methods on these
   * widgets, but none can point a field at a different view after construction.
   */
  @NonNull
  public final Button addResidentButton;

  @NonNull
  public final Button addStuffButton;

  /**
   * Typed as another binding class rather than a View, so the widgets inside this included block
   * are reached through this object's own fields; the same type backs most of the other fields
   * ending in EditTextLayout.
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
   * bookingHours and bookingMinutes are plain EditText fields, separate from the
   * durationHoursSpinner and durationMinutesSpinner dropdowns, so code that reads a booking
   * duration has to pick which pair it reads.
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
   * One of four AutoCompleteTextView fields; each has a TextInputLayout field with a matching
   * name, here lytBookingTimeSpinner, so the container and the text view can be changed through
   * separate references.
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
   * One of five fields typed MyDatePickerOverFlowTitleBinding, the others being dateMoveOut,
   * dateVaccination, leaseStartDate and leaseEndDate; like every nested binding field it is final,
   * so the included block itself cannot be swapped after construction.
   */
  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateMoveInEditTextLayout;

  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateMoveOutEditTextLayout;

  @NonNull
  public final MyDatePickerOverFlowTitleBinding dateVaccinationEditTextLayout;

  /**
   * deleteRequestBtn and btnShowRequestComments are the only two FloatingActionButton fields;
   * every other button-like field here is a plain Button.
   */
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
  public final MyEditTextOverFlowTitleBinding emailEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding emailIdEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding idNumberEditTextLayout;

  /**
   * The only field of type MyAttachViewOverFlowTitleBinding, so it exposes a different set of
   * inner members from the text-field bindings, despite its EditTextLayout suffix.
   */
  @NonNull
  public final MyAttachViewOverFlowTitleBinding jopdEditTextLayout;

  @NonNull
  public final Button landlordUploadDocsFormSubmitButton;

  @NonNull
  public final MyDatePickerOverFlowTitleBinding leaseEndDateEditTextLayout;

  @NonNull
  public final MyDatePickerOverFlowTitleBinding leaseStartDateEditTextLayout;

  @NonNull
  public final TextInputLayout lytBookingTimeSpinner;

  @NonNull
  public final ConstraintLayout lytButtons;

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
  public final MyEditTextOverFlowTitleBinding middleNameEditTextLayout;

  @NonNull
  public final ProgressBar moveInProgressBar;

  @NonNull
  public final TextView moveOutIntro;

  @NonNull
  public final CheckBox moveToMyUnitCheck;

  @NonNull
  public final LinearLayoutCompat movingCompanyLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding movingCompanyNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding movingVehicleDetailsEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding nameEditTextLayout;

  /**
   * Despite the EditTextLayout suffix, this is a MyDialogSpinnerBinding, the same type as
   * selectUnitCommunityNameSpinner and unitNumEditTextLayout, so code written against
   * MyEditTextOverFlowTitleBinding fields does not apply to it.
   */
  @NonNull
  public final MyDialogSpinnerBinding nationalityEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding numOfResidentsEditTextLayout;

  @NonNull
  public final TextView onlyPdfText;

  @NonNull
  public final MyEditTextOverFlowTitleBinding ownerNameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding petDetailsEditTextLayout;

  @NonNull
  public final LinearLayoutCompat petDetailsLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding petTypeEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding phoneEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding phoneNumEditTextLayout;

  /**
   * The group and the two buttons radMe and radSomeoneElse are held in separate fields, so a
   * choice can be read or set through either the group or a single button.
   */
  @NonNull
  public final RadioGroup radGroupRequestFor;

  @NonNull
  public final RadioButton radMe;

  @NonNull
  public final RadioButton radSomeoneElse;

  /**
   * One of three RecyclerView fields, with residentsList and stuffsList; nothing in this class
   * gives any of them an adapter or a layout manager, so the code that uses the binding has to
   * attach those.
   */
  @NonNull
  public final RecyclerView recyclerUnknownFiles;

  @NonNull
  public final ConstraintLayout residentLayout;

  @NonNull
  public final RecyclerView residentsList;

  @NonNull
  public final ConstraintLayout rootMoveInLayout;

  @NonNull
  public final MyDialogSpinnerBinding selectUnitCommunityNameSpinner;

  @NonNull
  public final CheckBox shortTermLeasingCheck;

  @NonNull
  public final ConstraintLayout stuffLayout;

  @NonNull
  public final RecyclerView stuffsList;

  @NonNull
  public final MyEditTextOverFlowTitleBinding surnameEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding tenantNameEditTextLayout;

  @NonNull
  public final TextView termsAndCondContentTextView;

  @NonNull
  public final TextView termsAndCondTextView;

  @NonNull
  public final LinearLayout termsContainer;

  /**
   * This class loads no content into the WebView; it only keeps the reference, so whatever page or
   * HTML it shows comes from the code that holds the binding.
   */
  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtLetsTalkComments;

  @NonNull
  public final TextView txtReadMoreLess;

  @NonNull
  public final TextView txtRemarks;

  /**
   * Despite the txt prefix this is a LinearLayout, not a TextView, so setText and other text calls
   * are not available on it; txtTitleRequestFor is a TextView.
   */
  @NonNull
  public final LinearLayout txtRequestFor;

  @NonNull
  public final TextView txtRequestStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtTenantNote;

  @NonNull
  public final TextView txtTitleRequestFor;

  @NonNull
  public final MyDialogSpinnerBinding unitNumEditTextLayout;

  @NonNull
  public final MyEditTextOverFlowTitleBinding vehicleDetailsEditTextLayout;

  @Bindable
  protected MoveInModel mItem;

  @Bindable
  protected MoveInViewModel mViewModel;

  /**
   * Takes the binding component, root view and local field count for the base class, then one
   * argument per field in the same alphabetical order as the field list; swapping two arguments of
   * the same type, such as two MyEditTextOverFlowTitleBinding ones, would still compile but would
   * attach the wrong view to a field.
   */
  protected FragmentMoveInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addResidentButton, Button addStuffButton,
      MyEditTextOverFlowTitleBinding additionalCommentEditTextLayout,
      TextView additionalCommentsDescTextView, TextView additionalCommentsTextView,
      CheckBox agreeCheck, LinearLayout bookingDurationLayout, EditText bookingHours,
      LinearLayout bookingInputsLayout, EditText bookingMinutes,
      CheckBox bookingServiceElevatorCheck, AutoCompleteTextView bookingTimeSpinner,
      Button btnDownloadApprovalRequestFile, Button btnEdit,
      FloatingActionButton btnShowRequestComments, TextView completeTextView,
      MyEditTextOverFlowTitleBinding contactNumberEditTextLayout,
      MyDatePickerOverFlowTitleBinding dateMoveInEditTextLayout,
      MyDatePickerOverFlowTitleBinding dateMoveOutEditTextLayout,
      MyDatePickerOverFlowTitleBinding dateVaccinationEditTextLayout,
      FloatingActionButton deleteRequestBtn, TextView documentsRequiredTextView,
      AutoCompleteTextView durationHoursSpinner, AutoCompleteTextView durationMinutesSpinner,
      AutoCompleteTextView elevatorSpinner, MyEditTextOverFlowTitleBinding emailEditTextLayout,
      MyEditTextOverFlowTitleBinding emailIdEditTextLayout,
      MyEditTextOverFlowTitleBinding idNumberEditTextLayout,
      MyAttachViewOverFlowTitleBinding jopdEditTextLayout, Button landlordUploadDocsFormSubmitButton,
      MyDatePickerOverFlowTitleBinding leaseEndDateEditTextLayout,
      MyDatePickerOverFlowTitleBinding leaseStartDateEditTextLayout,
      TextInputLayout lytBookingTimeSpinner, ConstraintLayout lytButtons, FrameLayout lytDisable,
      TextInputLayout lytDurationHoursSpinner, TextInputLayout lytDurationMinutesSpinner,
      TextInputLayout lytElevatorSpinner, LinearLayout lytRemarks, LinearLayout lytStatus,
      MyEditTextOverFlowTitleBinding middleNameEditTextLayout, ProgressBar moveInProgressBar,
      TextView moveOutIntro, CheckBox moveToMyUnitCheck, LinearLayoutCompat movingCompanyLayout,
      MyEditTextOverFlowTitleBinding movingCompanyNameEditTextLayout,
      MyEditTextOverFlowTitleBinding movingVehicleDetailsEditTextLayout,
      MyEditTextOverFlowTitleBinding nameEditTextLayout,
      MyDialogSpinnerBinding nationalityEditTextLayout,
      MyEditTextOverFlowTitleBinding numOfResidentsEditTextLayout, TextView onlyPdfText,
      MyEditTextOverFlowTitleBinding ownerNameEditTextLayout,
      MyEditTextOverFlowTitleBinding petDetailsEditTextLayout,
      LinearLayoutCompat petDetailsLayout, MyEditTextOverFlowTitleBinding petTypeEditTextLayout,
      MyEditTextOverFlowTitleBinding phoneEditTextLayout,
      MyEditTextOverFlowTitleBinding phoneNumEditTextLayout, RadioGroup radGroupRequestFor,
      RadioButton radMe, RadioButton radSomeoneElse, RecyclerView recyclerUnknownFiles,
      ConstraintLayout residentLayout, RecyclerView residentsList,
      ConstraintLayout rootMoveInLayout,
      MyDialogSpinnerBinding selectUnitCommunityNameSpinner, CheckBox shortTermLeasingCheck,
      ConstraintLayout stuffLayout, RecyclerView stuffsList,
      MyEditTextOverFlowTitleBinding surnameEditTextLayout,
      MyEditTextOverFlowTitleBinding tenantNameEditTextLayout,
      TextView termsAndCondContentTextView, TextView termsAndCondTextView,
      LinearLayout termsContainer, WebView termsWebView, TextView txtCreatedBy,
      TextView txtDisclaimer, TextView txtLetsTalkComments, TextView txtReadMoreLess,
      TextView txtRemarks, LinearLayout txtRequestFor, TextView txtRequestStatus,
      TextView txtStatusValue, TextView txtTenantNote, TextView txtTitleRequestFor,
      MyDialogSpinnerBinding unitNumEditTextLayout,
      MyEditTextOverFlowTitleBinding vehicleDetailsEditTextLayout) {
    // Java requires the super call to come first; _localFieldCount tells ViewDataBinding how many
    // observable local fields the binding tracks, and _root is the view the base class reports as
    // its root.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies only a reference, so a field points at the same view object the
    // subclass found, and any change made through it shows on the displayed widget.
    this.addResidentButton = addResidentButton;
    this.addStuffButton = addStuffButton;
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
    this.dateMoveInEditTextLayout = dateMoveInEditTextLayout;
    this.dateMoveOutEditTextLayout = dateMoveOutEditTextLayout;
    this.dateVaccinationEditTextLayout = dateVaccinationEditTextLayout;
    this.deleteRequestBtn = deleteRequestBtn;
    this.documentsRequiredTextView = documentsRequiredTextView;
    this.durationHoursSpinner = durationHoursSpinner;
    this.durationMinutesSpinner = durationMinutesSpinner;
    this.elevatorSpinner = elevatorSpinner;
    this.emailEditTextLayout = emailEditTextLayout;
    this.emailIdEditTextLayout = emailIdEditTextLayout;
    this.idNumberEditTextLayout = idNumberEditTextLayout;
    this.jopdEditTextLayout = jopdEditTextLayout;
    this.landlordUploadDocsFormSubmitButton = landlordUploadDocsFormSubmitButton;
    this.leaseEndDateEditTextLayout = leaseEndDateEditTextLayout;
    this.leaseStartDateEditTextLayout = leaseStartDateEditTextLayout;
    this.lytBookingTimeSpinner = lytBookingTimeSpinner;
    this.lytButtons = lytButtons;
    this.lytDisable = lytDisable;
    this.lytDurationHoursSpinner = lytDurationHoursSpinner;
    this.lytDurationMinutesSpinner = lytDurationMinutesSpinner;
    this.lytElevatorSpinner = lytElevatorSpinner;
    this.lytRemarks = lytRemarks;
    this.lytStatus = lytStatus;
    this.middleNameEditTextLayout = middleNameEditTextLayout;
    this.moveInProgressBar = moveInProgressBar;
    this.moveOutIntro = moveOutIntro;
    this.moveToMyUnitCheck = moveToMyUnitCheck;
    this.movingCompanyLayout = movingCompanyLayout;
    this.movingCompanyNameEditTextLayout = movingCompanyNameEditTextLayout;
    this.movingVehicleDetailsEditTextLayout = movingVehicleDetailsEditTextLayout;
    this.nameEditTextLayout = nameEditTextLayout;
    this.nationalityEditTextLayout = nationalityEditTextLayout;
    this.numOfResidentsEditTextLayout = numOfResidentsEditTextLayout;
    this.onlyPdfText = onlyPdfText;
    this.ownerNameEditTextLayout = ownerNameEditTextLayout;
    this.petDetailsEditTextLayout = petDetailsEditTextLayout;
    this.petDetailsLayout = petDetailsLayout;
    this.petTypeEditTextLayout = petTypeEditTextLayout;
    this.phoneEditTextLayout = phoneEditTextLayout;
    this.phoneNumEditTextLayout = phoneNumEditTextLayout;
    this.radGroupRequestFor = radGroupRequestFor;
    this.radMe = radMe;
    this.radSomeoneElse = radSomeoneElse;
    this.recyclerUnknownFiles = recyclerUnknownFiles;
    this.residentLayout = residentLayout;
    this.residentsList = residentsList;
    this.rootMoveInLayout = rootMoveInLayout;
    this.selectUnitCommunityNameSpinner = selectUnitCommunityNameSpinner;
    this.shortTermLeasingCheck = shortTermLeasingCheck;
    this.stuffLayout = stuffLayout;
    this.stuffsList = stuffsList;
    this.surnameEditTextLayout = surnameEditTextLayout;
    this.tenantNameEditTextLayout = tenantNameEditTextLayout;
    this.termsAndCondContentTextView = termsAndCondContentTextView;
    this.termsAndCondTextView = termsAndCondTextView;
    this.termsContainer = termsContainer;
    this.termsWebView = termsWebView;
    this.txtCreatedBy = txtCreatedBy;
    this.txtDisclaimer = txtDisclaimer;
    this.txtLetsTalkComments = txtLetsTalkComments;
    this.txtReadMoreLess = txtReadMoreLess;
    this.txtRemarks = txtRemarks;
    this.txtRequestFor = txtRequestFor;
    this.txtRequestStatus = txtRequestStatus;
    this.txtStatusValue = txtStatusValue;
    this.txtTenantNote = txtTenantNote;
    this.txtTitleRequestFor = txtTitleRequestFor;
    this.unitNumEditTextLayout = unitNumEditTextLayout;
    this.vehicleDetailsEditTextLayout = vehicleDetailsEditTextLayout;
  }

  /**
   * Has no body here, and nothing in this class assigns mViewModel, so getViewModel can only
   * return what the subclass implementation stores; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable MoveInViewModel viewModel);

  /**
   * Like setViewModel, this relies on the subclass to store the value in mItem, because getItem
   * reads only that field; passing null is allowed.
   */
  public abstract void setItem(@Nullable MoveInModel item);

  @Nullable
  public MoveInModel getItem() {
    // Returns the item exactly as last stored, or null if no item was set or null was passed to
    // setItem.
    return mItem;
  }

  @Nullable
  public MoveInViewModel getViewModel() {
    // Returns the view model as last stored, or null before setViewModel runs or after it is given
    // null, so callers must check before using it.
    return mViewModel;
  }
}
