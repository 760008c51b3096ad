/*
 * Binds the events calendar layout. The constructor locates the five child views and the root
 * through mapBindings and then requests a first pass. setVariable routes the two known ids to
 * setters that only store the query and view model. executeBindings clears the dirty bits and
 * writes to no view, so nothing in this class ever changes what a view shows.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class FragmentEventsCalenderBindingImpl extends FragmentEventsCalenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Child views are found by id into slots 1–5, leaving slot 0 for the root layout.
        sViewsWithIds.put(R.id.no_items_message, 1);
        sViewsWithIds.put(R.id.events_calender_search_layout, 2);
        sViewsWithIds.put(R.id.events_calender_search_edit_text, 3);
        sViewsWithIds.put(R.id.events_calender_list_recycle_view, 4);
        sViewsWithIds.put(R.id.events_progress_bar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEventsCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0–5 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEventsCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the ConstraintLayout in slot 0; its tag is cleared once it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which marks a full refresh even though executeBindings has
                // nothing to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (31 == variableId) {
            setQuery((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.events_calender.EventsCalenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit, notification or rebind follows, so getQuery returns it
     * but no view reacts.
     */
    public void setQuery(@Nullable java.lang.String Query) {
        this.mQuery = Query;
    }
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.events_calender.EventsCalenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until invalidateAll sets a
            // bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
