/*
 * Shows one property in a list: setItem stores a PropertiesResponse, raises dirty bit 0x1 and
 * schedules a rebind, and executeBindings then writes the item's name and address into two text
 * views. The bound views live in the base class's fields, so this class keeps no view fields of
 * its own. Four slots are mapped: the card at 0, the two text views at 1 and 2, and the image at
 * 3, found by its id.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class PropertyListItemBindingImpl extends PropertyListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has no expression, so it is located by id rather than by a binding tag.
        sViewsWithIds.put(R.id.units_list_item_home_image, 3);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PropertyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PropertyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor out of numeric order (1, 0, 3, 2); the order must
        // follow that constructor's parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three tagged views need their tags cleared; the image was mapped by id.
        this.unitsListItemCard.setTag(null);
        this.unitsListItemAddress.setTag(null);
        this.unitsListItemName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit, so the next pass rewrites both
                // texts whether or not an item was set.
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
        // Only BR.item is accepted; a value of another type fails the cast with
        // ClassCastException, while null is accepted and later clears the texts.
        if (BR.item == variableId) {
            setItem((com.calsavia.socienta.data.remote.responses.PropertiesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsavia.socienta.data.remote.responses.PropertiesResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding learn of the new item at once, before the texts are
        // refreshed by the scheduled pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so later edits to the same object need another
        // setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock that setItem uses keeps a bit raised during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.data.remote.responses.PropertiesResponse item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemAddress = null;

        // Example: invalidateAll gives 0x2, and setItem gives 0x1 or, before a pending refresh has
        // run, 0x3; each is non-zero under mask 0x3, so any of them refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name and address null, which clears both text views.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getAddress()
                    itemAddress = item.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsListItemName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsListItemAddress, itemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
