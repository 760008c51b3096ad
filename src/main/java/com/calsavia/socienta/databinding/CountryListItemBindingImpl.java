/*
 * Concrete binding for a country list row. It shows the item's en_short_name in
 * unitsListItemAddress and its nationality in unitsListItemName. setItem records the item, sets
 * flag 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads both getters
 * only when either flag is set. The home image is found by id but never written to.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.CountriesResponse;

public class CountryListItemBindingImpl extends CountryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.units_list_item_home_image, 3);
    }

    public CountryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 4 slots: 0 the root card, 1 the name TextView, 2 the address TextView, 3 the
        // home image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.unitsListItemAddress.setTag(null);
        this.unitsListItemCard.setTag(null);
        this.unitsListItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still passes the 0x3 mask, so a full refresh re-reads the current
                // item.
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
        // Only id 17 is accepted; any other id returns false and leaves the item untouched.
        if (17 == variableId) {
            setItem((com.calsavia.socienta.data.remote.responses.CountriesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CountriesResponse Item) {
        this.mItem = Item;
        // Locked because executeBindings copies and clears the flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.data.remote.responses.CountriesResponse item = mItem;
        java.lang.String itemEn_short_name = null;
        java.lang.String itemNationality = null;

        // Item and full-refresh flags share the 0x3 mask, so both getters run together; with a
        // null item both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.en_short_name
                    itemEn_short_name = item.getEn_short_name();
                    // read item.nationality
                    itemNationality = item.getNationality();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both TextViews are written in the same step, so a null item clears both to null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsListItemAddress, itemEn_short_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsListItemName, itemNationality);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
