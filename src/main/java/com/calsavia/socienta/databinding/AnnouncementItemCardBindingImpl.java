/*
 * Fills the announcement card: executeBindings copies the item's subject into the first tagged
 * text view and its send date into the second. setItem, called directly or through setVariable
 * with BR.item, stores the model, raises bit 0x1 and requests a rebind. invalidateAll raises bit
 * 0x2 for a full refresh. Either bit triggers the same pass, so both texts are rewritten together,
 * and a null item clears both.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AnnouncementItemCardBindingImpl extends AnnouncementItemCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The details text and the image have ids and take slots 3 and 4. Slots 1 and 2 are the
        // tagged text views bound to the item.
        sViewsWithIds.put(R.id.announcement_item_card_container_details, 3);
        sViewsWithIds.put(R.id.announcement_item_card_container_image, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AnnouncementItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root card at 0, the two bound texts at 1 and 2, and the two views with ids
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AnnouncementItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
                // 0x2 marks everything stale. It replaces any pending item bit because a full pass
                // covers that case.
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
        // Only BR.item is accepted. Any other id returns false, so callers can tell the value was
        // not applied.
        if (BR.item == variableId) {
            setItem((com.calsavia.socienta.model.AnnouncementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsavia.socienta.model.AnnouncementModel Item) {
        // The field is written before the flag is raised, so the pass that sees the flag reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the item property on this binding.
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.model.AnnouncementModel item = mItem;
        java.lang.String itemSubject = null;
        java.lang.String itemDateSent = null;

        // 0x3 covers the item bit and the full-refresh bit. For example, after setItem the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the texts update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the texts are set to null, clearing
                // them.
                if (item != null) {
                    // read item.getSubject()
                    itemSubject = item.getSubject();
                    // read item.getDateSent()
                    itemDateSent = item.getDateSent();
                }
        }
        // Uses the same mask as the read step, so the reads and the writes happen in the same
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDateSent);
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
