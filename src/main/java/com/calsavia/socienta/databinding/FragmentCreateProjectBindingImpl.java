/*
 * Concrete binding for the create-project screen, which has no variables of its own and mainly
 * hosts the included my_edit_text layout as projectName. The constructor maps eight slots, passes
 * six views and the included binding to the base class, links that binding as contained and
 * invalidates both. Every later pass only clears the flags and runs the included binding's own
 * bindings.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateProjectBindingImpl extends FragmentCreateProjectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the whole tree; the include table places one my_edit_text layout,
        // contained in the root at slot 0, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"my_edit_text"},
            new int[] {1},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362375, 2);
        sViewsWithIds.put(2131362376, 3);
        sViewsWithIds.put(2131362378, 4);
        sViewsWithIds.put(2131362374, 5);
        sViewsWithIds.put(2131362373, 6);
        sViewsWithIds.put(2131362377, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed field 0 is the included projectName binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.calsavia.socienta.databinding.MyEditTextBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers projectName as contained, so it is treated as part of this binding rather than
        // as a separate root.
        setContainedBinding(this.projectName);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh reach the included layout's views.
        projectName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (projectName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        projectName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProjectName((com.calsavia.socienta.databinding.MyEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectName(com.calsavia.socienta.databinding.MyEditTextBinding ProjectName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from projectName sets bit 0x1; any other id returns
                        // false and leaves the flags alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; the pass only delegates to the included
        // binding.
        executeBindingsOn(projectName);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared here, so nothing is stored; the method returns true
            // whatever the id.
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectName
        flag 1 (0x2L): null
      flag mapping end*/
}
