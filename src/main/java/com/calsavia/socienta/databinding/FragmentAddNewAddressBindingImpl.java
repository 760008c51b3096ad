/*
 * Binds the add-address layout, which holds one included edit-text layout and a submit button
 * under a ConstraintLayout root. The static tables place the root at binding slot 0, the include
 * at slot 1 and the submit button at slot 2, and the constructor takes those views from the
 * inflated tree through mapBindings. All pending work is tracked in one dirty-flag word: a change
 * reported by the included binding sets bit 0x1, invalidateAll sets 0x4, and executeBindings
 * clears the word and then rebinds the included layout. The address model is stored, but
 * executeBindings never reads it.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentAddNewAddressBindingImpl extends FragmentAddNewAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 3 matches the three binding slots; index 0 says the include sits
        // directly under the root view, and maps it to slot 1 with its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"my_edit_text_over_flow_title"},
            new int[] {1},
            new int[] {R.layout.my_edit_text_over_flow_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The submit button has no binding expression, so it is found by its id and placed in slot
        // 2.
        sViewsWithIds.put(R.id.submit, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-element array: the root layout, the included
        // address binding and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, id 0, for the included address
        // binding; onFieldChange switches on that id.
        super(bindingComponent, root, 1
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Registers the included binding as a child, so it is rebound from this binding's
        // executeBindings pass.
        setContainedBinding(this.addressField);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first bind pass sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because resetting this binding's flags does not mark
        // the child's own views dirty.
        addressField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by a child change, by invalidateAll or still all ones
            // from construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also makes this binding report pending work.
        if (addressField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the state untouched and returns
        // false so the caller knows it was not set. A value of the wrong type fails in the cast
        // with ClassCastException.
        if (1 == variableId) {
            setAddressModel((com.calsavia.socienta.model.AddressAPIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressModel(@Nullable com.calsavia.socienta.model.AddressAPIModel AddressModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mAddressModel = AddressModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding so that both use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        addressField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included address binding; any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressField((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressField(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding AddressField, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child is rebound, so a change that
            // arrives during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addressField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
