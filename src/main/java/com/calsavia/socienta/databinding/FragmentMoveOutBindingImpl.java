/*
 * Keeps a move-out request form in step with a MoveOutModel item and a MoveOutViewModel. Eleven
 * included inputs and agreeCheck show item values, moveToMyUnitCheck shows a LiveData value, and
 * five click targets call view-model methods. Setters and change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and uses
 * three masks to choose which values to push and whether to attach listeners. Edits flow back
 * through inverse listeners into the current item or the LiveData. Thirteen included layouts are
 * held as contained bindings, so invalidation, pending checks, lifecycle owner and every binding
 * pass are passed on to them.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.MoveOutModel;
import com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel;

/**
 * Implements the click Listener interface so the OnClickListener wrappers built in the constructor
 * can call back into this binding with their numeric source id.
 */
public class FragmentMoveOutBindingImpl extends FragmentMoveOutBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Built once for the class and shared by every instance; mapBindings reads it to learn which
     * slots hold included layouts and which layout resource each one inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 59 is the size of the slot array mapBindings fills. Slots 0 to 19 hold the root, views
        // the layout marks for binding and the included layouts. Slots 20 to 58 come from
        // sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // Ten included layouts sit under the view in slot 1. Name, slot and layout resource are
        // matched by position across the three arrays. For example, the third entry puts
        // my_date_picker_over_flow_title into slot 9, and the last puts
        // my_attach_view_over_flow_title into slot 19.
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_date_picker_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title",
                "my_attach_view_over_flow_title"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 17, 18,
                19},
            new int[] {R.layout.my_dialog_spinner, R.layout.my_dialog_spinner,
                R.layout.my_date_picker_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title,
                R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title,
                R.layout.my_attach_view_over_flow_title});
        // Three more edit-text layouts are included under the view in slot 2 (the
        // LinearLayoutCompat cast in the constructor) and take slots 14, 15 and 16.
        sIncludes.setIncludes(2, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {14, 15, 16},
            new int[] {R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title,
                R.layout.my_edit_text_over_flow_title});
        // Maps plain view ids to fixed slots so mapBindings can place views that have an id but no
        // bound values. Each slot number here must match the index the private constructor casts,
        // or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.booking_service_elevator_check, 20);
        sViewsWithIds.put(R.id.booking_inputs_layout, 21);
        sViewsWithIds.put(R.id.lyt_elevator_spinner, 22);
        sViewsWithIds.put(R.id.elevator_spinner, 23);
        sViewsWithIds.put(R.id.lyt_booking_time_spinner, 24);
        sViewsWithIds.put(R.id.booking_time_spinner, 25);
        sViewsWithIds.put(R.id.lyt_duration_hours_spinner, 26);
        sViewsWithIds.put(R.id.duration_hours_spinner, 27);
        sViewsWithIds.put(R.id.lyt_duration_minutes_spinner, 28);
        sViewsWithIds.put(R.id.duration_minutes_spinner, 29);
        sViewsWithIds.put(R.id.booking_duration_layout, 30);
        sViewsWithIds.put(R.id.booking_hours, 31);
        sViewsWithIds.put(R.id.booking_minutes, 32);
        sViewsWithIds.put(R.id.additional_comments_text_view, 33);
        sViewsWithIds.put(R.id.additional_comments_desc_text_view, 34);
        sViewsWithIds.put(R.id.move_out_intro, 35);
        sViewsWithIds.put(R.id.complete_text_view, 36);
        sViewsWithIds.put(R.id.documents_required_text_view, 37);
        sViewsWithIds.put(R.id.txt_request_for, 38);
        sViewsWithIds.put(R.id.lyt_status, 39);
        sViewsWithIds.put(R.id.txt_request_status, 40);
        sViewsWithIds.put(R.id.txt_status_value, 41);
        sViewsWithIds.put(R.id.lyt_remarks, 42);
        sViewsWithIds.put(R.id.txt_remarks, 43);
        sViewsWithIds.put(R.id.txt_read_more_less, 44);
        sViewsWithIds.put(R.id.txt_tenant_note, 45);
        sViewsWithIds.put(R.id.txt_created_by, 46);
        sViewsWithIds.put(R.id.only_pdf_text, 47);
        sViewsWithIds.put(R.id.recycler_unknown_files, 48);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 49);
        sViewsWithIds.put(R.id.terms_container, 50);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 51);
        sViewsWithIds.put(R.id.terms_web_view, 52);
        sViewsWithIds.put(R.id.txt_disclaimer, 53);
        sViewsWithIds.put(R.id.landlord_upload_docs_form_submit_button, 54);
        sViewsWithIds.put(R.id.btn_download_approval_request_file, 55);
        sViewsWithIds.put(R.id.lyt_disable, 56);
        sViewsWithIds.put(R.id.btn_show_request_comments, 57);
        sViewsWithIds.put(R.id.move_out_progress_bar, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * Each mCallback field wraps this binding with one source id: 137 uses 1, 138 uses 2, 139 uses
     * 3, 140 uses 4 and 141 uses 5. _internalCallbackOnClick switches on that id, not on the
     * field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    // listeners
    private InverseBindingListener mOldEventMyInputValue1445921501;
    /**
     * Each mOldEventMyInputValue field remembers the inverse listener last attached to one
     * included binding, so the next attach in executeBindings can detach it first. All of them
     * stay null until the first pass stores them.
     */
    private InverseBindingListener mOldEventMyInputValue1628811732;
    private InverseBindingListener mOldEventMyInputValue1747487972;
    private InverseBindingListener mOldEventMyInputValue1756354986;
    private InverseBindingListener mOldEventMyInputValue1803428716;
    private InverseBindingListener mOldEventMyInputValue1874219715;
    private InverseBindingListener mOldEventMyInputValue1878999671;
    private InverseBindingListener mOldEventMyInputValue1904493933;
    private InverseBindingListener mOldEventMyInputValue247320368;
    private InverseBindingListener mOldEventMyInputValue524208695;
    private InverseBindingListener mOldEventMyInputValue620188627;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener additionalCommentEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Runs when property id 22 changes on additionalCommentEditTextLayout. It reads that
        // child's current input text and writes it into the current item. When no item is set, the
        // text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of item.additionalComment
            String myInputValue = additionalCommentEditTextLayout.getMyInputValue();
            // mItem is read once into a local so the null check and the write act on the same item
            // even if setItem swaps it between the two.
            MoveOutModel item = mItem;
            if (item != null) {
                item.setAdditionalComment(myInputValue);
            }
        }
    };
    private InverseBindingListener agreeCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Attached to agreeCheck through CompoundButtonBindingAdapter.setListeners, so it runs on
        // each checked change and copies the new state into item.agree. A null item drops the
        // change.
        @Override
        public void onChange() {
            // Inverse of item.agree
            boolean checked = agreeCheck.isChecked();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setAgree(checked);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener contactNumberEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // The contact-number view feeds the model's contractNumber property, the same property
        // executeBindings reads back into this view in the other direction.
        @Override
        public void onChange() {
            // Inverse of item.contractNumber
            String myInputValue = contactNumberEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setContractNumber(myInputValue);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener dateMoveOutEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Copies the date picker child's input text, as a String, into item.moveOutDate. A tap on
        // the picker's root goes separately through callback id 3 to viewModel.onDatePicker.
        @Override
        public void onChange() {
            // Inverse of item.moveOutDate
            String myInputValue = dateMoveOutEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setMoveOutDate(myInputValue);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener moveOutReasonEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Copies the reason text into item.moveOutReason whenever property 22 changes on that
        // child; skipped when no item is bound.
        @Override
        public void onChange() {
            // Inverse of item.moveOutReason
            String myInputValue = moveOutReasonEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setMoveOutReason(myInputValue);
            }
        }
    };
    private InverseBindingListener moveToMyUnitCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Unlike the other inverse listeners, this one writes into the view model's LiveData
        // rather than the item. While that LiveData is observed through local field 0, setValue
        // comes back as bit 0x1 and the next pass pushes the same value into the checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.moveFromMyOwnUnit.getValue()
            boolean checked = moveToMyUnitCheck.isChecked();
            MoveOutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Either the view model or its LiveData may be null, and in both cases the checked
                // state is dropped.
                MutableLiveData<Boolean> viewModelMoveFromMyOwnUnit = viewModel.getMoveFromMyOwnUnit();
                if (viewModelMoveFromMyOwnUnit != null) {
                    viewModelMoveFromMyOwnUnit.setValue(checked);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener movingCompanyNameEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // The moving-company input is stored in the model's name property, which executeBindings
        // reads back as itemName for the same view.
        @Override
        public void onChange() {
            // Inverse of item.name
            String myInputValue = movingCompanyNameEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setName(myInputValue);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener movingVehicleDetailsEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Copies the vehicle-details text into item.movingVehicleDetails on each property 22
        // change from that child.
        @Override
        public void onChange() {
            // Inverse of item.movingVehicleDetails
            String myInputValue = movingVehicleDetailsEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setMovingVehicleDetails(myInputValue);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener ownerNameEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Copies the owner-name text into item.ownerName; with no item set, nothing is stored.
        @Override
        public void onChange() {
            // Inverse of item.ownerName
            String myInputValue = ownerNameEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setOwnerName(myInputValue);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener phoneNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Copies the phone text into item.phoneNum, the same property executeBindings later shows
        // in phoneNumEditTextLayout.
        @Override
        public void onChange() {
            // Inverse of item.phoneNum
            String myInputValue = phoneNumEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setPhoneNum(myInputValue);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener selectUnitCommunityNameSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // The community spinner's root also carries callback id 1. A tap calls
        // chooseCommunityClicked, while a change of its input value lands here in
        // item.communityName.
        @Override
        public void onChange() {
            // Inverse of item.communityName
            String myInputValue = selectUnitCommunityNameSpinner.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setCommunityName(myInputValue);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener tenantNameEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Copies the tenant-name text into item.tenantName; skipped when no item is bound.
        @Override
        public void onChange() {
            // Inverse of item.tenantName
            String myInputValue = tenantNameEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setTenantName(myInputValue);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // The unit spinner follows the same pattern: a tap on its root goes to chooseUnitClicked
        // through id 2, and its input value is written here into item.unitNum.
        @Override
        public void onChange() {
            // Inverse of item.unitNum
            String myInputValue = unitNumEditTextLayout.getMyInputValue();
            MoveOutModel item = mItem;
            if (item != null) {
                item.setUnitNum(myInputValue);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 59-slot array using sIncludes and sViewsWithIds.
     * The private constructor then casts each slot to its field type.
     */
    public FragmentMoveOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 given to super is the count of local field ids, 0 to 13, that onFieldChange handles:
     * one LiveData and thirteen contained bindings. The casts are positional and must follow the
     * parent constructor's parameter order.
     */
    private FragmentMoveOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[32]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[57]
            , (android.widget.TextView) bindings[36]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[16]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[19]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.AutoCompleteTextView) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (android.widget.AutoCompleteTextView) bindings[23]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[13]
            , (android.widget.Button) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[58]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[17]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[14]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[11]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[7]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.webkit.WebView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[8]
            );
        // setContainedBinding links each included binding to this parent, so the child's change
        // notices arrive through onFieldChange and the parent drives its binding passes.
        setContainedBinding(this.additionalCommentEditTextLayout);
        // Clearing the tags removes the binding markers mapBindings relied on to find these views;
        // after this the views carry no tag from the layout.
        this.agreeCheck.setTag(null);
        this.btnEdit.setTag(null);
        setContainedBinding(this.contactNumberEditTextLayout);
        setContainedBinding(this.copyOfDewaRegistrationEditTextLayout);
        setContainedBinding(this.dateMoveOutEditTextLayout);
        this.deleteRequestBtn.setTag(null);
        setContainedBinding(this.emailIdEditTextLayout);
        // The root ConstraintLayout is kept only so its marker tag can be cleared; no value is
        // ever bound to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.moveOutReasonEditTextLayout);
        this.moveToMyUnitCheck.setTag(null);
        this.movingCompanyLayout.setTag(null);
        setContainedBinding(this.movingCompanyNameEditTextLayout);
        setContainedBinding(this.movingVehicleDetailsEditTextLayout);
        setContainedBinding(this.ownerNameEditTextLayout);
        setContainedBinding(this.phoneNumEditTextLayout);
        this.rootMoveInLayout.setTag(null);
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.tenantNameEditTextLayout);
        setContainedBinding(this.unitNumEditTextLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback140 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback137 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCallback138 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback139 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        // Called last so the first pass, driven by flag 0x10000, finds every field, listener and
        // callback already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Each contained binding is also marked fully dirty, so the executeBindingsOn calls at the
        // end of the next pass redo all of their own work too.
        selectUnitCommunityNameSpinner.invalidateAll();
        unitNumEditTextLayout.invalidateAll();
        dateMoveOutEditTextLayout.invalidateAll();
        phoneNumEditTextLayout.invalidateAll();
        ownerNameEditTextLayout.invalidateAll();
        tenantNameEditTextLayout.invalidateAll();
        emailIdEditTextLayout.invalidateAll();
        movingCompanyNameEditTextLayout.invalidateAll();
        movingVehicleDetailsEditTextLayout.invalidateAll();
        contactNumberEditTextLayout.invalidateAll();
        moveOutReasonEditTextLayout.invalidateAll();
        additionalCommentEditTextLayout.invalidateAll();
        copyOfDewaRegistrationEditTextLayout.invalidateAll();
        // Schedules the pass rather than running it now, so several invalidations before the pass
        // collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (dateMoveOutEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (ownerNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (tenantNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (emailIdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (movingCompanyNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (movingVehicleDetailsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (contactNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (moveOutReasonEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (additionalCommentEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (copyOfDewaRegistrationEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the moveFromMyOwnUnit LiveData registered by
                // updateLiveDataRegistration in executeBindings; ids 1 to 13 are the contained
                // bindings.
                return onChangeViewModelMoveFromMyOwnUnit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMovingVehicleDetailsEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeEmailIdEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeContactNumberEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeDateMoveOutEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeTenantNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 6 :
                return onChangeSelectUnitCommunityNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 7 :
                return onChangeMovingCompanyNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 8 :
                return onChangeUnitNumEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 9 :
                return onChangeMoveOutReasonEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 10 :
                return onChangeOwnerNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 11 :
                return onChangeAdditionalCommentEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 12 :
                return onChangePhoneNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 13 :
                return onChangeCopyOfDewaRegistrationEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts and sets bit 0x1. Among the per-field bits, this is the only one a
     * value mask in executeBindings includes (0x18001), so it alone makes the checkbox reread the
     * LiveData.
     */
    private boolean onChangeViewModelMoveFromMyOwnUnit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoveFromMyOwnUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a change in the vehicle-details child. No mask in executeBindings contains
     * bits 0x2 to 0x2000, so such a bit only triggers a pass. That pass reaches the child through
     * executeBindingsOn.
     */
    private boolean onChangeMovingVehicleDetailsEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding MovingVehicleDetailsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the email child. This binding gives that child no values or listeners, so
     * the bit matters only for triggering a pass.
     */
    private boolean onChangeEmailIdEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmailIdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactNumberEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ContactNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The date child is a MyDatePickerOverFlowTitleBinding rather than an edit-text binding; a
     * change in it sets bit 0x10.
     */
    private boolean onChangeDateMoveOutEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateMoveOutEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTenantNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding TenantNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 when the community spinner child reports a change with fieldId 0; other field
     * ids return false.
     */
    private boolean onChangeSelectUnitCommunityNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovingCompanyNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding MovingCompanyNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * This child is a MyDialogSpinnerBinding, the layout placed in slot 8 by sIncludes. A change
     * in it sets bit 0x100.
     */
    private boolean onChangeUnitNumEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoveOutReasonEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding MoveOutReasonEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding OwnerNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalCommentEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding AdditionalCommentEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PhoneNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the last per-child bit. The attach-view child gets no values or listeners from
     * this binding, only invalidation, pending checks, lifecycle owner and binding passes.
     */
    private boolean onChangeCopyOfDewaRegistrationEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding CopyOfDewaRegistrationEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateMoveOutEditTextLayout.setLifecycleOwner(lifecycleOwner);
        phoneNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        ownerNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        tenantNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emailIdEditTextLayout.setLifecycleOwner(lifecycleOwner);
        movingCompanyNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        movingVehicleDetailsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        contactNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        moveOutReasonEditTextLayout.setLifecycleOwner(lifecycleOwner);
        additionalCommentEditTextLayout.setLifecycleOwner(lifecycleOwner);
        copyOfDewaRegistrationEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.MoveOutModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.MoveOutModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is assigned before the lock, but the bit is set under it so a concurrent
            // executeBindings either sees the bit or clears it after reading the new item.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOwnerName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoveFromMyOwnUnit = null;
        java.lang.String itemTenantName = null;
        // Starts as a boxed false so a null view model or LiveData leaves it non-null. A LiveData
        // holding null makes it null, and the check further down turns that into false.
        java.lang.Boolean viewModelMoveFromMyOwnUnitGetValue = false;
        boolean itemAgree = false;
        java.lang.String itemUnitNum = null;
        java.lang.String itemPhoneNum = null;
        com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel viewModel = mViewModel;
        boolean viewModelMoveFromMyOwnUnitValue = false;
        java.lang.String itemCommunityName = null;
        java.lang.String itemMoveOutDate = null;
        java.lang.String itemMoveOutReason = null;
        java.lang.String itemContractNumber = null;
        com.calsavia.socienta.model.MoveOutModel item = mItem;
        java.lang.String itemAdditionalComment = null;
        java.lang.String itemName = null;
        java.lang.String itemMovingVehicleDetails = null;

        // Mask 0x14000 is the item bit 0x4000 plus the full-refresh bit 0x10000. With no item,
        // every value keeps its default, so the views get null text and agreeCheck is unchecked.
        if ((dirtyFlags & 0x14000L) != 0) {



                if (item != null) {
                    // read item.ownerName
                    itemOwnerName = item.getOwnerName();
                    // read item.tenantName
                    itemTenantName = item.getTenantName();
                    // read item.unitNum
                    itemUnitNum = item.getUnitNum();
                    // read item.phoneNum
                    itemPhoneNum = item.getPhoneNum();
                    // read item.agree
                    itemAgree = item.getAgree();
                    // read item.communityName
                    itemCommunityName = item.getCommunityName();
                    // read item.moveOutDate
                    itemMoveOutDate = item.getMoveOutDate();
                    // read item.moveOutReason
                    itemMoveOutReason = item.getMoveOutReason();
                    // read item.contractNumber
                    itemContractNumber = item.getContractNumber();
                    // read item.additionalComment
                    itemAdditionalComment = item.getAdditionalComment();
                    // read item.name
                    itemName = item.getName();
                    // read item.movingVehicleDetails
                    itemMovingVehicleDetails = item.getMovingVehicleDetails();
                }
        }
        // Mask 0x18001 covers a LiveData change (0x1), a new view model (0x8000) and the full
        // refresh (0x10000).
        if ((dirtyFlags & 0x18001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.moveFromMyOwnUnit
                    viewModelMoveFromMyOwnUnit = viewModel.getMoveFromMyOwnUnit();
                }
                // Registered even when the value is null, which drops any observer on a previous
                // LiveData. Once registered, each LiveData change returns through onFieldChange
                // case 0 as bit 0x1.
                updateLiveDataRegistration(0, viewModelMoveFromMyOwnUnit);


                if (viewModelMoveFromMyOwnUnit != null) {
                    // read viewModel.moveFromMyOwnUnit.getValue()
                    viewModelMoveFromMyOwnUnitGetValue = viewModelMoveFromMyOwnUnit.getValue();
                }
                // Guards the unboxing: a LiveData that has never been given a value yields null
                // here, and the checkbox then shows false.
                if (viewModelMoveFromMyOwnUnitGetValue != null) {
                    // read viewModel.moveFromMyOwnUnit.getValue().booleanValue()
                    viewModelMoveFromMyOwnUnitValue = viewModelMoveFromMyOwnUnitGetValue.booleanValue();
                }
        }
        // Uses the same mask as the read block, so the views are written only when the item values
        // were actually read in this pass.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.additionalCommentEditTextLayout.setMyInputValue(itemAdditionalComment);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an equal value does not fire agreeCheck's inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, itemAgree);
            this.contactNumberEditTextLayout.setMyInputValue(itemContractNumber);
            this.dateMoveOutEditTextLayout.setMyInputValue(itemMoveOutDate);
            this.moveOutReasonEditTextLayout.setMyInputValue(itemMoveOutReason);
            this.movingCompanyNameEditTextLayout.setMyInputValue(itemName);
            this.movingVehicleDetailsEditTextLayout.setMyInputValue(itemMovingVehicleDetails);
            this.ownerNameEditTextLayout.setMyInputValue(itemOwnerName);
            this.phoneNumEditTextLayout.setMyInputValue(itemPhoneNum);
            this.selectUnitCommunityNameSpinner.setMyInputValue(itemCommunityName);
            this.tenantNameEditTextLayout.setMyInputValue(itemTenantName);
            this.unitNumEditTextLayout.setMyInputValue(itemUnitNum);
        }
        // Only the full-refresh bit wires listeners, so this runs on the first pass and after
        // invalidateAll but not after setItem or setViewModel. Each setBindingInverseListener call
        // detaches the listener stored in the matching mOldEvent field before attaching the
        // current one, so repeated refreshes do not stack listeners.
        if ((dirtyFlags & 0x10000L) != 0) {

            ViewDataBinding.setBindingInverseListener(this.additionalCommentEditTextLayout, mOldEventMyInputValue1747487972, additionalCommentEditTextLayoutmyInputValue);
            // A null user listener is passed, so only the inverse listener reacts to agreeCheck's
            // checked changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckandroidCheckedAttrChanged);
            // btnEdit runs callback id 4, which calls onSubmit with the item; deleteRequestBtn
            // further down runs id 5, which calls onDelete.
            this.btnEdit.setOnClickListener(mCallback140);
            ViewDataBinding.setBindingInverseListener(this.contactNumberEditTextLayout, mOldEventMyInputValue1445921501, contactNumberEditTextLayoutmyInputValue);
            // Click listeners go on the included layouts' root views rather than on inner views:
            // the date picker gets id 3, the community spinner id 1 and the unit spinner id 2.
            this.dateMoveOutEditTextLayout.getRoot().setOnClickListener(mCallback139);
            ViewDataBinding.setBindingInverseListener(this.dateMoveOutEditTextLayout, mOldEventMyInputValue524208695, dateMoveOutEditTextLayoutmyInputValue);
            this.deleteRequestBtn.setOnClickListener(mCallback141);
            ViewDataBinding.setBindingInverseListener(this.moveOutReasonEditTextLayout, mOldEventMyInputValue247320368, moveOutReasonEditTextLayoutmyInputValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.moveToMyUnitCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, moveToMyUnitCheckandroidCheckedAttrChanged);
            ViewDataBinding.setBindingInverseListener(this.movingCompanyNameEditTextLayout, mOldEventMyInputValue1628811732, movingCompanyNameEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.movingVehicleDetailsEditTextLayout, mOldEventMyInputValue1874219715, movingVehicleDetailsEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.ownerNameEditTextLayout, mOldEventMyInputValue1756354986, ownerNameEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.phoneNumEditTextLayout, mOldEventMyInputValue1878999671, phoneNumEditTextLayoutmyInputValue);
            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback137);
            ViewDataBinding.setBindingInverseListener(this.selectUnitCommunityNameSpinner, mOldEventMyInputValue1904493933, selectUnitCommunityNameSpinnermyInputValue);
            ViewDataBinding.setBindingInverseListener(this.tenantNameEditTextLayout, mOldEventMyInputValue620188627, tenantNameEditTextLayoutmyInputValue);
            this.unitNumEditTextLayout.getRoot().setOnClickListener(mCallback138);
            ViewDataBinding.setBindingInverseListener(this.unitNumEditTextLayout, mOldEventMyInputValue1803428716, unitNumEditTextLayoutmyInputValue);
        }
        // Runs after the listener wiring, so on a full refresh, when the value differs from the
        // box, the freshly attached inverse listener also sees the change.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.moveToMyUnitCheck, viewModelMoveFromMyOwnUnitValue);
        }
        // Recorded only after every attach, so each mOldEvent field names exactly the listener now
        // on its child, ready to be removed on the next full refresh.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mOldEventMyInputValue1747487972 = additionalCommentEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1445921501 = contactNumberEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue524208695 = dateMoveOutEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue247320368 = moveOutReasonEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1628811732 = movingCompanyNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1874219715 = movingVehicleDetailsEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1756354986 = ownerNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1878999671 = phoneNumEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1904493933 = selectUnitCommunityNameSpinnermyInputValue;
            this.mOldEventMyInputValue620188627 = tenantNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1803428716 = unitNumEditTextLayoutmyInputValue;
        }
        // These calls run on every pass whatever bits were set. That is how a pass started only by
        // a child's bit (0x2 to 0x2000) reaches that child.
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(unitNumEditTextLayout);
        executeBindingsOn(dateMoveOutEditTextLayout);
        executeBindingsOn(phoneNumEditTextLayout);
        executeBindingsOn(ownerNameEditTextLayout);
        executeBindingsOn(tenantNameEditTextLayout);
        executeBindingsOn(emailIdEditTextLayout);
        executeBindingsOn(movingCompanyNameEditTextLayout);
        executeBindingsOn(movingVehicleDetailsEditTextLayout);
        executeBindingsOn(contactNumberEditTextLayout);
        executeBindingsOn(moveOutReasonEditTextLayout);
        executeBindingsOn(additionalCommentEditTextLayout);
        executeBindingsOn(copyOfDewaRegistrationEditTextLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 comes from the community spinner's root view.
                    viewModel.chooseCommunityClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 comes from the unit spinner's root view.
                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3 comes from the date picker's root view.
                    viewModel.onDatePicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.calsavia.socienta.model.MoveOutModel item = mItem;
                // viewModel
                com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The item is passed as is, with no null check here, so onSubmit can receive
                    // null when no item is bound.
                    viewModel.onSubmit(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                com.calsavia.socienta.model.MoveOutModel item = mItem;
                // viewModel
                com.calsavia.socienta.presentation.home.move_out.MoveOutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Works like id 4: the current item, possibly null, goes to onDelete.
                    viewModel.onDelete(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moveFromMyOwnUnit
        flag 1 (0x2L): movingVehicleDetailsEditTextLayout
        flag 2 (0x4L): emailIdEditTextLayout
        flag 3 (0x8L): contactNumberEditTextLayout
        flag 4 (0x10L): dateMoveOutEditTextLayout
        flag 5 (0x20L): tenantNameEditTextLayout
        flag 6 (0x40L): selectUnitCommunityNameSpinner
        flag 7 (0x80L): movingCompanyNameEditTextLayout
        flag 8 (0x100L): unitNumEditTextLayout
        flag 9 (0x200L): moveOutReasonEditTextLayout
        flag 10 (0x400L): ownerNameEditTextLayout
        flag 11 (0x800L): additionalCommentEditTextLayout
        flag 12 (0x1000L): phoneNumEditTextLayout
        flag 13 (0x2000L): copyOfDewaRegistrationEditTextLayout
        flag 14 (0x4000L): item
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
