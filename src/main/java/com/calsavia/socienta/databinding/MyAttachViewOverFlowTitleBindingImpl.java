/*
 * Implements the card row binding. It locates seven views and, of its four values, pushes only the
 * hint to the edit field. setMyHint sets bit 0x2 and schedules a rebind, while the other three
 * setters only store their value. executeBindings applies the hint when bit 0x2 or the full-rebind
 * bit 0x10 is set. The constructor ends with invalidateAll, so the first pass sets the hint even
 * if setMyHint was never called.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class MyAttachViewOverFlowTitleBindingImpl extends MyAttachViewOverFlowTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are located by id and cast in the constructor to the ConstraintLayout,
        // Button, Barrier, required TextView and RecyclerView; slots 0 and 1 hold the card root
        // and the edit field.
        sViewsWithIds.put(R.id.my_edit_text, 2);
        sViewsWithIds.put(R.id.my_attach_icon, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.txt_field_required, 5);
        sViewsWithIds.put(R.id.template_edit_text_recycler_view, 6);
    }

    public MyAttachViewOverFlowTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the highest index 6 used in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyAttachViewOverFlowTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the card root and the edit field have their lookup tags cleared.
        this.cardParent.setTag(null);
        this.templateEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because the only mask in executeBindings, 0x12, contains
                // it; this also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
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
        // Accepts all four ids 21 to 24 and returns true for them, even though only the hint
        // reaches a view; unknown ids return false.
        if (22 == variableId) {
            setMyInputValue((String) variable);
        }
        else if (21 == variableId) {
            setMyHint((String) variable);
        }
        else if (24 == variableId) {
            setMyTitle((String) variable);
        }
        else if (23 == variableId) {
            setMyRequired((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only. No bit is set, no observer is notified and no rebind is requested, and
     * executeBindings never reads this value.
     */
    @Override
    public void setMyInputValue(@Nullable String MyInputValue) {
        this.mMyInputValue = MyInputValue;
    }
    @Override
    public void setMyHint(@Nullable String MyHint) {
        this.mMyHint = MyHint;
        // 0x2 is the only value bit this class sets; bits 0x1, 0x4 and 0x8 in the mapping below
        // stay clear.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMyTitle(@Nullable String MyTitle) {
        this.mMyTitle = MyTitle;
    }
    @Override
    public void setMyRequired(@Nullable Boolean MyRequired) {
        this.mMyRequired = MyRequired;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setMyHint during the pass sets a
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myHint = mMyHint;
        // Example: after setMyHint("Name") the flags are 0x2, 0x2 & 0x12 is non-zero, so the edit
        // field shows the hint. After invalidateAll the flags are 0x10, which also matches.
        if ((dirtyFlags & 0x12L) != 0) {
            this.templateEditText.setHint(myHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInputValue
        flag 1 (0x2L): myHint
        flag 2 (0x4L): myTitle
        flag 3 (0x8L): myRequired
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
