/*
 * Finds the onboarding screen's 33 views in one pass over the inflated tree and hands them to the
 * parent's fields. It also implements the single name variable through setVariable and setNameVar.
 * mapBindings fills a slot array from the static id table, and the private constructor casts each
 * slot in the parent's parameter order. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags to mark a pending rebind. No expression here writes the name into a view, so a
 * rebind only clears the flags.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class FragmentOnboardOptionsBindingImpl extends FragmentOnboardOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 32 ids fill slots 1 to 32 and slot 0 is the root, which is why mapBindings is asked
        // for 33. For example, R.id.on_become_landlord_button maps to 18 and is cast to CardView
        // as onBecomeLandlordButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.txt_hi_name, 2);
        sViewsWithIds.put(R.id.txt_title_city, 3);
        sViewsWithIds.put(R.id.card_welcome, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.txt_welcome_onboard, 6);
        sViewsWithIds.put(R.id.txt_notification, 7);
        sViewsWithIds.put(R.id.lyt_created_success, 8);
        sViewsWithIds.put(R.id.img_icon_note, 9);
        sViewsWithIds.put(R.id.txt_created_success, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.what_to_do_text, 13);
        sViewsWithIds.put(R.id.grid_request, 14);
        sViewsWithIds.put(R.id.on_board_move_in_button, 15);
        sViewsWithIds.put(R.id.move_in_icon, 16);
        sViewsWithIds.put(R.id.move_in_text, 17);
        sViewsWithIds.put(R.id.on_become_landlord_button, 18);
        sViewsWithIds.put(R.id.become_landlord_icon, 19);
        sViewsWithIds.put(R.id.become_landlord_text, 20);
        sViewsWithIds.put(R.id.on_become_tenant_button, 21);
        sViewsWithIds.put(R.id.become_tenant_icon, 22);
        sViewsWithIds.put(R.id.become_tenant_text, 23);
        sViewsWithIds.put(R.id.txt_title_go_to, 24);
        sViewsWithIds.put(R.id.grid_go_to, 25);
        sViewsWithIds.put(R.id.on_board_my_request_button, 26);
        sViewsWithIds.put(R.id.maintenance_request_icon, 27);
        sViewsWithIds.put(R.id.maintenance_request_text, 28);
        sViewsWithIds.put(R.id.txt_title_recent_requests, 29);
        sViewsWithIds.put(R.id.txt_title_show_all, 30);
        sViewsWithIds.put(R.id.recycler_recent_requests, 31);
        sViewsWithIds.put(R.id.onboarding_progress_bar, 32);
    }

    public FragmentOnboardOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. The first
        // argument is slot 19 (becomeLandlordIcon), and slot 0, the root, appears in position 23
        // as onboardingSwipeToRefreshLayout. Changing a slot in the id table means updating its
        // cast here too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.GridLayout) bindings[25]
            , (android.widget.GridLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // The root is the SwipeRefreshLayout, so its tag is cleared before setRootTag attaches
        // this binding to root.
        this.onboardingSwipeToRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag makes hasPendingBindings report true, and requestRebind schedules
                // executeBindings, which resets it to 0. This value also replaces the all-ones
                // start value during construction.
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
        // Only id 26 is accepted. Its value is cast to String, so null passes through and clears
        // the name, while a non-String object throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (26 == variableId) {
            setNameVar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNameVar(@Nullable String NameVar) {
        // Stores the name in mNameVar, the field getNameVar returns; null is accepted.
        this.mNameVar = NameVar;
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
        // With no bound expressions, the pass only clears mDirtyFlags, under the same monitor that
        // invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
