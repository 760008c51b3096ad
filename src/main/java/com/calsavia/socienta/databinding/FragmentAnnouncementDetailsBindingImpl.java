/*
 * Fills the announcement-details screen from an AnnouncementModel. setItem stores the item, sets
 * dirty bit 0x1, notifies listeners and requests a rebind. executeBindings then reads the
 * community name, the date sent, the sender and the subject and writes them into four TextViews.
 * The two label TextViews and the WebView are found only by id and get no data here. No fields are
 * observed, so only setItem (bit 0x1) and invalidateAll (bit 0x2) cause any work.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentAnnouncementDetailsBindingImpl extends FragmentAnnouncementDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views found by id take slots 5, 6 and 7, after the root at 0 and the four
        // bound TextViews at 1 to 4.
        sViewsWithIds.put(R.id.announcement_details_from_label, 5);
        sViewsWithIds.put(R.id.announcement_details_community_name_label, 6);
        sViewsWithIds.put(R.id.announcement_details_details, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAnnouncementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAnnouncementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing is observed. The arguments follow the base
        // constructor's order, not slot order: label 6, community value 4, date 2, details 7, from
        // label 5, from value 3, title 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the four TextViews that receive text have their tags cleared; the three views found
        // by id are left as they are.
        this.announcementDetailsCommunityNameValue.setTag(null);
        this.announcementDetailsDate.setTag(null);
        this.announcementDetailsFromValue.setTag(null);
        this.announcementDetailsTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which falls inside the 0x3 mask tested in executeBindings, so the next
                // pass rewrites all four texts.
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
        // Only variable id 17 is accepted; any other id returns false without changing the item.
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.AnnouncementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.AnnouncementModel Item) {
        // The steps run in order: store the item, set bit 0x1, notify property 17 to listeners,
        // then request a rebind, so the rebind sees both the new item and its flag.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setItem that arrives
            // mid-pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommunityName = null;
        java.lang.String itemDateSent = null;
        com.calsavia.socienta.model.AnnouncementModel item = mItem;
        java.lang.String itemFrom = null;
        java.lang.String itemSubject = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. For example, after setItem the
        // flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and those nulls are still passed to
                // setText below.
                if (item != null) {
                    // read item.communityName
                    itemCommunityName = item.getCommunityName();
                    // read item.dateSent
                    itemDateSent = item.getDateSent();
                    // read item.from
                    itemFrom = item.getFrom();
                    // read item.subject
                    itemSubject = item.getSubject();
                }
        }
        // The same mask decides whether the views are written, so the views are updated exactly
        // when the values above were re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementDetailsCommunityNameValue, itemCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementDetailsDate, itemDateSent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementDetailsFromValue, itemFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementDetailsTitle, itemSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
