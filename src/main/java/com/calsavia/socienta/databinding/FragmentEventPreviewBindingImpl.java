/*
 * Connects the event preview layout to its data. The constructor finds each view through
 * mapBindings, wires four click callbacks and marks everything dirty. Each setter stores a value,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose inputs changed: 0x1 drives the title, location and date
 * texts, 0x2 the seat-count text, 0x8 the booked/unbooked visibility, and 0x10 a full refresh that
 * also attaches the listeners. Clicks come back through _internalCallbackOnClick by source id and
 * go to the view model that is current at that moment.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.generated.callback.OnClickListener;

public class FragmentEventPreviewBindingImpl extends FragmentEventPreviewBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, slots 12–21. The constructor
        // reads slots 0–11 for the remaining views, with the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_parent, 12);
        sViewsWithIds.put(R.id.event_image, 13);
        sViewsWithIds.put(R.id.event_calendar_details_description, 14);
        sViewsWithIds.put(R.id.event_calendar_details_time, 15);
        sViewsWithIds.put(R.id.event_calendar_details_available_seats, 16);
        sViewsWithIds.put(R.id.event_calendar_details_book_seat_label, 17);
        sViewsWithIds.put(R.id.event_calendar_details_book_seat_booking_buttons_layout, 18);
        sViewsWithIds.put(R.id.event_calendar_details_booked_seats, 19);
        sViewsWithIds.put(R.id.buttons_layout, 20);
        sViewsWithIds.put(R.id.event_details_progress_bar, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentEventPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots, matching indexes 0–21 used below; a smaller count would leave the
        // higher slots unreachable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEventPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, slot 20 becomes
        // buttonsLayout and slot 4 the available-seats layout; a mismatch puts views in the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views, once each view is held in a
        // field.
        this.eventCalendarDetailsAvailableSeatsLayout.setTag(null);
        this.eventCalendarDetailsBookSeatBookingButtonsAddButton.setTag(null);
        this.eventCalendarDetailsBookSeatBookingButtonsMinusButton.setTag(null);
        this.eventCalendarDetailsBookSeatBookingButtonsValueButton.setTag(null);
        this.eventCalendarDetailsBookedSeatsLayout.setTag(null);
        this.eventCalendarDetailsCancelButton.setTag(null);
        this.eventCalendarDetailsDate.setTag(null);
        this.eventCalendarDetailsLocation.setTag(null);
        this.eventCalendarDetailsName.setTag(null);
        this.eventCalendarDetailsSubmitButton.setTag(null);
        this.eventCalendarDetailsTicketButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 3);
        // Without this first invalidation, no listener would be attached and no text or visibility
        // would be set until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone. Each mask tested in executeBindings
                // contains 0x10, so a full pass runs every block; for example, 0x10 & 0x12 is
                // non-zero, so the seat-count text is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a setter or invalidation has not yet reached
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed, so a caller can tell that the variable was not
        // accepted. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calsavia.socienta.data.remote.responses.EventsCalenderResponse) variable);
        }
        else if (5 == variableId) {
            setBookedSeatsNum((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel) variable);
        }
        else if (4 == variableId) {
            setBooked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsavia.socienta.data.remote.responses.EventsCalenderResponse Item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setItem, so observers of that property are
        // told it changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setBookedSeatsNum(@Nullable java.lang.String BookedSeatsNum) {
        this.mBookedSeatsNum = BookedSeatsNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains 0x4, so setting the view model refreshes no views. It
     * takes effect when a click handler next reads mViewModel.
     */
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which only the visibility block tests. Changing booked alone rewrites visibilities
     * but leaves the texts and listeners untouched.
     */
    public void setBooked(@Nullable java.lang.Boolean Booked) {
        this.mBooked = Booked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals keeps one consistent set of values for the whole pass.
        com.calsavia.socienta.data.remote.responses.EventsCalenderResponse item = mItem;
        java.lang.String bookedSeatsNum = mBookedSeatsNum;
        java.lang.Boolean booked = mBooked;
        java.lang.String itemGetLocation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooked = false;
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetEventDateTimeString = null;
        int bookedViewGONEViewVISIBLE = 0;
        int bookedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // When item is null the three strings stay null, so the title, location and date
                // views are set to null text rather than keeping old values.
                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.location
                    itemGetLocation = item.getLocation();
                    // read item.eventDateTimeString
                    itemGetEventDateTimeString = item.getEventDateTimeString();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset booked flag is treated as not
        // booked.
        if ((dirtyFlags & 0x18L) != 0) {



                // read booked
                androidxDatabindingViewDataBindingSafeUnboxBooked = androidx.databinding.ViewDataBinding.safeUnbox(booked);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBooked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read booked ? View.GONE : View.VISIBLE
                bookedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBooked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read booked ? View.VISIBLE : View.GONE
                bookedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBooked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: booked true hides the available-seats layout and submit button and shows the
        // booked-seats layout, cancel and ticket buttons. False or null reverses each of the five.
        if ((dirtyFlags & 0x18L) != 0) {

            this.eventCalendarDetailsAvailableSeatsLayout.setVisibility(bookedViewGONEViewVISIBLE);
            this.eventCalendarDetailsBookedSeatsLayout.setVisibility(bookedViewVISIBLEViewGONE);
            this.eventCalendarDetailsCancelButton.setVisibility(bookedViewVISIBLEViewGONE);
            this.eventCalendarDetailsSubmitButton.setVisibility(bookedViewGONEViewVISIBLE);
            this.eventCalendarDetailsTicketButton.setVisibility(bookedViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh; the listeners are final and never replaced, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.eventCalendarDetailsBookSeatBookingButtonsAddButton.setOnClickListener(mCallback50);
            this.eventCalendarDetailsBookSeatBookingButtonsMinusButton.setOnClickListener(mCallback49);
            this.eventCalendarDetailsCancelButton.setOnClickListener(mCallback52);
            this.eventCalendarDetailsSubmitButton.setOnClickListener(mCallback51);
        }
        // Runs on bit 0x2 or a full refresh; bookedSeatsNum is shown exactly as given, with no
        // parsing or formatting.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventCalendarDetailsBookSeatBookingButtonsValueButton, bookedSeatsNum);
        }
        // Uses the strings read in the first 0x11 block, so those reads must stay above this
        // point.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventCalendarDetailsDate, itemGetEventDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventCalendarDetailsLocation, itemGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventCalendarDetailsName, itemGetTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so a concurrent setViewModel cannot change
        // it between the null check and the call. A null view model, or an id other than 1 to 4,
        // makes the click do nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel viewModel = mViewModel;
                // viewModel.onCancelClicked()
                if (viewModel != null) {
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel viewModel = mViewModel;
                // viewModel.onSubmitClicked()
                if (viewModel != null) {
                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel viewModel = mViewModel;
                // viewModel.onDecreaseSeatsClicked()
                if (viewModel != null) {
                    viewModel.onDecreaseSeatsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.event_preview.EventPreviewViewModel viewModel = mViewModel;
                // viewModel.onAddSeatsClicked()
                if (viewModel != null) {
                    viewModel.onAddSeatsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): bookedSeatsNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): booked
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of the booked visibility expressions
    flag mapping end*/
}
