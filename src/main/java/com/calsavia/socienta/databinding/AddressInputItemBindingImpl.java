/*
 * Binds an address string and two optional flags to a text view and two radio buttons, in both
 * directions. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then updates only the views whose bit, or the listener bit set by invalidateAll,
 * is present. Inverse listeners send user edits through the same public setters, so a change made
 * in the view is stored and notified exactly like one set from code.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsavia.socienta.R;

public class AddressInputItemBindingImpl extends AddressInputItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the remove button needs an id lookup, which fills
        // slot 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_button, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener addressFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the text as a String and passes it through setAddressValue, so the value is
        // stored, flagged with 0x1, notified and rebound like any value set from code.
        @Override
        public void onChange() {
            // Inverse of addressValue
            //         is setAddressValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressField);

            setAddressValue(((String) (callbackArg_0)));
        }
    };
    private InverseBindingListener billingOptionandroidCheckedAttrChanged = new InverseBindingListener() {
        // The primitive checked state is boxed before being stored, so after a user change the
        // billing value is never null.
        @Override
        public void onChange() {
            // Inverse of billingValue
            //         is setBillingValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = billingOption.isChecked();

            setBillingValue(((Boolean) (callbackArg_0)));
        }
    };
    private InverseBindingListener deliverOptionandroidCheckedAttrChanged = new InverseBindingListener() {
        // Works like the billing listener, but stores the delivery value.
        @Override
        public void onChange() {
            // Inverse of deliveryValue
            //         is setDeliveryValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = deliverOption.isChecked();

            setDeliveryValue(((Boolean) (callbackArg_0)));
        }
    };
    // dirty flag
    private  long mDirtyFlags = -0x1L;

    public AddressInputItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root in slot 0, the views in 1 to 3, and the remove
        // button by id in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressInputItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields (0). The billing button comes from slot 3 and the
        // delivery button from slot 2, following their order in the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (ImageView) bindings[4]
            );
        this.addressField.setTag(null);
        this.billingOption.setTag(null);
        this.deliverOption.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the listener bit, and the masks below include it, so a full invalidation
                // rewrites every view as well.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 3 and 9 map to the address, billing and delivery setters; a value of the wrong
        // type fails the cast, and any other id returns false.
        if (2 == variableId) {
            setAddressValue((String) variable);
        }
        else if (3 == variableId) {
            setBillingValue((Boolean) variable);
        }
        else if (9 == variableId) {
            setDeliveryValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressValue(@Nullable String AddressValue) {
        this.mAddressValue = AddressValue;
        synchronized(this) {
            // Only marks and schedules; the text view changes on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBillingValue(@Nullable Boolean BillingValue) {
        this.mBillingValue = BillingValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDeliveryValue(@Nullable Boolean DeliveryValue) {
        this.mDeliveryValue = DeliveryValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during the pass sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        String addressValue = mAddressValue;
        Boolean billingValue = mBillingValue;
        Boolean deliveryValue = mDeliveryValue;
        boolean billingValueBoolean = false;
        boolean deliveryValueBoolean = false;

        // 0xa is the billing bit 0x2 plus the listener bit 0x8. For example, setBillingValue(null)
        // leaves the flags at 0x2, and 0x2 & 0xa is nonzero, so safeUnbox gives false and the
        // button is unchecked. 0x2 & 0x9 is 0, so the text is not rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            // a null value unboxes to false
            billingValueBoolean = safeUnbox(billingValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            deliveryValueBoolean = safeUnbox(deliveryValue);
        }
        // 0x9 is the address bit 0x1 plus the listener bit; a null address is passed on to the
        // text adapter as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.addressField, addressValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-text-changed inverse listener is attached; the before, on and after
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.addressField, null, null, null, addressFieldandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.billingOption, null, billingOptionandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.deliverOption, null, deliverOptionandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.billingOption, billingValueBoolean);
        }
        // 0xc is the delivery bit 0x4 plus the listener bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.deliverOption, deliveryValueBoolean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, there is never a field change to handle.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): addressValue
        flag 1 (0x2L): billingValue
        flag 2 (0x4L): deliveryValue
        flag 3 (0x8L): listeners, set by invalidateAll
    flag mapping end*/
}
