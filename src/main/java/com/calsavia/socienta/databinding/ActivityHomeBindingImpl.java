/*
 * Concrete binding for the home screen layout. It finds all 35 bound slots in one pass over the
 * inflated tree, passes them to the superclass fields, and registers the included side-icon layout
 * as a child binding. Its only state is mDirtyFlags, guarded by a lock: bit 0x1 marks a change
 * reported by the child and 0x2 marks a full invalidation. invalidateAll and onFieldChange set
 * these bits and hasPendingBindings reads them. executeBindings clears the bits and then runs only
 * the child's bindings.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * The view in slot 1 contains one include of side_icon_account, and that child's binding goes
     * into slot 2. The 35 is the size of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"side_icon_account"},
            new int[] {2},
            new int[] { com.calsavia.socienta.R.layout.side_icon_account});
        // Maps each view id to its slot, filling slots 3 to 34. For example, add_unit_button maps
        // to slot 6 and so becomes addUnitButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.toolbar2, 3);
        sViewsWithIds.put(com.calsavia.socienta.R.id.profile_icon, 4);
        sViewsWithIds.put(com.calsavia.socienta.R.id.request_button, 5);
        sViewsWithIds.put(com.calsavia.socienta.R.id.add_unit_button, 6);
        sViewsWithIds.put(com.calsavia.socienta.R.id.download_button, 7);
        sViewsWithIds.put(com.calsavia.socienta.R.id.edit_profile_button, 8);
        sViewsWithIds.put(com.calsavia.socienta.R.id.toolbar_title, 9);
        sViewsWithIds.put(com.calsavia.socienta.R.id.save_icon, 10);
        sViewsWithIds.put(com.calsavia.socienta.R.id.share_icon, 11);
        sViewsWithIds.put(com.calsavia.socienta.R.id.open_with_icon, 12);
        sViewsWithIds.put(com.calsavia.socienta.R.id.whatsapp_icon, 13);
        sViewsWithIds.put(com.calsavia.socienta.R.id.img_profile, 14);
        sViewsWithIds.put(com.calsavia.socienta.R.id.notification_layout, 15);
        sViewsWithIds.put(com.calsavia.socienta.R.id.home_activity_notifications_icon, 16);
        sViewsWithIds.put(com.calsavia.socienta.R.id.notifications_number, 17);
        sViewsWithIds.put(com.calsavia.socienta.R.id.home_activity_progress_bar, 18);
        sViewsWithIds.put(com.calsavia.socienta.R.id.home_nav_view, 19);
        sViewsWithIds.put(com.calsavia.socienta.R.id.side_icons_list, 20);
        sViewsWithIds.put(com.calsavia.socienta.R.id.header_name, 21);
        sViewsWithIds.put(com.calsavia.socienta.R.id.client_name, 22);
        sViewsWithIds.put(com.calsavia.socienta.R.id.onboarding_menu_nav_drawer_list, 23);
        sViewsWithIds.put(com.calsavia.socienta.R.id.onboarding_nav_item_my_profile, 24);
        sViewsWithIds.put(com.calsavia.socienta.R.id.onboarding_nav_item_my_requests, 25);
        sViewsWithIds.put(com.calsavia.socienta.R.id.landlord_menu_nav_drawer_list, 26);
        sViewsWithIds.put(com.calsavia.socienta.R.id.landlord_nav_item_my_profile, 27);
        sViewsWithIds.put(com.calsavia.socienta.R.id.landlord_nav_item_my_requests, 28);
        sViewsWithIds.put(com.calsavia.socienta.R.id.landlord_nav_item_my_units, 29);
        sViewsWithIds.put(com.calsavia.socienta.R.id.landlord_nav_item_community_wall, 30);
        sViewsWithIds.put(com.calsavia.socienta.R.id.landlord_nav_item_important_info, 31);
        sViewsWithIds.put(com.calsavia.socienta.R.id.landlord_nav_item_event_calendar, 32);
        sViewsWithIds.put(com.calsavia.socienta.R.id.landlord_nav_item_documents, 33);
        sViewsWithIds.put(com.calsavia.socienta.R.id.log_out_text, 34);
    }
    /**
     * The include's host container at slot 1. It is kept only so its tag can be cleared and has no
     * public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 35-slot array: slot 0 is the root, slot 1 the include host, slot 2
        // the child binding, and slots 3 to 34 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.navigation.NavigationView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (com.calsavia.socienta.databinding.SideIconAccountBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags that mapping used to find these views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pendingIcon);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, so a pending 0x1 is absorbed into the
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, otherwise its own bindings would not run again.
        pendingIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pendingIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child binding uses the same lifecycle.
        pendingIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is pendingIcon. Any other id returns false, so no rebind is requested.
            case 0 :
                return onChangePendingIcon((com.calsavia.socienta.databinding.SideIconAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingIcon(com.calsavia.socienta.databinding.SideIconAccountBinding PendingIcon, int fieldId) {
        // Only property id 0 counts: it sets bit 0x1 and returns true, which lets the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during the child's execution sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pendingIcon);
    }
}
