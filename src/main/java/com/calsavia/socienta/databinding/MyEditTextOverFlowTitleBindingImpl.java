/*
 * Connects a text field to its four bindable values in both directions. The constructor captures
 * three tagged views: it keeps the root and title privately and hands the editable field to the
 * superclass. It then invalidates everything, so the first pass fills every view and attaches the
 * text listener. After that, each setter marks one dirty bit and requests a rebind, and
 * executeBindings refreshes only the views those bits select. Edits in the field come back through
 * the listener as calls to setMyInputValue.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class MyEditTextOverFlowTitleBindingImpl extends MyEditTextOverFlowTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the view that receives myTitle. It is not exposed by the superclass, so only
     * executeBindings here writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener templateEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of myInputValue
            //         is setMyInputValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(templateEditText);
            // localize variables for thread safety
            // myInputValue
            java.lang.String myInputValue = mMyInputValue;

            // Sets bit 0x1 and schedules a rebind, which writes the text back with setText on the
            // next pass; the notifications let other observers see the edit.
            setMyInputValue(((java.lang.String) (callbackArg_0)));
        }
    };

    public MyEditTextOverFlowTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots; sViewsWithIds is null, so no view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyEditTextOverFlowTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        // The root and title are cast and kept here rather than passed up, so the superclass knows
        // only the editable field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.templateEditText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from 0x10 alone, the first pass takes every branch below while none of
                // the four value bits is set.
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
        // Returns true only for the four known ids, and each value is cast to that setter's type.
        boolean variableSet = true;
        if (BR.myInputValue == variableId) {
            setMyInputValue((java.lang.String) variable);
        }
        else if (BR.myHint == variableId) {
            setMyHint((java.lang.String) variable);
        }
        else if (BR.myTitle == variableId) {
            setMyTitle((java.lang.String) variable);
        }
        else if (BR.myRequired == variableId) {
            setMyRequired((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyInputValue(@Nullable java.lang.String MyInputValue) {
        this.mMyInputValue = MyInputValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myInputValue);
        // FragmentSignUp, FragmentFillIndividualInfo, FragmentFillLandlordCompanyInfo, FragmentServiceCharge
        // and AdditionalEmailItem were generated with another BR numbering, in which myInputValue is 30.
        // Their inverse listeners wait for that id, so the change is announced under it as well.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setMyHint(@Nullable java.lang.String MyHint) {
        this.mMyHint = MyHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.myHint);
        super.requestRebind();
    }

    public void setMyTitle(@Nullable java.lang.String MyTitle) {
        this.mMyTitle = MyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myTitle);
        super.requestRebind();
    }

    /**
     * Bit 0x8 belongs to no mask in executeBindings, so this notifies observers but updates no
     * widget.
     */
    public void setMyRequired(@Nullable java.lang.Boolean MyRequired) {
        this.mMyRequired = MyRequired;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.myRequired);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable field was registered; the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setter that runs after this leaves
            // its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String myInputValue = mMyInputValue;
        java.lang.String myHint = mMyHint;
        // The fields are read without the lock, so a pass may see a value newer than the bits it
        // took; the next pass then repeats the write.
        java.lang.String myTitle = mMyTitle;
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateEditText, myInputValue);
        }
        // Example: right after construction the bits are 0x10, so 0x10 & 0x10 is nonzero and the
        // listener is attached. A later setMyHint gives 0x2, which skips this branch.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.templateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, templateEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.templateEditText.setHint(myHint);
        }
        // Reached by bit 0x4 from setMyTitle or by the full-rebind bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInputValue
        flag 1 (0x2L): myHint
        flag 2 (0x4L): myTitle
        flag 3 (0x8L): myRequired
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
