/*
 * Keeps a Phone item and its row in step in both directions: a default radio button, a WhatsApp
 * checkbox and an included edit-text layout for the number. setItem records the item and flags a
 * rebind. executeBindings pushes the item's default flag, number and WhatsApp flag onto the views,
 * while three inverse listeners write view changes back into the item. Dirty bits in one long,
 * changed under synchronized(this), decide which steps run. The included binding shares the same
 * invalidation, pending check, rebind and lifecycle owner.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.contact_utils.phones.Phone;

public class AdditionalPhoneItemBindingImpl extends AdditionalPhoneItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in slot 0 includes my_edit_text_over_flow_title, and that binding
        // goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"my_edit_text_over_flow_title"},
            new int[] {3},
            new int[] {R.layout.my_edit_text_over_flow_title});
        sViewsWithIds = new SparseIntArray();
        // The remove button is found by id only, which puts it in slot 4.
        sViewsWithIds.put(R.id.additional_phone_remove_button, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener additionalPhoneDefaultRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the radio button's checked state into the item's default option; this is skipped
        // while no item is set.
        @Override
        public void onChange() {
            // Inverse of item.defaultOption
            //         is item.setDefaultOption((boolean) callbackArg_0)
            boolean callbackArg_0 = additionalPhoneDefaultRadioButton.isChecked();
            Phone item = mItem;

            if ((item) != null) {
                item.setDefaultOption(callbackArg_0);
            }
        }
    };
    /**
     * Triggered by property id 22 on the included binding; it copies the typed text into the
     * item's number if an item is present.
     */
    private ViewDataBinding.PropertyChangedInverseListener additionalPhoneEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.number
            //         is item.setNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = additionalPhoneEditTextLayout.getMyInputValue();
            Phone item = mItem;

            if ((item) != null) {
                item.setNumber(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the checkbox state into the item's WhatsApp flag, again only when an item is set.
     */
    private InverseBindingListener whatsappCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.whatsapp
            //         is item.setWhatsapp((boolean) callbackArg_0)
            boolean callbackArg_0 = whatsappCheckbox.isChecked();
            Phone item = mItem;

            if ((item) != null) {
                item.setWhatsapp(callbackArg_0);
            }
        }
    };
    // old event listener.
    private InverseBindingListener mOldEventMyInputValue340327590;
    // dirty flag
    private  long mDirtyFlags = -0x1L;

    public AdditionalPhoneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views and the included binding in slot order; the private
        // constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdditionalPhoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in this order: radio button (slot 1), included layout
        // (slot 3), remove button (slot 4) and checkbox (slot 2). The 1 is the one observed local
        // field, the included binding.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            , (MyEditTextOverFlowTitleBinding) bindings[3]
            , (ImageView) bindings[4]
            , (CheckBox) bindings[2]
            );
        this.additionalPhoneDefaultRadioButton.setTag(null);
        setContainedBinding(this.additionalPhoneEditTextLayout);
        // The root has no public field, so it is kept here and its tag is cleared along with the
        // others.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.whatsappCheckbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the listener bit alone; the 0x6 mask still
                // rereads the item on that pass.
                mDirtyFlags = 0x4L;
        }
        additionalPhoneEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any of its own bits is set; otherwise the result depends on the
            // included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (additionalPhoneEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to setItem; a value that is not a Phone fails the cast, and any other id
        // returns false.
        if (17 == variableId) {
            setItem((Phone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Phone Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 means the item changed; views are updated on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included layout.
        additionalPhoneEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is observed.
                return onChangeAdditionalPhoneEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdditionalPhoneEditTextLayout(MyEditTextOverFlowTitleBinding AdditionalPhoneEditTextLayout, int fieldId) {
        // Field id 0 sets bit 0x1, which makes the binding pending, while executeBindingsOn below
        // does the actual rebind of the included layout.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; bits set during the pass remain for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsDefaultOption = false;
        String itemNumber = null;
        Phone item = mItem;
        boolean itemWhatsapp = false;

        // For example, after setItem the flags are 0x2, and 0x2 & 0x6 is nonzero, so the values
        // are read. A flag change of 0x1 alone gives 0x1 & 0x6 = 0, and the views keep their
        // values.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item the defaults of false and null are pushed, which unchecks both
            // buttons and clears the number.
            if (item != null) {
                // read item.isDefaultOption
                itemIsDefaultOption = item.isDefaultOption();
                // read item.number
                itemNumber = item.getNumber();
                // read item.whatsapp
                itemWhatsapp = item.getWhatsapp();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.additionalPhoneDefaultRadioButton, itemIsDefaultOption);
            additionalPhoneEditTextLayout.setMyInputValue(itemNumber);
            CompoundButtonBindingAdapter.setChecked(this.whatsappCheckbox, itemWhatsapp);
        }
        // Reached only on a full invalidation (0x4), so the listeners are attached once per
        // invalidateAll and not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.additionalPhoneDefaultRadioButton, null, additionalPhoneDefaultRadioButtonandroidCheckedAttrChanged);
            // The included binding drops the previous listener before adding this one.
            setBindingInverseListener(this.additionalPhoneEditTextLayout, mOldEventMyInputValue340327590, additionalPhoneEditTextLayoutmyInputValue);
            CompoundButtonBindingAdapter.setListeners(this.whatsappCheckbox, null, whatsappCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Stored after registering, so the next full pass can remove it.
                this.mOldEventMyInputValue340327590 = this.additionalPhoneEditTextLayoutmyInputValue;
        }
        // Runs last, so the number set above is bound in this same pass.
        executeBindingsOn(additionalPhoneEditTextLayout);
    }
    /* flag mapping
        flag 0 (0x1L): additionalPhoneEditTextLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): listeners, set by invalidateAll
    flag mapping end*/
}
