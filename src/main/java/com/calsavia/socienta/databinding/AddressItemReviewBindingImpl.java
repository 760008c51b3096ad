/*
 * Concrete binding for an address review row that turns one Address into two visibilities and a
 * text. Setting the address, or invalidating, marks the binding dirty. executeBindings then reads
 * the address's text and its billing and delivery flags and applies them. The billing label and
 * the TextView in slot 1 are shown only when their flag is true, and the value view shows the
 * address text.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.contact_utils.addresses.Address;

public class AddressItemReviewBindingImpl extends AddressItemReviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the key view is found by id, into slot 4; the root, the slot 1 TextView, value and
    // billing are found by tag in slots 0 to 3.
    sViewsWithIds.put(R.id.key, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 0x1 marks a new address and 0x2 a full invalidation; executeBindings acts when either is
   * set.
   */
  private long mDirtyFlags = -1L;

  public AddressItemReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AddressItemReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: billing comes from slot 3, key from slot 4 and
    // value from slot 2.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4]
        , (TextView) bindings[2]);
    this.billing.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 1 is accepted; any other id returns false and changes nothing.
    if (1 == variableId) {
      setAddress((Address) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddress(@Nullable Address Address) {
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int billingBillingVisibility = 0;
    java.lang.String addressAddress = null;
    boolean addressBilling = false;
    com.calsavia.socienta.model.contact_utils.addresses.Address address = mAddress;
    boolean addressDelivery = false;
    int boundViewVisibility = 0;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null address both flags stay false and the text stays null, so both optional views
    // become GONE and the value text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        // read address
        if (address != null) {
          // read address.address
          addressAddress = address.getAddress();
          // read address.billing
          addressBilling = address.isBilling();
          // read address.delivery
          addressDelivery = address.isDelivery();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(addressBilling) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(addressDelivery) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // Example: billing true and delivery false give billing VISIBLE and the slot 1 view
            // GONE, with value showing getAddress().
            billingBillingVisibility = ((addressBilling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            boundViewVisibility = ((addressDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.billing.setVisibility(billingBillingVisibility);
        this.mboundView1.setVisibility(boundViewVisibility);
        TextViewBindingAdapter.setText(this.value, addressAddress);
    }
  }
}
