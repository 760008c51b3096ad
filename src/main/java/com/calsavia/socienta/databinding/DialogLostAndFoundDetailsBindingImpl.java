/*
 * Concrete binding for the lost and found details dialog that links the item's remark with the
 * remarks field in both directions. Setting the item sets flag 0x4, and the next rebind pushes
 * item.getRemark() into remarksEditTextLayout. Edits in that field fire an inverse listener that
 * calls item.setRemark. Invalidation, pending state, lifecycle owner and execution are forwarded
 * to both included layouts. Changes those layouts report set flags 0x1 or 0x2 here.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.OwnerShipProofModel;

public class DialogLostAndFoundDetailsBindingImpl extends DialogLostAndFoundDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots in all; slot 1, the inner ConstraintLayout, hosts two included layouts placed in
        // slots 2 (remarks field) and 3 (attachment view).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {2, 3},
            new int[] {R.layout.my_edit_text_over_flow_title,
                R.layout.my_attach_view_over_flow_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views found by id fill slots 4 to 8.
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_body, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holds the inverse listener last attached to the remarks field; it is passed back to
     * setBindingInverseListener as the old listener when the listener is attached again.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1373360039 = null;
    // Writes the edited remarks text back into the bound item
    private ViewDataBinding.PropertyChangedInverseListener remarksEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            java.lang.String myInputValue = remarksEditTextLayout.getMyInputValue();
            com.calsavia.socienta.model.OwnerShipProofModel item = mItem;
            // With no item set, the edited text is not recorded on any model.
            if (item != null) {
                item.setRemark(myInputValue);
            }
        }
    };

    public DialogLostAndFoundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLostAndFoundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 watches the attachment binding and index 1 the remarks binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.attachmentEditTextLayout);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.remarksEditTextLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it passes the 0xc remark mask and is the only bit
                // that attaches the inverse listener.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings keep their own dirty flags, so they are invalidated explicitly as well.
        remarksEditTextLayout.invalidateAll();
        attachmentEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, since executeBindings runs
        // both of them.
        if (remarksEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (attachmentEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.OwnerShipProofModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OwnerShipProofModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        remarksEditTextLayout.setLifecycleOwner(lifecycleOwner);
        attachmentEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachmentEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeRemarksEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachmentEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding AttachmentEditTextLayout, int fieldId) {
        // Only field id 0 counts as a change. Flag 0x1 matches neither 0xc nor 0x8, so a rebind
        // caused by it only runs the nested bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarksEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding RemarksEditTextLayout, int fieldId) {
        // Same rule as the attachment case: flag 0x2 re-reads no remark and only leads to the
        // nested bindings being run.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.model.OwnerShipProofModel item = mItem;
        java.lang.String itemRemark = null;

        // Example: setItem sets 0x4, and 0x4 & 0xc is nonzero, so the remark is read and pushed
        // into the field. If the item is null, null is pushed instead. A change reported only by a
        // nested binding sets 0x1 or 0x2, and neither passes this mask.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.remark
                    itemRemark = item.getRemark();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.remarksEditTextLayout.setMyInputValue(itemRemark);
        }
        // Only a full refresh (0x8) attaches the inverse listener; the constructor's invalidateAll
        // makes sure this happens on the first bind.
        if ((dirtyFlags & 0x8L) != 0) {
            setBindingInverseListener(this.remarksEditTextLayout, mOldEventMyInputValue1373360039, remarksEditTextLayoutmyInputValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mOldEventMyInputValue1373360039 = remarksEditTextLayoutmyInputValue;
        }
        // Runs both nested bindings on every pass, after the remark has been handed to
        // remarksEditTextLayout.
        executeBindingsOn(remarksEditTextLayout);
        executeBindingsOn(attachmentEditTextLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentEditTextLayout
        flag 1 (0x2L): remarksEditTextLayout
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
