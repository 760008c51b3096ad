/*
 * Connects the general-request layout to a GeneralRequestModel in both directions and forwards
 * edit-button clicks to GeneralRequestViewModel.onEdit. The public constructor maps the inflated
 * views into a 30-slot array, and the private one casts each slot into the parent's fields;
 * invalidateAll then schedules the first pass. Setters and nested-binding changes OR bits into
 * mDirtyFlags under a lock. executeBindings snapshots and clears those bits, pushes the item's
 * agree, comments and subject into the views, installs listeners on full rebinds, then runs both
 * nested bindings. Three inverse listeners copy user edits back into mItem whenever it is
 * non-null.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.GeneralRequestModel;
import com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel;

public class FragmentGeneralRequestBindingImpl extends FragmentGeneralRequestBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Records that the view at slot 1 contains the subject and attachment layouts, whose
        // bindings mapBindings places in slots 5 and 6 of the 30-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {5, 6},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title,
                com.calsavia.socienta.R.layout.my_attach_view_over_flow_title});
        // Maps view resource ids to slots 7 through 29. For example, the view with id submit_btn
        // lands in slot 26, which the private constructor casts to submitBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_request_for, 7);
        sViewsWithIds.put(R.id.lyt_status, 8);
        sViewsWithIds.put(R.id.txt_request_status, 9);
        sViewsWithIds.put(R.id.txt_status_value, 10);
        sViewsWithIds.put(R.id.lyt_remarks, 11);
        sViewsWithIds.put(R.id.txt_remarks, 12);
        sViewsWithIds.put(R.id.txt_read_more_less, 13);
        sViewsWithIds.put(R.id.txt_created_by, 14);
        sViewsWithIds.put(R.id.line_status, 15);
        sViewsWithIds.put(R.id.txt_type_your_request, 16);
        sViewsWithIds.put(R.id.txt_request_documents, 17);
        sViewsWithIds.put(R.id.only_pdf_image, 18);
        sViewsWithIds.put(R.id.recycler_unknown_files, 19);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 20);
        sViewsWithIds.put(R.id.terms_container, 21);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 22);
        sViewsWithIds.put(R.id.terms_web_view, 23);
        sViewsWithIds.put(R.id.disable_layout, 24);
        sViewsWithIds.put(R.id.lyt_buttons, 25);
        sViewsWithIds.put(R.id.submit_btn, 26);
        sViewsWithIds.put(R.id.delete_request_btn, 27);
        sViewsWithIds.put(R.id.btn_show_request_comments, 28);
        sViewsWithIds.put(R.id.generalRequestProgressBar, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at slot 1, which hosts both included layouts; like mboundView0 at slot 0, it is
     * used here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Created once in the constructor with source id 1 and attached to editBtn on the first full
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventMyInputValue331556724;
    /**
     * Fires when the checkbox state changes and copies isChecked into item.agree. If no item is
     * bound, the change stays only in the view.
     */
    private InverseBindingListener agreeCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.agree
            boolean itemAgree = agreeCheck.isChecked();
            // item
            GeneralRequestModel item = mItem;
            // item.agree = item.agree
            if (item != null) {
                 item.setAgree(itemAgree);
            }
        }
    };
    /**
     * Same pattern for the comments EditText: reads its text as a String and stores it through
     * setComments on the current item, if any.
     */
    private InverseBindingListener requestContentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.comments
            String itemComments = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requestContentEditText);
            // item
            GeneralRequestModel item = mItem;
            // item.comments = item.comments
            if (item != null) {
                 item.setComments(itemComments);
            }
        }
    };
    /**
     * Reacts when the subject nested binding reports property id 22, copying getMyInputValue into
     * item.subject. mOldEventMyInputValue331556724 keeps the previously attached instance so it
     * can be detached before this one is attached.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener requestSubjectEditTextmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.subject
            String itemSubject = requestSubjectEditText.getMyInputValue();
            // item
            GeneralRequestModel item = mItem;
            // item.subject = item.subject
            if (item != null) {
                 item.setSubject(itemSubject);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 30-slot array from the layout tags, the id map
     * and the include table.
     */
    public FragmentGeneralRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match the parent constructor's parameter order. The value 2 counts the
     * observed local fields: slot 0 is uploadPic and slot 1 is requestSubjectEditText, as handled
     * in onFieldChange.
     */
    private FragmentGeneralRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[29]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.webkit.WebView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the tagged views, so no leftover tag
        // values remain on them.
        this.agreeCheck.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.requestContentEditText.setTag(null);
        // Marks both nested bindings as contained in this one, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.requestSubjectEditText);
        setContainedBinding(this.uploadPic);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback90 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and the click callback exist, because the pass it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 and any pending bits. 0x10
                // alone still passes both the 0x14 item mask and the 0x10 listener mask, so the
                // next pass rereads values and reinstalls listeners.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so they also rebind fully on the next pass.
        requestSubjectEditText.invalidateAll();
        uploadPic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2 from a nested-binding change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestSubjectEditText.hasPendingBindings()) {
            return true;
        }
        if (uploadPic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setItem and id 38 to setViewModel. Any other id returns false,
        // signalling that this layout has no such variable.
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.GeneralRequestModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GeneralRequestModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks the item. Example: starting from 0, setting an item gives 0x4, and 0x4
            // & 0x14 is nonzero, so the next pass rereads agree, comments and subject. Listeners
            // are not reinstalled, since that needs 0x10.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 17 changed; requestRebind only
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GeneralRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask tested by executeBindings, so a new view model changes no
            // view; it is read only when editBtn is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both nested bindings so any lifecycle-aware observations inside them follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        requestSubjectEditText.setLifecycleOwner(lifecycleOwner);
        uploadPic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is uploadPic and 1 is requestSubjectEditText. Returning true tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadPic((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeRequestSubjectEditText((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadPic(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding UploadPic, int fieldId) {
        // Only field id 0 reported by the nested binding counts, setting bit 0x1; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestSubjectEditText(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding RequestSubjectEditText, int fieldId) {
        // Same rule for the subject binding, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass then sets its bit
        // again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the item is null: an unchecked box, and null comments and subject.
        boolean itemAgree = false;
        java.lang.String itemComments = null;
        com.calsavia.socienta.model.GeneralRequestModel item = mItem;
        java.lang.String itemSubject = null;

        // Mask 0x14 combines the item bit 0x4 with the full-rebind bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read item.agree
                    itemAgree = item.getAgree();
                    // read item.comments
                    itemComments = item.getComments();
                    // read item.subject
                    itemSubject = item.getSubject();
                }
        }
        // Runs before the listener block, so on the first pass the values are set before any
        // inverse listener is attached.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, itemAgree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestContentEditText, itemComments);
            this.requestSubjectEditText.setMyInputValue(itemSubject);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full rebinds (0x10). The null arguments add no extra user callbacks,
            // only the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckandroidCheckedAttrChanged);
            this.editBtn.setOnClickListener(mCallback90);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requestContentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, requestContentEditTextandroidTextAttrChanged)
            ;
            // Swaps the old inverse listener for the current one on the subject binding; on the
            // first pass the old one is null.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.requestSubjectEditText, mOldEventMyInputValue331556724, requestSubjectEditTextmyInputValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Remembers the attached listener so the next full rebind can detach it.
            mOldEventMyInputValue331556724 = requestSubjectEditTextmyInputValue;
        }
        // Both nested bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied along with this one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(requestSubjectEditText);
        androidx.databinding.ViewDataBinding.executeBindingsOn(uploadPic);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.calsavia.socienta.model.GeneralRequestModel item = mItem;
        // viewModel
        com.calsavia.socienta.presentation.home.general_request.provider.GeneralRequestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both variables are read at click time, not bind time. A null view model makes the click
        // do nothing, while a null item is still passed to onEdit. sourceId is not checked because
        // editBtn is the only callback source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.onEdit(item)
            viewModel.onEdit(item);
        }
    }
}
