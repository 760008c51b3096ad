/*
 * Fills a project row from a BuildingsListResponse: the item's name goes to the project name text
 * and its mollakName to the other text, while the building image is left unbound. setItem stores
 * the item, sets dirty bit 0x1 and asks for a rebind. executeBindings applies the texts when that
 * bit or the full-rebind bit 0x2 is set. mDirtyFlags is shared between them and guarded by the
 * instance lock.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse;

public class ProjectListItemBindingImpl extends ProjectListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The building image (slot 3) has no binding expression, so it is found by id; slots 0 to
        // 2 are located by tag.
        sViewsWithIds.put(R.id.projects_list_item_building_image, 3);
    }
    /**
     * Holds the root ConstraintLayout, which the superclass has no field for, so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private ProjectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 image, 2 mollakName text, 1 project name text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectsListItemMollakName.setTag(null);
        this.projectsListItemProjectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProjectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array, covering slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which the 0x3 mask matches, so both texts
                // refresh.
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
        // 17 is the id of the item variable; any other id changes nothing and returns false.
        if (17 == variableId) {
            setItem((BuildingsListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BuildingsListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Snapshot and clear together under the lock, so an item set after this point marks
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemNamed = null;
        com.calsavia.socienta.data.remote.responses.BuildingsListResponse item = mItem;
        java.lang.String itemMollakName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null and both texts are set from null.
                if (item != null) {
                    // read item.name
                    itemNamed = item.getName();
                    // read item.mollakName
                    itemMollakName = item.getMollakName();
                }
        }
        // 0x3 matches a new item (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectsListItemMollakName, itemMollakName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectsListItemProjectName, itemNamed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
