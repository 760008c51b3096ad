/*
 * Binds an e-mail row. Each setter stores its value, raises one dirty bit and requests a rebind,
 * and executeBindings later pushes only the values whose bits are set into the text view and radio
 * button. setVariable routes generic variable ids to these two setters. Bit 0x1 stands for the
 * address, 0x2 for the default state, and 0x4 for a full refresh.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class EmailInputItemBindingImpl extends EmailInputItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the remove icon is found by id, at slot 3. The text and radio button sit at slots 1
        // and 2 through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.remove_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EmailInputItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the text, the radio button and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmailInputItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the two bound views once mapping has located them. The icon, found
        // by id, is left as it is.
        this.email.setTag(null);
        this.isDefaultOption.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both update masks in executeBindings include
                // it.
                mDirtyFlags = 0x4L;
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
        // Any id other than the two bindable values returns false, telling the caller the variable
        // was not accepted.
        if (BR.emailVar == variableId) {
            setEmailVar((java.lang.String) variable);
        }
        else if (BR.isItDefault == variableId) {
            setIsItDefault((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmailVar(@Nullable java.lang.String EmailVar) {
        this.mEmailVar = EmailVar;
        synchronized(this) {
            // Only the address bit is raised, so the next rebind leaves the radio button
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emailVar);
        super.requestRebind();
    }

    public void setIsItDefault(@Nullable java.lang.Boolean IsItDefault) {
        this.mIsItDefault = IsItDefault;
        synchronized(this) {
            // Only bit 0x2 is raised, so the text is not rewritten on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isItDefault);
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
            // The copy and reset happen under the lock, so a setter running on another thread
            // cannot lose its bit between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailVar = mEmailVar;
        java.lang.Boolean isItDefault = mIsItDefault;

        if ((dirtyFlags & 0x5L) != 0) {
        }

        if ((dirtyFlags & 0x6L) != 0) {
        }
        // Example: after only setEmailVar the flags are 0x1. Since 0x1 & 0x5 is non-zero, the text
        // updates, while 0x1 & 0x6 is 0, so the checked state stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailVar);
        }
        // safeUnbox turns a null Boolean into false, so a missing default state shows the button
        // unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isDefaultOption, androidx.databinding.ViewDataBinding.safeUnbox(isItDefault));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailVar
        flag 1 (0x2L): isItDefault
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
