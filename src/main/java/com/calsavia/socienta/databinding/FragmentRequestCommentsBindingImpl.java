/*
 * Binds the request-comments screen: it takes a request in one or both of two shapes, item and
 * itemVersion2, plus a view model, and writes the request's reference, status, type, property and
 * unit into text views. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views they affect. For reference, status and type, a non-null item value wins and
 * itemVersion2 fills in each missing one, while the send button's click goes through one listener
 * to the view model's onSendCommentClicked.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;
import com.calsavia.socienta.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets the single button listener built in the constructor
 * call back into _internalCallbackOnClick with its source id.
 */
public class FragmentRequestCommentsBindingImpl extends FragmentRequestCommentsBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that no expression binds, with their slots 7 to 24; slots 0 to 6 are
        // found by their layout tags instead, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_currency_layout, 7);
        sViewsWithIds.put(R.id.lyt_parent, 8);
        sViewsWithIds.put(R.id.lyt_ref, 9);
        sViewsWithIds.put(R.id.txt_title_ref, 10);
        sViewsWithIds.put(R.id.lyt_property, 11);
        sViewsWithIds.put(R.id.txt_title_property, 12);
        sViewsWithIds.put(R.id.lyt_unit, 13);
        sViewsWithIds.put(R.id.txt_title_unit, 14);
        sViewsWithIds.put(R.id.lyt_status, 15);
        sViewsWithIds.put(R.id.txt_title_status, 16);
        sViewsWithIds.put(R.id.txt_title_comments, 17);
        sViewsWithIds.put(R.id.lyt_chat_items, 18);
        sViewsWithIds.put(R.id.comments_list, 19);
        sViewsWithIds.put(R.id.no_items_text_view, 20);
        sViewsWithIds.put(R.id.no_comments_title, 21);
        sViewsWithIds.put(R.id.unit_progress_bar, 22);
        sViewsWithIds.put(R.id.send_layout, 23);
        sViewsWithIds.put(R.id.edt_request_comment, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public FragmentRequestCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24, so every index used below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRequestCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is watched, matching onFieldChange; each slot is cast
        // to its view type, so a layout whose types differ fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[22]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        this.txtProperty.setTag(null);
        this.txtRef.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitleRequest.setTag(null);
        this.txtUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        // Needed so the first pass binds every view and attaches the send listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 3 alone; the 0x9 and 0xb tests in executeBindings
                // both include 0x8, so this single bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as the setters; true from any setter call until executeBindings clears
     * the flags.
     */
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
     * 17 is item, 18 itemVersion2, 38 viewModel; any other id returns false and changes nothing,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.SerializableRequestResponse) variable);
        }
        else if (18 == variableId) {
            setItemVersion2((com.calsavia.socienta.model.version2.DynamicRequestModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted: property and unit go blank and reference, status and type each fall
     * back to itemVersion2.
     */
    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.SerializableRequestResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is seen only by the 0xb tests, so this refreshes reference, status and type but
     * never property and unit, which come from item alone.
     */
    @Override
    public void setItemVersion2(@Nullable com.calsavia.socienta.model.version2.DynamicRequestModel ItemVersion2) {
        this.mItemVersion2 = ItemVersion2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * No view depends on bit 0x4; the view model is only read when the send button is clicked.
     */
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.model.SerializableRequestResponse item = mItem;
        com.calsavia.socienta.data.remote.responses.UnitM item_unityM = null;
        com.calsavia.socienta.model.version2.DynamicRequestModel itemVersion2 = mItemVersion2;
        com.calsavia.socienta.data.remote.responses.CommunityM item_communityM = null;
        java.lang.String item_unityM_name = null;
        java.lang.String item_communityM_name = null;
        java.lang.String itemRequestType = null;
        java.lang.String itemStatus = null;
        java.lang.String itemReferenceNumber = null;
        boolean itemRequestTypeNotNull = false;
        boolean itemStatusNotNull = false;
        boolean itemReferenceNumberNotNull = false;
        java.lang.String itemVersion2RequestType = null;
        java.lang.String itemVersion2Status = null;
        java.lang.String itemVersion2RequestNumber = null;
        java.lang.String requestTypeText = null;
        java.lang.String statusText = null;
        java.lang.String referenceNumberText = null;


        if ((dirtyFlags & 0xbL) != 0) {

            // Property and unit need only item, hence the narrower 0x9 mask; a null item, unit or
            // community leaves the name null.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.unityM
                    item_unityM = item.getUnityM();
                    // read item.communityM
                    item_communityM = item.getCommunityM();
                }


                if (item_unityM != null) {
                    // read item.unityM.name
                    item_unityM_name = item_unityM.getName();
                }
                if (item_communityM != null) {
                    // read item.communityM.name
                    item_communityM_name = item_communityM.getName();
                }
            }


                // Read on every 0xb pass, even when only itemVersion2 changed, since choosing the
                // source needs the item's current values; a null item leaves all three null, so
                // all three fall back.
                if (item != null) {
                    // read item.requestType
                    itemRequestType = item.getRequestType();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.referenceNumber
                    itemReferenceNumber = item.getReferenceNumber();
                }


                // read item.requestType != null
                itemRequestTypeNotNull = (itemRequestType) != (null);
                // read item.status != null
                itemStatusNotNull = (itemStatus) != (null);
                // read item.referenceNumber != null
                itemReferenceNumberNotNull = (itemReferenceNumber) != (null);
            // Each null check adds one of a pair of bits for this pass: 0x20 or 0x10 for type,
            // 0x200 or 0x100 for status, 0x80 or 0x40 for reference. Example: an item with a
            // status but no reference number adds 0x200 and 0x40.
            if((dirtyFlags & 0xbL) != 0) {
                if(itemRequestTypeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemStatusNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemReferenceNumberNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the item version 2 values are only read where the item value is missing
        if ((dirtyFlags & 0x150L) != 0) {

                // 0x150 is 0x10, 0x40 and 0x100 together; a null itemVersion2 leaves every
                // fallback null.
                if (itemVersion2 != null) {
                    // In the example only 0x40 is set of these, so only getRequestNumber is
                    // called.
                    if ((dirtyFlags & 0x10L) != 0) {
                        // read itemVersion2.requestType
                        itemVersion2RequestType = itemVersion2.getRequestType();
                    }
                    if ((dirtyFlags & 0x100L) != 0) {
                        // read itemVersion2.status
                        itemVersion2Status = itemVersion2.getStatus();
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read itemVersion2.requestNumber
                        itemVersion2RequestNumber = itemVersion2.getRequestNumber();
                    }
                }
        }

        // Example: a null item reference number with itemVersion2 request number R-7 gives
        // referenceNumberText R-7; if both are null the text is null.
        if ((dirtyFlags & 0xbL) != 0) {

                // read item.requestType != null ? item.requestType : itemVersion2.requestType
                requestTypeText = ((itemRequestTypeNotNull) ? (itemRequestType) : (itemVersion2RequestType));
                // read item.status != null ? item.status : itemVersion2.status
                statusText = ((itemStatusNotNull) ? (itemStatus) : (itemVersion2Status));
                // read item.referenceNumber != null ? item.referenceNumber : itemVersion2.requestNumber
                referenceNumberText = ((itemReferenceNumberNotNull) ? (itemReferenceNumber) : (itemVersion2RequestNumber));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback89 never changes, so attaching it on a full invalidation is enough.
            this.sendButton.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so repeated
            // passes leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProperty, item_communityM_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnit, item_unityM_name);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRef, referenceNumberText);
            // Status and type are handed, possibly null, to BindingUtils adapters instead of being
            // set directly.
            com.calsavia.socienta.utils.BindingUtils.setTextStatus(this.txtStatus, statusText);
            com.calsavia.socienta.utils.BindingUtils.setTextRequestType(this.txtTitleRequest, requestTypeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsavia.socienta.presentation.home.requests_comments_list.RequestCommentsViewModel viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId and the view are not used since there is only callback 1; with no view model
        // set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSendCommentClicked();
        }
    }

    /**
     * No local observables were registered, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemVersion2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item.requestType == null
        flag 5 (0x20L): item.requestType != null
        flag 6 (0x40L): item.referenceNumber == null
        flag 7 (0x80L): item.referenceNumber != null
        flag 8 (0x100L): item.status == null
        flag 9 (0x200L): item.status != null
    flag mapping end*/
}
