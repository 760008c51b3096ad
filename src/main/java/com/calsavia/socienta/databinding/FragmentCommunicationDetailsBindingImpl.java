/*
 * Concrete binding for the message details layout: a root ScrollView, four text views set from the
 * item, and three views looked up by id. mapBindings returns eight slots: slots 5 to 7 go to the
 * parent's public fields and slots 0 to 4 to private fields here. setItem stores the item, sets
 * dirty bit 0x1, notifies BR.item and requests a rebind. When bit 0x1 or the invalidateAll bit 0x2
 * is set, executeBindings reads the subject, community name, date sent and sender from the item
 * and writes them to text views 1 to 4 in that order.
 */
package com.calsavia.socienta.databinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentCommunicationDetailsBindingImpl extends FragmentCommunicationDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four text views in slots 1 to 4 get slots without entries in this table, so the id
        // entries start at 5.
        sViewsWithIds.put(R.id.attachments_list, 5);
        sViewsWithIds.put(R.id.attachments_message, 6);
        sViewsWithIds.put(R.id.body, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCommunicationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root, four expression-bound text views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommunicationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        // Each private view is cast from its slot and has its tag cleared before setRootTag links
        // the root to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so the texts are rewritten
                // from the current item even if setItem was never called.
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

    /**
     * Only BR.item is accepted; other ids return false. A non-null value of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment.ParcelableCommunication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment.ParcelableCommunication Item) {
        // The item is stored before bit 0x1 is set, so a pass triggered by this call reads the new
        // item together with the bit.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding learn that item changed; then the rebind is
        // scheduled.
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
        // Swapping the mask for 0 under the lock means a setItem during this pass sets bit 0x1
        // again and causes another pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so all four reads use the same item even if setItem runs meanwhile.
        com.calsavia.socienta.presentation.home.community_wall.CommunityWallFragment.ParcelableCommunication item = mItem;
        java.lang.String itemSubject = null;
        java.lang.String itemCommunityName = null;
        java.lang.String itemDateSent = null;
        java.lang.String itemFrom = null;

        // 0x3 covers item (0x1) and full invalidation (0x2). Example: after only setItem,
        // dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the texts refresh; with dirtyFlags 0 no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four strings stay null, and the text views below are still
                // set.
                if (item != null) {
                    // read item.getSubject()
                    itemSubject = item.getSubject();
                    // read item.getCommunityName()
                    itemCommunityName = item.getCommunityName();
                    // read item.getDateSent()
                    itemDateSent = item.getDateSent();
                    // read item.getFrom()
                    itemFrom = item.getFrom();
                }
        }
        // Same 0x3 test as above. Slots 1 to 4 get subject, community name, date sent and sender
        // in that order, each passed through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateSent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFrom);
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
