/*
 * Binds a detail layout in which a Unit's name fills titleValue and its community name fills
 * communityValue. Twelve other id-mapped views are handed to the superclass: a RecyclerView,
 * TextViews, an ImageView, a Button and a ProgressBar. A UnitDetailsViewModel is also held, and
 * setViewModel only stores it. setItem stores the Unit, sets dirty bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and rewrites both texts when bit 0x2
 * or the invalidate-all bit 0x4 is set.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentUnitDetailsBindingImpl extends FragmentUnitDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 14 go to the id-mapped views; slots 0 to 2 hold the root and the two bound
        // TextViews.
        sViewsWithIds.put(R.id.attachments_list, 3);
        sViewsWithIds.put(R.id.attachments_message, 4);
        sViewsWithIds.put(R.id.community_text, 5);
        sViewsWithIds.put(R.id.date_text, 6);
        sViewsWithIds.put(R.id.date_value, 7);
        sViewsWithIds.put(R.id.details_text, 8);
        sViewsWithIds.put(R.id.event_image, 9);
        sViewsWithIds.put(R.id.landlord_upload_docs_form_submit_button, 10);
        sViewsWithIds.put(R.id.posted_by_text, 11);
        sViewsWithIds.put(R.id.posted_by_value, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.unit_details_progress_bar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUnitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is twelve id-mapped views plus the root plus two bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUnitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bound TextViews from slots 1 and 2 appear among the id-mapped views because the
        // arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.communityValue.setTag(null);
        this.titleValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, because 0x1 and 0x2 belong to viewModel and
                // item.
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
        // Two ids are accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.unit_details.UnitDetailsViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.calsavia.socienta.model.Unit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.unit_details.UnitDetailsViewModel ViewModel) {
        // Stores the reference only; bit 0x1 is never set, since no expression reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    public void setItem(@Nullable com.calsavia.socienta.model.Unit Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so a pending invalidate-all bit survives.
            mDirtyFlags |= 0x2L;
        }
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
            // Snapshot and zero under the lock, so an item set during this pass triggers the next
            // pass.
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.model.Unit item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemCommunityName = null;

        // Mask 0x6 is item (0x2) plus invalidate-all (0x4) and leaves out viewModel's 0x1. For
        // example, flags 0x2 after setItem give 0x2 & 0x6 = 2, so both texts are read, while 0x1
        // alone would give 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both strings null, and both TextViews are set to no text.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getCommunityName()
                    itemCommunityName = item.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleValue, itemName);
            // Title and community are always written in the same pass, so they never show values
            // from different items.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityValue, itemCommunityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
