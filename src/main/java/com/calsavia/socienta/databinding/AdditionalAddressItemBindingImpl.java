/*
 * Binds an Address item to a row made of an included edit-text layout and two radio buttons, in
 * both directions. setItem stores the item and marks it dirty, and executeBindings later copies
 * the item's address, billing flag and delivery flag into the views. Inverse listeners copy user
 * edits back into that same item. Dirty bits kept in one long, changed only under
 * synchronized(this), decide which parts of a pass run. The included binding is invalidated,
 * checked for pending work, rebound and given the lifecycle owner together with this one.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.calsavia.socienta.model.contact_utils.addresses.Address;

public class AdditionalAddressItemBindingImpl extends AdditionalAddressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots, matching the count passed to mapBindings; the root in slot 0
        // includes my_edit_text_over_flow_title, and that binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"my_edit_text_over_flow_title"},
            new int[] {3},
            new int[] {R.layout.my_edit_text_over_flow_title});
        // The remove button has no binding expression, but it is looked up by id so it fills slot
        // 4 and can be handed to the base class as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_item_remove_button, 4);
    }
    /**
     * Fires when the included binding reports property id 22 and copies its input value into the
     * item's address; while mItem is null the edit is not stored anywhere.
     */
    private ViewDataBinding.PropertyChangedInverseListener additionalAddressEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.address
            //         is item.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = additionalAddressEditTextLayout.getMyInputValue();
            Address item = mItem;

            if ((item) != null) {
                item.setAddress(callbackArg_0);
            }
        }
    };
    /**
     * Runs when the billing button's checked state changes and writes the new state into the item;
     * nothing is kept while no item is set.
     */
    private InverseBindingListener addressItemIsBillingRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isBilling
            //         is item.setBilling((boolean) callbackArg_0)
            boolean callbackArg_0 = addressItemIsBillingRadioButton.isChecked();
            Address item = mItem;

            if ((item) != null) {
                item.setBilling(callbackArg_0);
            }
        }
    };
    /**
     * Works like the billing listener, but for the item's delivery flag.
     */
    private InverseBindingListener addressItemIsDeliverRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isDelivery
            //         is item.setDelivery((boolean) callbackArg_0)
            boolean callbackArg_0 = addressItemIsDeliverRadioButton.isChecked();
            Address item = mItem;

            if ((item) != null) {
                item.setDelivery(callbackArg_0);
            }
        }
    };
    // old event listener.
    private InverseBindingListener mOldEventMyInputValue532358282;
    // dirty flag
    private  long mDirtyFlags = -0x1L;

    public AdditionalAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views and the included binding in
        // slot order, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdditionalAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; the included binding occupies local field
        // 0, which setContainedBinding below registers.
        super(bindingComponent, root, 1
            , (MyEditTextOverFlowTitleBinding) bindings[3]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.additionalAddressEditTextLayout);
        // Clears the tags that mapBindings used to locate the views, while the root gets the
        // binding's own tag so the binding can be found from its view.
        this.addressItemIsBillingRadioButton.setTag(null);
        this.addressItemIsDeliverRadioButton.setTag(null);
        this.addressItemRooot.setTag(null);
        setRootTag(root);
        // Flags start with every bit set; this call replaces them with only the listener bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending item or field bits are dropped;
                // nothing is lost, because the 0x6 mask in executeBindings also rereads the item
                // when only 0x4 is set.
                mDirtyFlags = 0x4L;
        }
        additionalAddressEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any of its own bits is set or while the included layout
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (additionalAddressEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this layout accepts; any other id returns false so the caller
        // knows the variable was not applied.
        if (17 == variableId) {
            setItem((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Address Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only marks and schedules the change; the views are updated on the next
            // executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this binding.
        additionalAddressEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other local field id returns false.
                return onChangeAdditionalAddressEditTextLayout((MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdditionalAddressEditTextLayout(MyEditTextOverFlowTitleBinding AdditionalAddressEditTextLayout, int fieldId) {
        // Only field id 0 from the included binding counts as a change. It sets bit 0x1, which
        // keeps hasPendingBindings true but is not tested in executeBindings, where
        // executeBindingsOn rebinds the included layout in any case.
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
            // Takes a snapshot of the flags and clears them under the lock, so changes made during
            // binding set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsBilling = false;
        Address item = mItem;
        String itemAddress = null;
        boolean itemIsDelivery = false;

        // 0x6 covers the item bit and the listener bit. For example, after setItem the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so all three values are read. With a null item they stay
        // null and false, and the views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.isBilling
                itemIsBilling = item.isBilling();
                // read item.address
                itemAddress = item.getAddress();
                // read item.isDelivery
                itemIsDelivery = item.isDelivery();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            additionalAddressEditTextLayout.setMyInputValue(itemAddress);
            CompoundButtonBindingAdapter.setChecked(this.addressItemIsBillingRadioButton, itemIsBilling);
            CompoundButtonBindingAdapter.setChecked(this.addressItemIsDeliverRadioButton, itemIsDelivery);
        }
        // Listeners are attached only on a full invalidation. For example, flags of 0x2 give 0x2 &
        // 0x4 = 0, so a new item does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passing the previous listener lets the included binding remove it before adding the
            // new one, so only one is registered at a time.
            setBindingInverseListener(this.additionalAddressEditTextLayout, mOldEventMyInputValue532358282, additionalAddressEditTextLayoutmyInputValue);
            CompoundButtonBindingAdapter.setListeners(this.addressItemIsBillingRadioButton, null, addressItemIsBillingRadioButtonandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.addressItemIsDeliverRadioButton, null, addressItemIsDeliverRadioButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The listener is recorded after it is registered, so the next full pass removes
                // this one.
                this.mOldEventMyInputValue532358282 = this.additionalAddressEditTextLayoutmyInputValue;
        }
        // Runs last, so the included layout binds the input value that was set above in this same
        // pass.
        executeBindingsOn(additionalAddressEditTextLayout);
    }
    /* flag mapping
        flag 0 (0x1L): additionalAddressEditTextLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): listeners, set by invalidateAll
    flag mapping end*/
}
