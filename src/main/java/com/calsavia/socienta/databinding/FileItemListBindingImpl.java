/*
 * Concrete binding for the file list row: views are gathered into four fixed slots, pending work
 * is kept in a dirty-flag bitmask, and each rebind writes one label into the name view. The label
 * is the item's name alone when its file size is null, and otherwise the name, a " | " separator
 * and the size. setItem sets flag 0x1 and schedules a rebind, and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock before reading the item.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class FileItemListBindingImpl extends FileItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the expiry text and cancel button are found by id (slots 2 and 3); the card is the
        // root in slot 0 and the name view fills slot 1.
        sViewsWithIds.put(R.id.txt_expired, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    public FileItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FileItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the card and name views are reset once their slots are filled.
        this.fileCard.setTag(null);
        this.fileName.setTag(null);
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
        // Accepts only the variable id that setItem notifies. The value is cast to FileModel, so
        // an object of another type would throw ClassCastException.
        if (17 == variableId) {
            setItem((com.calsavia.socienta.utils.FileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsavia.socienta.utils.FileModel Item) {
        this.mItem = Item;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.utils.FileModel item = mItem;
        java.lang.String daggerJavaLangStringItemName = null;
        java.lang.String stringValueOfItemName = null;
        java.lang.String stringValueOfItemFileSize1 = null;
        boolean itemFileSizeNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.fileSize
                    stringValueOfItemFileSize1 = item.getFileSize();
                }


                // read (item.fileSize) == (null)
                itemFileSizeNull = (stringValueOfItemFileSize1) == (null);
            // Bits 0x4 and 0x8 live only in the local copy and record which label branch is
            // needed: 0x8 when the file size is null, 0x4 when it is present. A null item leaves
            // the size null and takes the 0x8 branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFileSizeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.name
                    daggerJavaLangStringItemName = item.getName();
                }
                // The joined string is built only on the 0x4 branch. For example, name "plan.pdf"
                // and size "2 MB" give "plan.pdf | 2 MB", while a null name with a size present
                // yields "null | 2 MB" through string concatenation.
                if ((dirtyFlags & 0x4L) != 0) {

                    // read ((item.name) + (" | ")) + (item.fileSize)
                    stringValueOfItemName = daggerJavaLangStringItemName + " | " + stringValueOfItemFileSize1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Picks the plain name when the size was null; with no item set, both candidates are
            // null, so the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, itemFileSizeNull ? daggerJavaLangStringItemName : stringValueOfItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.fileSize != null ? ((item.name) + (" | ")) + (item.fileSize) : item.name
        flag 3 (0x8L): item.fileSize != null ? ((item.name) + (" | ")) + (item.fileSize) : item.name
    flag mapping end*/
}
