/*
 * Declares the base type for the event preview screen's binding. It keeps final references to the
 * screen's views, each set once in the constructor, and four bindable values: the event item, the
 * booked-seat count text, the view model and a booked flag. A concrete subclass stores those
 * values through the abstract setters and schedules the views to refresh. The getters return
 * whatever was last stored, which is null until a setter runs. Callers use the views directly
 * through the public fields and pass data only through the setters.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse;
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel;

public abstract class FragmentEventPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView eventCalendarDetailsAvailableSeats;

  @NonNull
  public final ConstraintLayout eventCalendarDetailsAvailableSeatsLayout;

  @NonNull
  public final ImageButton eventCalendarDetailsBookSeatBookingButtonsAddButton;

  @NonNull
  public final LinearLayout eventCalendarDetailsBookSeatBookingButtonsLayout;

  @NonNull
  public final ImageButton eventCalendarDetailsBookSeatBookingButtonsMinusButton;

  /**
   * The button between the minus and add buttons; the subclass writes the bookedSeatsNum text into
   * it.
   */
  @NonNull
  public final Button eventCalendarDetailsBookSeatBookingButtonsValueButton;

  @NonNull
  public final TextView eventCalendarDetailsBookSeatLabel;

  @NonNull
  public final TextView eventCalendarDetailsBookedSeats;

  @NonNull
  public final ConstraintLayout eventCalendarDetailsBookedSeatsLayout;

  @NonNull
  public final Button eventCalendarDetailsCancelButton;

  @NonNull
  public final TextView eventCalendarDetailsDate;

  /**
   * Nothing here writes to this view; only the reference is held.
   */
  @NonNull
  public final WebView eventCalendarDetailsDescription;

  @NonNull
  public final TextView eventCalendarDetailsLocation;

  @NonNull
  public final TextView eventCalendarDetailsName;

  @NonNull
  public final Button eventCalendarDetailsSubmitButton;

  @NonNull
  public final Button eventCalendarDetailsTicketButton;

  @NonNull
  public final TextView eventCalendarDetailsTime;

  @NonNull
  public final ProgressBar eventDetailsProgressBar;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final NestedScrollView lytParent;

  /**
   * Source of the title, location and date texts; the subclass clears those texts when this is
   * null.
   */
  @Bindable
  protected EventsCalenderResponse mItem;

  @Bindable
  protected String mBookedSeatsNum;

  /**
   * The subclass reads this when a click arrives, so a null value makes the click do nothing.
   */
  @Bindable
  protected EventPreviewViewModel mViewModel;

  /**
   * A boxed value, so it can be null; the subclass unboxes null as false, which shows the
   * not-booked set of controls.
   */
  @Bindable
  protected Boolean mBooked;

  /**
   * The subclass passes the views in the same order as these parameters, so reordering them here
   * without changing it would put views in the wrong fields. _localFieldCount goes to the
   * superclass unchanged.
   */
  protected FragmentEventPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, TextView eventCalendarDetailsAvailableSeats,
      ConstraintLayout eventCalendarDetailsAvailableSeatsLayout,
      ImageButton eventCalendarDetailsBookSeatBookingButtonsAddButton,
      LinearLayout eventCalendarDetailsBookSeatBookingButtonsLayout,
      ImageButton eventCalendarDetailsBookSeatBookingButtonsMinusButton,
      Button eventCalendarDetailsBookSeatBookingButtonsValueButton,
      TextView eventCalendarDetailsBookSeatLabel, TextView eventCalendarDetailsBookedSeats,
      ConstraintLayout eventCalendarDetailsBookedSeatsLayout, Button eventCalendarDetailsCancelButton,
      TextView eventCalendarDetailsDate, WebView eventCalendarDetailsDescription,
      TextView eventCalendarDetailsLocation, TextView eventCalendarDetailsName,
      Button eventCalendarDetailsSubmitButton, Button eventCalendarDetailsTicketButton,
      TextView eventCalendarDetailsTime, ProgressBar eventDetailsProgressBar, ImageView eventImage,
      NestedScrollView lytParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.eventCalendarDetailsAvailableSeats = eventCalendarDetailsAvailableSeats;
    this.eventCalendarDetailsAvailableSeatsLayout = eventCalendarDetailsAvailableSeatsLayout;
    this.eventCalendarDetailsBookSeatBookingButtonsAddButton = eventCalendarDetailsBookSeatBookingButtonsAddButton;
    this.eventCalendarDetailsBookSeatBookingButtonsLayout = eventCalendarDetailsBookSeatBookingButtonsLayout;
    this.eventCalendarDetailsBookSeatBookingButtonsMinusButton = eventCalendarDetailsBookSeatBookingButtonsMinusButton;
    this.eventCalendarDetailsBookSeatBookingButtonsValueButton = eventCalendarDetailsBookSeatBookingButtonsValueButton;
    this.eventCalendarDetailsBookSeatLabel = eventCalendarDetailsBookSeatLabel;
    this.eventCalendarDetailsBookedSeats = eventCalendarDetailsBookedSeats;
    this.eventCalendarDetailsBookedSeatsLayout = eventCalendarDetailsBookedSeatsLayout;
    this.eventCalendarDetailsCancelButton = eventCalendarDetailsCancelButton;
    this.eventCalendarDetailsDate = eventCalendarDetailsDate;
    this.eventCalendarDetailsDescription = eventCalendarDetailsDescription;
    this.eventCalendarDetailsLocation = eventCalendarDetailsLocation;
    this.eventCalendarDetailsName = eventCalendarDetailsName;
    this.eventCalendarDetailsSubmitButton = eventCalendarDetailsSubmitButton;
    this.eventCalendarDetailsTicketButton = eventCalendarDetailsTicketButton;
    this.eventCalendarDetailsTime = eventCalendarDetailsTime;
    this.eventDetailsProgressBar = eventDetailsProgressBar;
    this.eventImage = eventImage;
    this.lytParent = lytParent;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and requests a rebind,
   * so the views change on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable EventsCalenderResponse Item);

  public abstract void setBookedSeatsNum(@Nullable String BookedSeatsNum);

  public abstract void setViewModel(@Nullable EventPreviewViewModel ViewModel);

  public abstract void setBooked(@Nullable Boolean Booked);

  /**
   * Returns the stored reference without copying it; setItem is the only method that changes it.
   */
  @Nullable
  public EventsCalenderResponse getItem() {
    return mItem;
  }

  @Nullable
  public String getBookedSeatsNum() {
    return mBookedSeatsNum;
  }

  @Nullable
  public EventPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Boolean getBooked() {
    return mBooked;
  }
}
