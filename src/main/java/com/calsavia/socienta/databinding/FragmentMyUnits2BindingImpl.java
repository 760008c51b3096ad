/*
 * Fills in the my-units view references by walking the inflated tree once and matching view ids to
 * array slots. It then keeps a rebind cycle that has no variables or expressions to apply. The
 * public constructor builds the slot array from mapBindings and the static id table, and the
 * private constructor casts each slot into the parent's fields. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags to track whether a rebind is pending.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class FragmentMyUnits2BindingImpl extends FragmentMyUnits2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to a slot in the bindings array, and slot 0 is left for the root.
        // Twelve ids plus the root give the 13 passed to mapBindings. For example,
        // R.id.consolidate_statement_btn goes to slot 11, which the private constructor casts to
        // Button for consolidateStatementBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 1);
        sViewsWithIds.put(R.id.search_bar_edit_text, 2);
        sViewsWithIds.put(R.id.tabs_layout, 3);
        sViewsWithIds.put(R.id.own_tab, 4);
        sViewsWithIds.put(R.id.rent_tab, 5);
        sViewsWithIds.put(R.id.lyt_items, 6);
        sViewsWithIds.put(R.id.txt_switch_client, 7);
        sViewsWithIds.put(R.id.units_own_list, 8);
        sViewsWithIds.put(R.id.units_rent_list, 9);
        sViewsWithIds.put(R.id.lyt_empty, 10);
        sViewsWithIds.put(R.id.consolidate_statement_btn, 11);
        sViewsWithIds.put(R.id.my_units_progress_bar, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMyUnits2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyUnits2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout; it is kept privately here because the parent
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In each method here, mDirtyFlags is read and written only under the binding's own
        // monitor, so a rebind request and the rebind itself see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, because this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flags to 0. hasPendingBindings then
            // returns false until the next invalidateAll, and the all-ones start value is already
            // replaced during construction.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
