/*
 * Binds the access card form layout to an AccessCardModel item and an AccessCardViewModel.
 * Construction maps the inflated layout into a 55-slot array, wraps thirteen included child
 * bindings and creates eleven click callbacks. setItem, setViewModel and child changes set bits in
 * mDirtyFlags and schedule a rebind. executeBindings then copies five item values into the views,
 * and inverse listeners copy edits from four child inputs and the agree checkbox back into
 * whichever item is bound. Clicks on two buttons and on the roots of nine included layouts all
 * pass through _internalCallbackOnClick, which calls the matching view model method when the click
 * happens.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentAccessCardBindingImpl extends FragmentAccessCardBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the view in slot 1 holds thirteen included layouts, placed in slots 5
     * to 17 in the same order as the layout names. The three arrays must stay the same length and
     * aligned. As a result, slots 5 and 6 become MyDialogSpinnerBinding, 7 to 10 become edit-text
     * bindings and 11 to 17 become attach-view bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to fixed slots 18 to 54 of the bindings
     * array, so the constructor can hand them to the base class by index. Moving a view to another
     * slot here means changing the matching cast in the constructor as well.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 55 is the total slot count: tagged views in 0 to 4, includes in 5 to 17, and plain views
        // in 18 to 54.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.my_dialog_spinner, R.layout.my_dialog_spinner, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.txt_request_for lands in bindings[18], which the constructor passes on
        // as a LinearLayout.
        sViewsWithIds.put(R.id.txt_request_for, 18);
        sViewsWithIds.put(R.id.lyt_status, 19);
        sViewsWithIds.put(R.id.txt_request_status, 20);
        sViewsWithIds.put(R.id.txt_status_value, 21);
        sViewsWithIds.put(R.id.lyt_remarks, 22);
        sViewsWithIds.put(R.id.txt_remarks, 23);
        sViewsWithIds.put(R.id.txt_read_more_less, 24);
        sViewsWithIds.put(R.id.txt_created_by, 25);
        sViewsWithIds.put(R.id.requester_info_text_view, 26);
        sViewsWithIds.put(R.id.card_type_layout, 27);
        sViewsWithIds.put(R.id.card_type_label, 28);
        sViewsWithIds.put(R.id.card_types_radio_group, 29);
        sViewsWithIds.put(R.id.access_card_only, 30);
        sViewsWithIds.put(R.id.master_card, 31);
        sViewsWithIds.put(R.id.reason_for_text_view, 32);
        sViewsWithIds.put(R.id.radio_group, 33);
        sViewsWithIds.put(R.id.damaged, 34);
        sViewsWithIds.put(R.id.lost, 35);
        sViewsWithIds.put(R.id.init_request, 36);
        sViewsWithIds.put(R.id.access_cards_list, 37);
        sViewsWithIds.put(R.id.documents_required_text_view, 38);
        sViewsWithIds.put(R.id.radio_group_contact_type, 39);
        sViewsWithIds.put(R.id.home_radio_button, 40);
        sViewsWithIds.put(R.id.tenant_radio_button, 41);
        sViewsWithIds.put(R.id.only_pdf_text, 42);
        sViewsWithIds.put(R.id.recycler_dynamic_personal_files, 43);
        sViewsWithIds.put(R.id.barrier, 44);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 45);
        sViewsWithIds.put(R.id.terms_container, 46);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 47);
        sViewsWithIds.put(R.id.terms_web_view, 48);
        sViewsWithIds.put(R.id.lyt_buttons, 49);
        sViewsWithIds.put(R.id.landlord_upload_docs_form_submit_button, 50);
        sViewsWithIds.put(R.id.btn_download_approval_request_file, 51);
        sViewsWithIds.put(R.id.lyt_disable, 52);
        sViewsWithIds.put(R.id.btn_show_request_comments, 53);
        sViewsWithIds.put(R.id.access_card_progress_bar, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    /**
     * Each mCallback field holds one source id, from 1 for mCallback29 up to 11 for mCallback39,
     * and is assigned once in the constructor. The id, not the field name, picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener agreeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires through CompoundButtonBindingAdapter.setListeners whenever agreeCheck changes
        // state, including when executeBindings itself checks or unchecks it; in that case the
        // same value is simply written back to the item.
        @Override
        public void onChange() {
            // Inverse of item.agree is item.setAgree(checked)
            boolean callbackArg_0 = agreeCheck.isChecked();
            // mItem is read at the moment of the change, so the value goes to whichever item is
            // bound then. With no item bound, the checkbox state is dropped.
            com.calsavia.socienta.model.AccessCardModel item = mItem;
            if (item != null) {
                item.setAgree(callbackArg_0);
            }
        }
    };
    /**
     * Holds the listener last registered on additionalCommentEditTextLayout, so the next full
     * rebind can remove it before adding the current one. It stays null until the first full
     * rebind.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1392829437 = null;
    /**
     * Registered on the child binding as a property callback for property id 22. When the child
     * reports that id, onChange copies getMyInputValue() into the item.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener additionalCommentEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.additionalComment is item.setAdditionalComment(value)
            java.lang.String callbackArg_0 = additionalCommentEditTextLayout.getMyInputValue();
            // The value travels both ways. executeBindings pushes item.getAdditionalComment() into
            // the child, the child reports the change, and this writes it back. With a null item,
            // the typed text is kept only in the child.
            com.calsavia.socienta.model.AccessCardModel item = mItem;
            if (item != null) {
                item.setAdditionalComment(callbackArg_0);
            }
        }
    };
    /**
     * Same role as the other mOldEvent fields, for phoneNumEditTextLayout.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue831886930 = null;
    /**
     * Same pattern as the comment listener, but it feeds item.setPhoneNum. phoneNumEditTextLayout
     * has no click callback, so this listener is its only link back to the item.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener phoneNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.phoneNum is item.setPhoneNum(value)
            java.lang.String callbackArg_0 = phoneNumEditTextLayout.getMyInputValue();
            // Falls through silently when no item is bound, as the other inverse listeners do.
            com.calsavia.socienta.model.AccessCardModel item = mItem;
            if (item != null) {
                item.setPhoneNum(callbackArg_0);
            }
        }
    };
    /**
     * Previous inverse listener on selectUnitCommunityNameSpinner, removed at the next full
     * rebind.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue2093052588 = null;
    /**
     * The spinner root also carries click callback 1. Taps go to the view model, while changes to
     * its input value come back to the item through this listener.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener selectUnitCommunityNameSpinnermyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.communityName is item.setCommunityName(value)
            java.lang.String callbackArg_0 = selectUnitCommunityNameSpinner.getMyInputValue();
            // Writes into item.setCommunityName; the value is copied only when item is non-null.
            com.calsavia.socienta.model.AccessCardModel item = mItem;
            if (item != null) {
                item.setCommunityName(callbackArg_0);
            }
        }
    };
    /**
     * Previous inverse listener on unitNumEditTextLayout, removed at the next full rebind.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1669639702 = null;
    /**
     * unitNumEditTextLayout is a MyDialogSpinnerBinding with click callback 2. This listener
     * copies its input value into item.setUnitNum.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.unitNum is item.setUnitNum(value)
            java.lang.String callbackArg_0 = unitNumEditTextLayout.getMyInputValue();
            // As in the other listeners, the local copy of mItem is used for both the null check
            // and the write.
            com.calsavia.socienta.model.AccessCardModel item = mItem;
            if (item != null) {
                item.setUnitNum(callbackArg_0);
            }
        }
    };
    // Control Flags: bits 0-12 are the included layouts, 0x2000 item, 0x4000 viewModel, 0x8000 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 55-entry array. It uses the tagged views for
     * slots 0 to 4, sIncludes for 5 to 17 and sViewsWithIds for 18 to 54.
     */
    public FragmentAccessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13, which matches the thirteen included bindings handled as local fields 0 to 12 in
     * onFieldChange. It then casts each slot to the type the base class takes in that position. A
     * slot holding a different view type fails here with ClassCastException.
     */
    private FragmentAccessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.LinearLayout) bindings[37]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[10]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[53]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioButton) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[16]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[9]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[13]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.Button) bindings[50]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[31]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[11]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[8]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[5]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[15]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.webkit.WebView) bindings[48]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[6]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[12]
            );
        // Registers this binding as the container of each included binding. There are thirteen
        // such calls, one per include.
        setContainedBinding(this.additionalCommentEditTextLayout);
        // Clears the tags on the directly bound views (agreeCheck, btnEdit, deleteRequestBtn, the
        // root and rootMoveInLayout) now that mapping is done.
        this.agreeCheck.setTag(null);
        this.btnEdit.setTag(null);
        this.deleteRequestBtn.setTag(null);
        setContainedBinding(this.ejariRegistrationEditTextLayout);
        setContainedBinding(this.emailIdEditTextLayout);
        setContainedBinding(this.emiratesIdEditTextLayout);
        // The outermost ConstraintLayout in slot 0 is kept only in this class; no binding writes
        // to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.nocEditTextLayout);
        setContainedBinding(this.passportOrVisaPageEditTextLayout);
        setContainedBinding(this.phoneNumEditTextLayout);
        setContainedBinding(this.requesterNameEditTextLayout);
        this.rootMoveInLayout.setTag(null);
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.tenancyContractEditTextLayout);
        setContainedBinding(this.titleDeedOrPaymentEditTextLayout);
        setContainedBinding(this.unitNumEditTextLayout);
        setContainedBinding(this.visaOrIdEditTextLayout);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 11);
        // The listeners are built after every view field is set. Each one pairs this class, as
        // Listener, with the source id that _internalCallbackOnClick switches on.
        mCallback35 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 10);
        mCallback34 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 6);
        // Starts with a full rebind, so the first executeBindings copies item values and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Marks everything dirty here and in every child, then schedules a rebind; no binding runs
     * inside this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which clears any other bits. The full-rebind bit alone
                // is enough, because the item check in executeBindings tests 0xa000 = 0x8000 |
                // 0x2000.
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too, so each re-applies all its own bindings when
        // executeBindingsOn reaches it.
        selectUnitCommunityNameSpinner.invalidateAll();
        unitNumEditTextLayout.invalidateAll();
        requesterNameEditTextLayout.invalidateAll();
        phoneNumEditTextLayout.invalidateAll();
        emailIdEditTextLayout.invalidateAll();
        additionalCommentEditTextLayout.invalidateAll();
        passportOrVisaPageEditTextLayout.invalidateAll();
        visaOrIdEditTextLayout.invalidateAll();
        emiratesIdEditTextLayout.invalidateAll();
        titleDeedOrPaymentEditTextLayout.invalidateAll();
        tenancyContractEditTextLayout.invalidateAll();
        ejariRegistrationEditTextLayout.invalidateAll();
        nocEditTextLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the thirteen children still has work. It stops at the
     * first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the child checks run outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectUnitCommunityNameSpinner.hasPendingBindings()) {
            return true;
        }
        if (unitNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (requesterNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (emailIdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (additionalCommentEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (passportOrVisaPageEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (visaOrIdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (emiratesIdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (titleDeedOrPaymentEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (tenancyContractEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (ejariRegistrationEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (nocEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for ids 17 and 38; any other id leaves state untouched and returns false.
     * A value of the wrong type for either id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.AccessCardModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x2000 and schedules a rebind. Passing null makes the next bind
     * clear the four inputs and uncheck agreeCheck.
     */
    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.AccessCardModel Item) {
        // The field is written outside the lock; executeBindings and the listeners each read it
        // into a local before use.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Uses id 17, the same id setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000, but no mask in executeBindings tests it. No view value depends on the view
     * model, and the click handlers read mViewModel when a click happens, so a new view model
     * takes effect on the next click.
     */
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each of the thirteen included bindings, so they all share the
     * lifecycle given to this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        requesterNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        phoneNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emailIdEditTextLayout.setLifecycleOwner(lifecycleOwner);
        additionalCommentEditTextLayout.setLifecycleOwner(lifecycleOwner);
        passportOrVisaPageEditTextLayout.setLifecycleOwner(lifecycleOwner);
        visaOrIdEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emiratesIdEditTextLayout.setLifecycleOwner(lifecycleOwner);
        titleDeedOrPaymentEditTextLayout.setLifecycleOwner(lifecycleOwner);
        tenancyContractEditTextLayout.setLifecycleOwner(lifecycleOwner);
        ejariRegistrationEditTextLayout.setLifecycleOwner(lifecycleOwner);
        nocEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps localFieldId 0 to 12 onto one child each and returns true only when fieldId is 0, which
     * the data binding library uses for a change to the whole object. For example, id 8 with
     * fieldId 0 sets bit 0x100 for phoneNumEditTextLayout, while id 8 with fieldId 5 returns false
     * and sets nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnitNumEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeTenancyContractEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeVisaOrIdEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeRequesterNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeEmailIdEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeTitleDeedOrPaymentEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 6 :
                return onChangeNocEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 7 :
                return onChangeAdditionalCommentEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 8 :
                return onChangePhoneNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 9 :
                return onChangeSelectUnitCommunityNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 10 :
                return onChangePassportOrVisaPageEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 11 :
                return onChangeEjariRegistrationEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 12 :
                return onChangeEmiratesIdEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for local field 0. The bits 0x1 to 0x1000 are recorded, but executeBindings
     * tests only 0xa000 and 0x8000; children are refreshed by executeBindingsOn on every pass
     * either way.
     */
    private boolean onChangeUnitNumEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTenancyContractEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding TenancyContractEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisaOrIdEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding VisaOrIdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequesterNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding RequesterNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailIdEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmailIdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleDeedOrPaymentEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding TitleDeedOrPaymentEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNocEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding NocEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalCommentEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding AdditionalCommentEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PhoneNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectUnitCommunityNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassportOrVisaPageEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding PassportOrVisaPageEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEjariRegistrationEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding EjariRegistrationEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the thirteen helpers. Bit 0x1000 is the top of the 0 to 12 range, just below the
     * item bit 0x2000.
     */
    private boolean onChangeEmiratesIdEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding EmiratesIdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in a fixed order: it takes and clears the dirty bits, reads the item, writes values
     * into views, attaches listeners on a full rebind, and finally runs each child's pending
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calsavia.socienta.model.AccessCardModel item = mItem;
        java.lang.String itemCommunityName = null;
        java.lang.String itemUnitNum = null;
        java.lang.String itemPhoneNum = null;
        java.lang.String itemAdditionalComment = null;
        boolean itemAgree = false;

        // Worked case: after setItem alone, dirtyFlags is 0x2000, and 0x2000 & 0xa000 is non-zero,
        // so values are read. After a change in child 8 only, dirtyFlags is 0x100, and 0x100 &
        // 0xa000 is 0, so the item is not read again.
        if ((dirtyFlags & 0xa000L) != 0) {

                // With a null item, the defaults stay: the four strings are null and itemAgree is
                // false.
                if (item != null) {
                    itemCommunityName = item.getCommunityName();
                    itemUnitNum = item.getUnitNum();
                    itemPhoneNum = item.getPhoneNum();
                    itemAdditionalComment = item.getAdditionalComment();
                    itemAgree = item.getAgree();
                }
        }
        // Each write into a child can fire that child's inverse listener, which stores the same
        // value straight back into the item.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.additionalCommentEditTextLayout.setMyInputValue(itemAdditionalComment);
            // CompoundButtonBindingAdapter.setChecked leaves the box alone when it already has
            // that state, so no redundant change event is raised.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, itemAgree);
            this.phoneNumEditTextLayout.setMyInputValue(itemPhoneNum);
            this.selectUnitCommunityNameSpinner.setMyInputValue(itemCommunityName);
            this.unitNumEditTextLayout.setMyInputValue(itemUnitNum);
        }
        // Listeners are attached only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x8000L) != 0) {
            // setBindingInverseListener removes the old listener passed in and adds the new one.
            // It must run before the mOldEvent fields are updated below; otherwise the next full
            // rebind would not remove the listener registered now.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.additionalCommentEditTextLayout, mOldEventMyInputValue1392829437, additionalCommentEditTextLayoutmyInputValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckandroidCheckedAttrChanged);
            // btnEdit carries callback 10, which calls viewModel.onSubmit, and deleteRequestBtn
            // carries callback 11, which calls onDelete.
            this.btnEdit.setOnClickListener(mCallback38);
            this.deleteRequestBtn.setOnClickListener(mCallback39);
            // Clicks are set on each included layout's root view, so a tap anywhere in that block
            // triggers its chooser callback.
            this.ejariRegistrationEditTextLayout.getRoot().setOnClickListener(mCallback36);
            this.emiratesIdEditTextLayout.getRoot().setOnClickListener(mCallback33);
            this.nocEditTextLayout.getRoot().setOnClickListener(mCallback37);
            this.passportOrVisaPageEditTextLayout.getRoot().setOnClickListener(mCallback31);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.phoneNumEditTextLayout, mOldEventMyInputValue831886930, phoneNumEditTextLayoutmyInputValue);
            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback29);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.selectUnitCommunityNameSpinner, mOldEventMyInputValue2093052588, selectUnitCommunityNameSpinnermyInputValue);
            this.tenancyContractEditTextLayout.getRoot().setOnClickListener(mCallback35);
            this.titleDeedOrPaymentEditTextLayout.getRoot().setOnClickListener(mCallback34);
            this.unitNumEditTextLayout.getRoot().setOnClickListener(mCallback30);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.unitNumEditTextLayout, mOldEventMyInputValue1669639702, unitNumEditTextLayoutmyInputValue);
            this.visaOrIdEditTextLayout.getRoot().setOnClickListener(mCallback32);
        }
        // Records the listeners just registered; on the first full rebind the old values were
        // null, so nothing was removed.
        if ((dirtyFlags & 0x8000L) != 0) {
            mOldEventMyInputValue1392829437 = additionalCommentEditTextLayoutmyInputValue;
            mOldEventMyInputValue831886930 = phoneNumEditTextLayoutmyInputValue;
            mOldEventMyInputValue2093052588 = selectUnitCommunityNameSpinnermyInputValue;
            mOldEventMyInputValue1669639702 = unitNumEditTextLayoutmyInputValue;
        }
        // Every child is run on every pass, whatever bits were set, so a child's own pending
        // changes always reach its views.
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(unitNumEditTextLayout);
        executeBindingsOn(requesterNameEditTextLayout);
        executeBindingsOn(phoneNumEditTextLayout);
        executeBindingsOn(emailIdEditTextLayout);
        executeBindingsOn(additionalCommentEditTextLayout);
        executeBindingsOn(passportOrVisaPageEditTextLayout);
        executeBindingsOn(visaOrIdEditTextLayout);
        executeBindingsOn(emiratesIdEditTextLayout);
        executeBindingsOn(titleDeedOrPaymentEditTextLayout);
        executeBindingsOn(tenancyContractEditTextLayout);
        executeBindingsOn(ejariRegistrationEditTextLayout);
        executeBindingsOn(nocEditTextLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the OnClickListener that fired. Ids 1 to 9 call chooser methods
        // with no arguments, and ids 10 and 11 also pass the current item. An id outside 1 to 11
        // does nothing.
        switch(sourceId) {
            // Only viewModel is null-checked here; the item is passed as is, so onDelete can
            // receive null when no item is bound.
            case 11: {
                // localize variables for thread safety
                com.calsavia.socienta.model.AccessCardModel item = mItem;
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDelete(item);
                }
                break;
            }
            // Callback 7 is on tenancyContractEditTextLayout's root.
            case 7: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseTenancyContract();
                }
                break;
            }
            // Callback 2 is on unitNumEditTextLayout's root.
            case 2: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 8: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseEjariRegistration();
                }
                break;
            }
            case 4: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseVisaORIdFile();
                }
                break;
            }
            case 3: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.choosePassportOrVisaFile();
                }
                break;
            }
            case 9: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseNOCContract();
                }
                break;
            }
            case 5: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseEmiratesIdFile();
                }
                break;
            }
            // Callback 10 is btnEdit. As with delete, onSubmit gets the current item even if it is
            // null, and nothing happens when no view model is set.
            case 10: {
                com.calsavia.socienta.model.AccessCardModel item = mItem;
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSubmit(item);
                }
                break;
            }
            case 6: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseTitleDeedFile();
                }
                break;
            }
            // Callback 1 is on selectUnitCommunityNameSpinner's root.
            case 1: {
                com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseCommunityClicked();
                }
                break;
            }
        }
    }
}
