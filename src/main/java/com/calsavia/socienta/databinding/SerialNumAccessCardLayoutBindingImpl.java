/*
 * Concrete binding that links a SerialNumber to the included my_edit_text_over_flow_title layout
 * both ways. Forward, executeBindings reads getSerialNo and passes it to the child's
 * setMyInputValue. Backward, an inverse listener on the child's myInputValue property copies the
 * child's value into setSerialNo. A dirty mask, guarded by the instance lock, records changes to
 * the child, the serial number or a full refresh. The child is invalidated, checked for pending
 * work and rebound along with this binding, and it receives the same lifecycle owner.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class SerialNumAccessCardLayoutBindingImpl extends SerialNumAccessCardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 like the slot array; the include under the root, slot 0, puts the child binding
        // of my_edit_text_over_flow_title in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"my_edit_text_over_flow_title"},
            new int[] {1},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is found only by id and takes the last slot, 2.
        sViewsWithIds.put(R.id.plus_minues_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener serialNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.myInputValue) {
        // Runs when the child's myInputValue changes. It reads the child's current value and
        // writes it to whichever SerialNumber is held at that moment; with none set, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of serialNumber.getSerialNo
            //         is serialNumber.setSerialNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = serialNumEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // serialNumber
            com.calsavia.socienta.model.AccessCardModel.SerialNumber serialNumber = mSerialNumber;
            // serialNumber != null
            boolean serialNumberJavaLangObjectNull = false;



            serialNumberJavaLangObjectNull = (serialNumber) != (null);
            if (serialNumberJavaLangObjectNull) {




                // Writes into the same object executeBindings reads from, so the next forward pass
                // hands the edited value back to the field.
                serialNumber.setSerialNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SerialNumAccessCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SerialNumAccessCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the child binding, which has id 0 and which onFieldChange
        // routes to onChangeSerialNumEditTextLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[1]
            );
        // Makes this binding the container of the child, so a rebind the child requests is run
        // through this binding.
        setContainedBinding(this.serialNumEditTextLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies in both the 0x6 value test and the 0x4
                // listener test, so a full invalidate rewrites the field and attaches the inverse
                // listener again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so the executeBindingsOn call at the end of the pass
        // refreshes its views too.
        serialNumEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the child has unbound changes, even with this mask
        // at zero.
        if (serialNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serialNumber == variableId) {
            setSerialNumber((com.calsavia.socienta.model.AccessCardModel.SerialNumber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSerialNumber(@Nullable com.calsavia.socienta.model.AccessCardModel.SerialNumber SerialNumber) {
        this.mSerialNumber = SerialNumber;
        synchronized(this) {
            // Bit 0x2 marks the serial number; OR-ing keeps any pending refresh bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serialNumber);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child so that it observes with this binding's lifecycle.
        serialNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSerialNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSerialNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding SerialNumEditTextLayout, int fieldId) {
        // Only a change to the whole child sets bit 0x1; any other property id returns false and
        // leaves the mask untouched.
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
            // The mask is read and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.model.AccessCardModel.SerialNumber serialNumber = mSerialNumber;
        java.lang.String serialNumberSerialNo = null;

        // For example, after setSerialNumber alone the mask is 0x2: 0x2 & 0x6 is nonzero, so the
        // value is read and pushed, while 0x2 & 0x4 is zero, so the listener is left alone. A null
        // SerialNumber pushes null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (serialNumber != null) {
                    // read serialNumber.getSerialNo()
                    serialNumberSerialNo = serialNumber.getSerialNo();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.serialNumEditTextLayout.setMyInputValue(serialNumberSerialNo);
        }
        // The listener is attached only on a full refresh, which the constructor's invalidateAll
        // ensures for the first pass; passing the previous listener lets it be swapped rather than
        // registered twice.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            setBindingInverseListener(this.serialNumEditTextLayout, mOldEventMyInputValueSerialNumEditTextLayout, serialNumEditTextLayoutmyInputValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Remembers the attached listener for the next swap.
            this.mOldEventMyInputValueSerialNumEditTextLayout = serialNumEditTextLayoutmyInputValue;
        }
        // Runs the child's pending bindings after the value has been pushed into it, so its views
        // show the new value in this same pass.
        executeBindingsOn(serialNumEditTextLayout);
    }
    /**
     * The inverse listener currently attached to the child; it is null until the first full
     * refresh.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValueSerialNumEditTextLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serialNumEditTextLayout
        flag 1 (0x2L): serialNumber
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
