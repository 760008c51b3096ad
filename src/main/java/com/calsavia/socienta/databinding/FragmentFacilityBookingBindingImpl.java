/*
 * Resolves the facility booking layout's views from the inflated root into an indexed array,
 * passes them to the base class, and attaches one click listener. A long of dirty bits records
 * pending work. Bit 0x2 is set by invalidateAll and is the only bit that makes executeBindings
 * attach the listener to the available-hours container. Bit 0x1 is set by setViewModel.
 * executeBindings reads and clears all bits under the object lock. A click is forwarded to
 * chooseAvailabilityClicked on whichever view model is current at click time, so replacing the
 * view model never requires rewiring the listener.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentFacilityBookingBindingImpl extends FragmentFacilityBookingBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the array that mapBindings fills. Slots 0 and 1 are
        // absent here: the root ConstraintLayout and the available-hours container are found
        // through their layout tags instead. That is why the constructor clears both of those
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_preview_mode, 2);
        sViewsWithIds.put(R.id.txt_created_by, 3);
        sViewsWithIds.put(R.id.lyt_status, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.status_value, 6);
        sViewsWithIds.put(R.id.lyt_booked_facility, 7);
        sViewsWithIds.put(R.id.booked_facility_text_view, 8);
        sViewsWithIds.put(R.id.txt_booked_facility, 9);
        sViewsWithIds.put(R.id.lyt_selected_date, 10);
        sViewsWithIds.put(R.id.selected_date_text_view, 11);
        sViewsWithIds.put(R.id.txt_selected_date, 12);
        sViewsWithIds.put(R.id.lyt_selected_hours, 13);
        sViewsWithIds.put(R.id.selected_hour_text_view, 14);
        sViewsWithIds.put(R.id.txt_selected_hours, 15);
        sViewsWithIds.put(R.id.lyt_create_mode, 16);
        sViewsWithIds.put(R.id.choose_facility, 17);
        sViewsWithIds.put(R.id.facility_spinner_container, 18);
        sViewsWithIds.put(R.id.facility_spinner, 19);
        sViewsWithIds.put(R.id.calendarView, 20);
        sViewsWithIds.put(R.id.available_hours_text, 21);
        sViewsWithIds.put(R.id.available_hours_spinner, 22);
        sViewsWithIds.put(R.id.lyt_disable, 23);
        sViewsWithIds.put(R.id.submit_request_btn, 24);
        sViewsWithIds.put(R.id.cancel_request_btn, 25);
        sViewsWithIds.put(R.id.btn_edit, 26);
        sViewsWithIds.put(R.id.delete_request_btn, 27);
        sViewsWithIds.put(R.id.btn_show_request_comments, 28);
        sViewsWithIds.put(R.id.facility_booking_progress_bar, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance created in the constructor. The 1 passed when it is built comes
     * back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentFacilityBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length, one past 29, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the base constructor expects, in the base constructor's
     * parameter order. A mistyped slot fails at the cast. A wrong slot of the same type silently
     * binds the wrong view. The observed-field count is 0 because onFieldChange never reacts to
     * anything.
     */
    private FragmentFacilityBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[22]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.squareup.timessquare.CalendarPickerView) bindings[20]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            );
        // Both tags were only needed while mapBindings located the views, so they are reset once
        // the references are stored.
        this.availableHoursSpinnerContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings pass attaches a non-null
        // listener.
        mCallback40 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so all other pending bits, including the initial
                // all-ones value, are replaced by the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though executeBindings does
            // nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 38, so callers can tell that other variables do not belong to this
     * layout. An object of the wrong type passed with id 38 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id of the viewModel variable
        if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.facilities_booking.FacilitiesBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.facilities_booking.FacilitiesBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No step in executeBindings reads this bit, because the click handler fetches
            // mViewModel itself when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property (id 38) changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a setViewModel call from another thread during
        // binding sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. Setting a new view model leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.availableHoursSpinnerContainer.setOnClickListener(mCallback40);
        }
    }
    /**
     * sourceId is ignored because this binding creates only one callback. mViewModel is copied to
     * a local first, so a concurrent setViewModel(null) between the check and the call cannot
     * cause a null dereference. With no view model, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calsavia.socienta.presentation.home.facilities_booking.FacilitiesBookingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.chooseAvailabilityClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
