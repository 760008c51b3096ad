/*
 * Locates the notification screen's views in one pass over the inflated tree and assigns them to
 * the parent's fields, then keeps a rebind cycle that has nothing to apply. mapBindings fills an
 * array using the static id table, and the private constructor casts each slot. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags to mark whether a rebind is pending.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 7, and slot 0 is the root, which gives the 8 passed to
        // mapBindings. For example, R.id.old_notifications_list lands in slot 7 and becomes
        // oldNotificationsList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_no_notifications, 1);
        sViewsWithIds.put(R.id.recent_notifications_layout, 2);
        sViewsWithIds.put(R.id.recent_notifications_label, 3);
        sViewsWithIds.put(R.id.recent_notifications_list, 4);
        sViewsWithIds.put(R.id.old_notifications_layout, 5);
        sViewsWithIds.put(R.id.old_notifications_label, 6);
        sViewsWithIds.put(R.id.old_notifications_list, 7);
    }

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is itself the SwipeRefreshLayout, so notificationsRefreshLayout is the
        // root view and no separate root field is kept.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.notificationsRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings report true, and requestRebind then
                // schedules executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, as no variables exist in this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
