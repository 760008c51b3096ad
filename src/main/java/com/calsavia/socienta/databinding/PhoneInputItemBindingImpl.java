/*
 * Binds three independent values to a phone input row: phone type to the type text, phone number
 * to the phone text and the default flag to the radio button. Each setter stores its value, sets
 * its own dirty bit (0x1, 0x2 or 0x4) and asks for a rebind. executeBindings then updates only the
 * views whose bit, or the full-rebind bit 0x8, is set. mDirtyFlags is read and cleared under the
 * instance lock.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class PhoneInputItemBindingImpl extends PhoneInputItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the remove button (slot 4) is found by id, because it has no binding expression;
        // slots 0 to 3 are located by tag.
        sViewsWithIds.put(R.id.remove_icon, 4);
    }
    /**
     * Holds the root LinearLayout, which the superclass has no field for, so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private PhoneInputItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 radio button, 1 phone text, 4 remove button, 2 type text.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.isDefaultOption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PhoneInputItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings, so all
                // three views refresh.
                mDirtyFlags = 0x8L;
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
        // Ids 29, 16 and 30 select phone type, default flag and phone number; an unmatched id
        // changes nothing and returns false.
        if (29 == variableId) {
            setPhoneType((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setIsItDefault((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setPhoneVar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneType(@Nullable String PhoneType) {
        this.mPhoneType = PhoneType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsItDefault(@Nullable Boolean IsItDefault) {
        this.mIsItDefault = IsItDefault;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPhoneVar(@Nullable String PhoneVar) {
        this.mPhoneVar = PhoneVar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so a setter that runs after this point
            // marks its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String phoneType = mPhoneType;
        java.lang.Boolean isItDefault = mIsItDefault;
        java.lang.String phoneVar = mPhoneVar;
        boolean isItDefaultChecked = false;

        // 0xa is 0x2 | 0x8, so this runs when the default flag changed or on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {


                // read ViewDataBinding.safeUnbox(isItDefault)
                isItDefaultChecked = androidx.databinding.ViewDataBinding.safeUnbox(isItDefault);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isDefaultOption, isItDefaultChecked);
        }
        // 0xc is 0x4 | 0x8; after only setPhoneVar the flags are 0x4, and 0x4 & 0xa and 0x4 & 0x9
        // are both zero, so only the phone text is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneVar);
        }
        // 0x9 is 0x1 | 0x8, so this runs when the phone type changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, phoneType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneType
        flag 1 (0x2L): isItDefault
        flag 2 (0x4L): phoneVar
        flag 3 (0x8L): null
    flag mapping end*/
}
