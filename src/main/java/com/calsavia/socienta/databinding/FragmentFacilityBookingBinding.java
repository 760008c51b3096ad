/*
 * Holds typed references to the facility booking screen's widgets and the bound view model, so
 * screen code can reach each widget without looking it up by id. A concrete subclass resolves the
 * views and passes them to the protected constructor, which stores each one in a final field. The
 * subclass also implements setViewModel, which writes the protected mViewModel field. getViewModel
 * returns whatever that field currently holds.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.presentation.home.facilities_booking.FacilitiesBookingViewModel;
import com.squareup.timessquare.CalendarPickerView;

/**
 * Abstract because only the implementation decides when a new view model triggers a rebind and
 * which view events it forwards. This class owns just the final view references and the view model
 * field.
 */
public abstract class FragmentFacilityBookingBinding extends ViewDataBinding {
  @NonNull
  public final Spinner availableHoursSpinner;

  @NonNull
  public final FrameLayout availableHoursSpinnerContainer;

  @NonNull
  public final TextView availableHoursText;

  @NonNull
  public final TextView bookedFacilityTextView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final FloatingActionButton btnShowRequestComments;

  /**
   * A CalendarPickerView from the timessquare library, the one date-picking widget this binding
   * exposes.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final Button cancelRequestBtn;

  @NonNull
  public final TextView chooseFacility;

  @NonNull
  public final FloatingActionButton deleteRequestBtn;

  @NonNull
  public final ProgressBar facilityBookingProgressBar;

  @NonNull
  public final Spinner facilitySpinner;

  @NonNull
  public final FrameLayout facilitySpinnerContainer;

  @NonNull
  public final LinearLayout lytBookedFacility;

  @NonNull
  public final LinearLayout lytCreateMode;

  @NonNull
  public final FrameLayout lytDisable;

  @NonNull
  public final LinearLayout lytPreviewMode;

  @NonNull
  public final LinearLayout lytSelectedDate;

  @NonNull
  public final LinearLayout lytSelectedHours;

  @NonNull
  public final LinearLayout lytStatus;

  @NonNull
  public final TextView selectedDateTextView;

  @NonNull
  public final TextView selectedHourTextView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final Button submitRequestBtn;

  @NonNull
  public final EditText txtBookedFacility;

  @NonNull
  public final TextView txtCreatedBy;

  @NonNull
  public final EditText txtSelectedDate;

  @NonNull
  public final EditText txtSelectedHours;

  @Bindable
  protected FacilitiesBookingViewModel mViewModel;

  /**
   * Views arrive in the same order as the field declarations, not in layout order. Many parameters
   * share a type: six LinearLayouts, eight TextViews, three EditTexts. A caller that swaps two
   * same-typed arguments still compiles but binds the wrong widgets. _localFieldCount tells the
   * base class how many observable fields it may watch.
   */
  protected FragmentFacilityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner availableHoursSpinner, FrameLayout availableHoursSpinnerContainer,
      TextView availableHoursText, TextView bookedFacilityTextView, Button btnEdit,
      FloatingActionButton btnShowRequestComments, CalendarPickerView calendarView,
      Button cancelRequestBtn, TextView chooseFacility, FloatingActionButton deleteRequestBtn,
      ProgressBar facilityBookingProgressBar, Spinner facilitySpinner,
      FrameLayout facilitySpinnerContainer, LinearLayout lytBookedFacility,
      LinearLayout lytCreateMode, FrameLayout lytDisable, LinearLayout lytPreviewMode,
      LinearLayout lytSelectedDate, LinearLayout lytSelectedHours, LinearLayout lytStatus,
      TextView selectedDateTextView, TextView selectedHourTextView, TextView statusText,
      TextView statusValue, Button submitRequestBtn, EditText txtBookedFacility,
      TextView txtCreatedBy, EditText txtSelectedDate, EditText txtSelectedHours) {
    // Hands the binding component, the root view and the observed-field count to ViewDataBinding
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableHoursSpinner = availableHoursSpinner;
    this.availableHoursSpinnerContainer = availableHoursSpinnerContainer;
    this.availableHoursText = availableHoursText;
    this.bookedFacilityTextView = bookedFacilityTextView;
    this.btnEdit = btnEdit;
    this.btnShowRequestComments = btnShowRequestComments;
    this.calendarView = calendarView;
    this.cancelRequestBtn = cancelRequestBtn;
    this.chooseFacility = chooseFacility;
    this.deleteRequestBtn = deleteRequestBtn;
    this.facilityBookingProgressBar = facilityBookingProgressBar;
    this.facilitySpinner = facilitySpinner;
    this.facilitySpinnerContainer = facilitySpinnerContainer;
    this.lytBookedFacility = lytBookedFacility;
    this.lytCreateMode = lytCreateMode;
    this.lytDisable = lytDisable;
    this.lytPreviewMode = lytPreviewMode;
    this.lytSelectedDate = lytSelectedDate;
    this.lytSelectedHours = lytSelectedHours;
    this.lytStatus = lytStatus;
    this.selectedDateTextView = selectedDateTextView;
    this.selectedHourTextView = selectedHourTextView;
    this.statusText = statusText;
    this.statusValue = statusValue;
    this.submitRequestBtn = submitRequestBtn;
    this.txtBookedFacility = txtBookedFacility;
    this.txtCreatedBy = txtCreatedBy;
    this.txtSelectedDate = txtSelectedDate;
    this.txtSelectedHours = txtSelectedHours;
  }

  /**
   * Null is accepted. Implementations store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FacilitiesBookingViewModel viewModel);

  @Nullable
  public FacilitiesBookingViewModel getViewModel() {
    // Returns null until setViewModel has been called, and after it is called with null.
    return mViewModel;
  }
}
