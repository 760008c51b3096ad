/*
 * Concrete binding for a layout whose root ConstraintLayout includes one child layout and holds a
 * submit button. The child is bound as the email field, a MyEditTextOverFlowTitleBinding.
 * mapBindings fills three slots: the root in 0, the included binding in 1 and the button in 2. The
 * child is registered as observed local field 0, so a whole-object change reported by it sets bit
 * 0x1 here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on
 * to the child, so the parent and the child rebind together. The emailVar string is stored but no
 * view is set from it.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentAddNewEmailBindingImpl extends FragmentAddNewEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots. Only view 0, the root, has an include:
        // my_edit_text_over_flow_title, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"my_edit_text_over_flow_title"},
            new int[] {1},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        // The submit button takes slot 2, after the include's slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.submit, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddNewEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, included email binding and submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which holds the included binding.
        super(bindingComponent, root, 1
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Makes this binding the child's container, so the child's rebinds run through this
        // binding's pass.
        setContainedBinding(this.email);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant-entry bit; assigning it drops any pending 0x1 (email) and
                // 0x2 (emailVar) bits before the child is invalidated and a single rebind is
                // requested.
                mDirtyFlags = 0x4L;
        }
        email.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding counts as pending here, because this
        // binding runs the child's bindings.
        if (email.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.emailVar is accepted; other ids return false. A non-null value that is not a
        // String makes the cast throw ClassCastException.
        if (BR.emailVar == variableId) {
            setEmailVar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text without setting bit 0x2 or requesting a rebind.
     */
    public void setEmailVar(@Nullable java.lang.String EmailVar) {
        this.mEmailVar = EmailVar;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        email.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included email binding; any other id is unhandled and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding Email, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding is run whatever bits were taken above; it checks its own dirty
        // state to decide what to update.
        executeBindingsOn(email);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): emailVar
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
