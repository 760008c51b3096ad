/*
 * Binds the add-phone layout: under the ConstraintLayout root at slot 0 sit an included edit-text
 * binding at slot 1, an included dialog-spinner binding at slot 2 and the submit button at slot 3.
 * Both included bindings are observed fields, 0 and 1; a change reported by either one sets dirty
 * bit 0x1 or 0x2, and invalidateAll sets bit 0x8. executeBindings clears the flags and then
 * rebinds the edit-text binding followed by the spinner binding. The phone model is stored, but no
 * view reads it during that pass.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentAddNewPhoneBindingImpl extends FragmentAddNewPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 4 matches the four slots; index 0 places both includes under the root, at slots
        // 1 and 2, in the same order as their layout names and resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"my_edit_text_over_flow_title", "my_dialog_spinner"},
            new int[] {1, 2},
            new int[] {R.layout.my_edit_text_over_flow_title, R.layout.my_dialog_spinner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.submit, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: root, edit-text binding, spinner binding and
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 2 gives the edit-text binding local id 0 and the spinner binding
        // local id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[1]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are registered as children so that they are rebound and tracked together
        // with this binding.
        setContainedBinding(this.phoneInput);
        setContainedBinding(this.phoneTypeInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which replaces any pending child bits, and then invalidates both
                // children so that their own views refresh too.
                mDirtyFlags = 0x8L;
        }
        phoneInput.invalidateAll();
        phoneTypeInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks run in order (own flags, then the edit-text binding, then the spinner binding)
        // and stop at the first one that has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (phoneTypeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false and stores nothing.
        if (28 == variableId) {
            setPhoneModel((com.calsavia.socienta.model.PhoneAPIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneModel(@Nullable com.calsavia.socienta.model.PhoneAPIModel PhoneModel) {
        // Only stores the reference; it neither marks a flag nor requests a rebind.
        this.mPhoneModel = PhoneModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children, so all three bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        phoneTypeInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the edit-text handler and local field 1 to the spinner handler;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneInput((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangePhoneTypeInput((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneInput(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneTypeInput(com.calsavia.socienta.databinding.MyDialogSpinnerBinding PhoneTypeInput, int fieldId) {
        // Follows the same rule as the edit-text handler but sets bit 0x2, so a change from the
        // spinner stays distinct from a change from the edit text (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes that arrive during the pass
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneInput);
        executeBindingsOn(phoneTypeInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
