/*
 * Keeps a rented unit card in step with a UnitResponse: setUnit saves the unit, marks it dirty and
 * schedules executeBindings, which writes the unit name and community name into two private text
 * views. mapBindings fills four slots: the card at 0 and the text views at 1 and 2 are reached by
 * binding tags, and the payment schedule layout at 3 by its id. Only the layout at slot 3 is
 * handed to the base class.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RentedUnitsCardBindingImpl extends RentedUnitsCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 must equal the index cast and passed to super below, or the wrong view would be
        // handed over.
        sViewsWithIds.put(R.id.view_payment_schedule_layout, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RentedUnitsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root card, two bound text views, and the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RentedUnitsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // With mapping done, removing the binding tags leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root card.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding a pending 0x1; 0x2 alone still triggers
                // the full rewrite under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the texts are stale until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.unit; a non-UnitResponse value for that id throws
        // ClassCastException at the cast.
        if (BR.unit == variableId) {
            setUnit((com.calsavia.socienta.data.remote.responses.UnitResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit(@Nullable com.calsavia.socienta.data.remote.responses.UnitResponse Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear about the new unit at once, while the texts change only
        // when the scheduled pass runs.
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the current unit stay invisible
        // until setUnit runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so bits set by a concurrent setUnit after this
            // point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.data.remote.responses.UnitResponse unit = mUnit;
        java.lang.String unitUnitName = null;
        java.lang.String unitCommunityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setUnit(null) sets bit 0x1, so the pass runs, but both strings stay
                // null and both texts are cleared.
                if (unit != null) {
                    // read unit.getUnitName()
                    unitUnitName = unit.getUnitName();
                    // read unit.getCommunityName()
                    unitCommunityName = unit.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, unitUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unitCommunityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
