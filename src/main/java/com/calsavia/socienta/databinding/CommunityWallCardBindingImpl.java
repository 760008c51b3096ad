/*
 * Concrete binding for the community wall card that copies three string variables into the name,
 * date and title TextViews. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock. It updates only the TextViews whose own bit, or the full-refresh bit 0x8, is set.
 * The message icon is located by id and is never written to.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class CommunityWallCardBindingImpl extends CommunityWallCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon is the only view resolved by id and goes into slot 4; the other views are
        // resolved into fixed slots, and the constructor clears their tags afterwards.
        sViewsWithIds.put(R.id.message_icon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunityWallCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 5 slots (0 root ConstraintLayout, 1 title, 2 community name, 3 date, 4 icon)
        // and hands the array to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommunityWallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.communityName.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so invalidateAll replaces the all-ones start
        // value with 0x8 and schedules the first bind of all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 on its own matches every mask in executeBindings
                // (0xc, 0x9 and 0xa), so all three texts are rewritten.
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false. A value that is not a String fails the cast with ClassCastException.
        if (8 == variableId) {
            setDateSentVar((String) variable);
        }
        else if (36 == variableId) {
            setTitleVar((String) variable);
        }
        else if (7 == variableId) {
            setCommunityNameVar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateSentVar(@Nullable String DateSentVar) {
        this.mDateSentVar = DateSentVar;
        // Locked because executeBindings reads and clears the flags under the same monitor; the
        // field write above happens outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setTitleVar(@Nullable String TitleVar) {
        this.mTitleVar = TitleVar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setCommunityNameVar(@Nullable String CommunityNameVar) {
        this.mCommunityNameVar = CommunityNameVar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and reset in one locked step, so a setter that runs during the
            // updates below sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateSentVar = mDateSentVar;
        java.lang.String titleVar = mTitleVar;
        java.lang.String communityNameVar = mCommunityNameVar;
        // Example: after only setTitleVar, the flags are 0x2. 0x2 & 0xc and 0x2 & 0x9 are both 0,
        // while 0x2 & 0xa is not, so only the title TextView is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, communityNameVar);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateSentVar);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleVar);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateSentVar
        flag 1 (0x2L): titleVar
        flag 2 (0x4L): communityNameVar
        flag 3 (0x8L): null
    flag mapping end*/
}
