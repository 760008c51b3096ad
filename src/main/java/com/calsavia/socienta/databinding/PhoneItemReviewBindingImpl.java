/*
 * Renders one phone entry: the number goes into one text view, and a second view is shown or
 * removed depending on whether the phone is the default option. setPhone stores the Phone and
 * raises bit 0x1, invalidateAll raises bit 0x2, and either bit makes executeBindings reread the
 * phone. All three views come from mapBindings through their binding tags, because the layout has
 * no id-only views.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class PhoneItemReviewBindingImpl extends PhoneItemReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout is reached through a binding tag, not an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PhoneItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two bound views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhoneItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class, which takes only the component, the root and a zero
        // observed-field count.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, so generic setVariable callers cannot bind the phone; setPhone has
        // to be called directly.
        variableSet = false;
            return variableSet;
    }

    public void setPhone(@Nullable com.calsavia.socienta.model.contact_utils.phones.Phone Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the Phone is observed, so edits to the same object show only after
        // another setPhone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setPhone
            // from being wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.model.contact_utils.phones.Phone phone = mPhone;
        java.lang.String phoneNumber = null;
        boolean phoneDefaultOption = false;
        int phoneDefaultOptionViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null phone the number stays null and the default flag stays false.
                if (phone != null) {
                    // read phone.getNumber()
                    phoneNumber = phone.getNumber();
                    // read phone.isDefaultOption()
                    phoneDefaultOption = phone.isDefaultOption();
                }
                // phoneDefaultOption ? View.VISIBLE : View.GONE
                phoneDefaultOptionViewVISIBLEViewGONE = ((phoneDefaultOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneNumber);
            // GONE removes the view from layout as well as hiding it, so the number's row shrinks
            // when the marker is absent.
            this.mboundView2.setVisibility(phoneDefaultOptionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
