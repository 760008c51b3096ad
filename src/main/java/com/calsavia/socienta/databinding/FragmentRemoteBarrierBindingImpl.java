/*
 * Keeps a form layout and its seventeen included sub-bindings in step with a RemoteBarrierModel
 * held in mItem, and routes taps to a RemoteBarrierViewModel held in mViewModel. Values flow out
 * in executeBindings, which copies ten model fields into nine included bindings and the agree
 * checkbox whenever the item bit or the 0x80000 bit of mDirtyFlags is set. Values flow back
 * through inverse listeners that write edited input or the checkbox state into mItem. Setters,
 * child change callbacks and invalidateAll only OR bits into mDirtyFlags under a lock and ask for
 * a rebind, and executeBindings snapshots and clears those bits before it acts. Clicks reach
 * _internalCallbackOnClick with a source id from 1 to 11 and call the matching view-model method
 * only when a view model is set.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

/**
 * The constructor passes this object, together with a source id, to each OnClickListener it
 * creates, and _internalCallbackOnClick switches on that id.
 */
public class FragmentRemoteBarrierBindingImpl extends FragmentRemoteBarrierBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which include tags sit inside which container views, so each included
     * layout gets its own binding object stored at the listed slot of the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the binding array for views that have an id but no binding
     * expression, so mapBindings can find them and the constructor can hand them to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is the size of the binding array. Slot 0 is the root, slots 1 to 23 hold views and
        // included layouts that take part in binding, and slots 24 to 55 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // The container at slot 1 holds thirteen includes, and the three parallel arrays pair each
        // layout name with its slot and layout resource. For example, slot 7 gets a
        // my_dialog_spinner binding and slot 18 gets a my_attach_view_over_flow_title binding, so
        // the arrays must stay equal in length and order.
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_dialog_spinner", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 18, 19, 20, 21, 22, 23},
            new int[] {com.calsavia.socienta.R.layout.my_dialog_spinner, com.calsavia.socienta.R.layout.my_dialog_spinner, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_dialog_spinner, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title});
        // The container at slot 2 holds the two edit-text includes placed at slots 14 and 15.
        sIncludes.setIncludes(2, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {14, 15},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        // The container at slot 3 holds the two edit-text includes placed at slots 16 and 17.
        sIncludes.setIncludes(3, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title"},
            new int[] {16, 17},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        // These ids fill slots 24 through 55 in order, and each slot number must match the index
        // the constructor reads when it casts bindings[n] for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_request_for, 24);
        sViewsWithIds.put(R.id.lyt_status, 25);
        sViewsWithIds.put(R.id.txt_request_status, 26);
        sViewsWithIds.put(R.id.txt_status_value, 27);
        sViewsWithIds.put(R.id.lyt_remarks, 28);
        sViewsWithIds.put(R.id.txt_remarks, 29);
        sViewsWithIds.put(R.id.txt_read_more_less, 30);
        sViewsWithIds.put(R.id.txt_created_by, 31);
        sViewsWithIds.put(R.id.requester_info_text_view, 32);
        sViewsWithIds.put(R.id.reason_for_text_view, 33);
        sViewsWithIds.put(R.id.radio_group, 34);
        sViewsWithIds.put(R.id.damaged, 35);
        sViewsWithIds.put(R.id.lost, 36);
        sViewsWithIds.put(R.id.init_request, 37);
        sViewsWithIds.put(R.id.vehicle_info, 38);
        sViewsWithIds.put(R.id.v_1_tv, 39);
        sViewsWithIds.put(R.id.v_2_tv, 40);
        sViewsWithIds.put(R.id.documents_required_text_view, 41);
        sViewsWithIds.put(R.id.type_radio_group, 42);
        sViewsWithIds.put(R.id.home_owners, 43);
        sViewsWithIds.put(R.id.tenant, 44);
        sViewsWithIds.put(R.id.only_pdf_text, 45);
        sViewsWithIds.put(R.id.recycler_unknown_files, 46);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 47);
        sViewsWithIds.put(R.id.terms_container, 48);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 49);
        sViewsWithIds.put(R.id.terms_web_view, 50);
        sViewsWithIds.put(R.id.landlord_upload_docs_form_submit_button, 51);
        sViewsWithIds.put(R.id.btn_download_approval_request_file, 52);
        sViewsWithIds.put(R.id.lyt_disable, 53);
        sViewsWithIds.put(R.id.btn_show_request_comments, 54);
        sViewsWithIds.put(R.id.remote_barrier_progress_bar, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener mOldEventMyInputValue1060508679;
    /**
     * Together with the field just above, these hold the inverse listener last attached to each of
     * the nine two-way included bindings. They start null, executeBindings passes each one as the
     * old listener to setBindingInverseListener, and the field is then updated to the listener
     * just attached.
     */
    private InverseBindingListener mOldEventMyInputValue1622976843;
    private InverseBindingListener mOldEventMyInputValue1999247095;
    private InverseBindingListener mOldEventMyInputValue628458147;
    private InverseBindingListener mOldEventMyInputValue1785386450;
    private InverseBindingListener mOldEventMyInputValue953386908;
    private InverseBindingListener mOldEventMyInputValue965917509;
    private InverseBindingListener mOldEventMyInputValue549667533;
    private InverseBindingListener mOldEventMyInputValue1126610864;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener additionalCommentEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Runs when the included additional-comment binding reports the property id this listener
        // was built with. It reads that binding's current input and stores it in mItem, and the
        // edit is dropped when no item has been set.
        @Override
        public void onChange() {
            // Inverse of model.additionalComment
            String newAdditionalComment = additionalCommentEditTextLayout.getMyInputValue();
            // model.setAdditionalComment
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // With a null item there is nowhere to keep the value, and it is not buffered, so it
            // reappears only if the view still holds it when a later item is bound.
            if (modelJavaLangObjectNull) {
                model.setAdditionalComment(newAdditionalComment);
            }
        }
    };
    /**
     * This listener is not added to an included binding. CompoundButtonBindingAdapter.setListeners
     * in executeBindings attaches it to the checkbox, and it reads isChecked() rather than an
     * input value.
     */
    private androidx.databinding.InverseBindingListener agreeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.agree
            boolean newAgree = agreeCheck.isChecked();
            // model.setAgree
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAgree(newAgree);
            }
        }
    };
    /**
     * Same pattern as the comment listener: edits in car1DetailsEditTextLayout go to
     * setVehicle1Details on mItem, and nothing is written while mItem is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener car1DetailsEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.vehicle1Details
            String newVehicle1Details = car1DetailsEditTextLayout.getMyInputValue();
            // model.setVehicle1Details
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setVehicle1Details(newVehicle1Details);
            }
        }
    };
    /**
     * Registration input of the first car goes to setVehicle1RegNo. A null item drops the edit.
     */
    private ViewDataBinding.PropertyChangedInverseListener car1RegistrationNumberEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.vehicle1RegNo
            String newVehicle1RegNo = car1RegistrationNumberEditTextLayout.getMyInputValue();
            // model.setVehicle1RegNo
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setVehicle1RegNo(newVehicle1RegNo);
            }
        }
    };
    /**
     * Details input of the second car goes to setVehicle2Details. A null item drops the edit.
     */
    private ViewDataBinding.PropertyChangedInverseListener car2DetailsEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.vehicle2Details
            String newVehicle2Details = car2DetailsEditTextLayout.getMyInputValue();
            // model.setVehicle2Details
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setVehicle2Details(newVehicle2Details);
            }
        }
    };
    /**
     * Registration input of the second car goes to setVehicle2RegNo. A null item drops the edit.
     */
    private ViewDataBinding.PropertyChangedInverseListener car2RegistrationNumberEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.vehicle2RegNo
            String newVehicle2RegNo = car2RegistrationNumberEditTextLayout.getMyInputValue();
            // model.setVehicle2RegNo
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setVehicle2RegNo(newVehicle2RegNo);
            }
        }
    };
    /**
     * Phone input goes to setPhoneNum, which mirrors the one-way copy of getPhoneNum in
     * executeBindings.
     */
    private ViewDataBinding.PropertyChangedInverseListener phoneNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.phoneNum
            String newPhoneNum = phoneNumEditTextLayout.getMyInputValue();
            // model.setPhoneNum
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPhoneNum(newPhoneNum);
            }
        }
    };
    /**
     * The selectCarNumber spinner writes to the model's vehicleNumber property, not to a field
     * named after the view. This is the value executeBindings reads back through getVehicleNumber.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectCarNumbermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.vehicleNumber
            String newVehicleNumber = selectCarNumber.getMyInputValue();
            // model.setVehicleNumber
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setVehicleNumber(newVehicleNumber);
            }
        }
    };
    /**
     * The community spinner's input goes to setCommunityName, and the same view also gets a click
     * listener with source id 1.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectUnitCommunityNameSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.communityName
            String newCommunityName = selectUnitCommunityNameSpinner.getMyInputValue();
            // model.setCommunityName
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCommunityName(newCommunityName);
            }
        }
    };
    /**
     * The unit spinner's input goes to setUnitNum, and the same view also gets a click listener
     * with source id 2.
     */
    private ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.unitNum
            String newUnitNum = unitNumEditTextLayout.getMyInputValue();
            // model.setUnitNum
            com.calsavia.socienta.model.RemoteBarrierModel model = mItem;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setUnitNum(newUnitNum);
            }
        }
    };
    /**
     * Created in the constructor with source id 10 and attached to btnEdit, so a tap leads to
     * viewModel.onSubmit(item).
     */
    private final android.view.View.OnClickListener mCallback128;
    // btnEdit
    private final android.view.View.OnClickListener mCallback124;
    // idEditTextLayout
    private final android.view.View.OnClickListener mCallback120;
    // unitNumEditTextLayout
    private final android.view.View.OnClickListener mCallback129;
    // deleteRequestBtn
    private final android.view.View.OnClickListener mCallback125;
    // titleDeedOrPaymentEditTextLayout
    private final android.view.View.OnClickListener mCallback121;
    // selectCarNumber
    private final android.view.View.OnClickListener mCallback126;
    // tenancyContractEditTextLayout
    private final android.view.View.OnClickListener mCallback122;
    // passportOrVisaPageEditTextLayout
    private final android.view.View.OnClickListener mCallback127;
    // nocEditTextLayout
    private final android.view.View.OnClickListener mCallback123;
    // visaEditTextLayout
    private final android.view.View.OnClickListener mCallback119;
    // selectUnitCommunityNameSpinner

    public FragmentRemoteBarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 56-slot array using sIncludes and
        // sViewsWithIds. The private constructor then unpacks that array, so the size given here
        // must match IncludedLayouts(56).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteBarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observed local fields, which matches onFieldChange cases 0 to 16.
        // The remaining arguments hand array slots to the superclass fields in that constructor's
        // parameter order, so each cast must match the object mapBindings put in that slot or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 17
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[54]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[14]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[15]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[16]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[17]
            , (android.widget.RadioButton) bindings[35]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[43]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[20]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.Button) bindings[51]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[18]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[10]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.TextView) bindings[32]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[13]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[7]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[22]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.webkit.WebView) bindings[50]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioGroup) bindings[42]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[19]
            );
        // setContainedBinding makes each included binding forward its rebind requests to this
        // binding, so included bindings are refreshed inside this binding's pass through
        // executeBindingsOn.
        setContainedBinding(this.additionalCommentEditTextLayout);
        // Clears the tag mapBindings used to locate this view, now that the view is held in a
        // field.
        this.agreeCheck.setTag(null);
        this.btnEdit.setTag(null);
        setContainedBinding(this.car1DetailsEditTextLayout);
        setContainedBinding(this.car1RegistrationNumberEditTextLayout);
        setContainedBinding(this.car2DetailsEditTextLayout);
        setContainedBinding(this.car2RegistrationNumberEditTextLayout);
        this.deleteRequestBtn.setTag(null);
        setContainedBinding(this.emailIdEditTextLayout);
        this.firstCarLayout.setTag(null);
        setContainedBinding(this.idEditTextLayout);
        // The root view at slot 0 is kept as a private field here instead of being passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.nocEditTextLayout);
        setContainedBinding(this.passportOrVisaPageEditTextLayout);
        setContainedBinding(this.phoneNumEditTextLayout);
        setContainedBinding(this.requesterNameEditTextLayout);
        this.rootMoveInLayout.setTag(null);
        this.secondCarLayout.setTag(null);
        setContainedBinding(this.selectCarNumber);
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.tenancyContractEditTextLayout);
        setContainedBinding(this.titleDeedOrPaymentEditTextLayout);
        setContainedBinding(this.unitNumEditTextLayout);
        setContainedBinding(this.visaEditTextLayout);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 10);
        // Source ids 1 to 11 must match the cases in _internalCallbackOnClick. The listeners are
        // created once and attached on each pass that carries the 0x80000 bit.
        mCallback124 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 6);
        mCallback120 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 11);
        mCallback125 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 7);
        mCallback121 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback126 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 8);
        mCallback122 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 9);
        mCallback123 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Runs last so every field above exists before the first pass. It also replaces the
        // all-ones starting value of mDirtyFlags with just 0x80000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any other pending bits, and 0x80000 alone is enough.
        // That bit passes the 0xa0000 test in executeBindings, so item values are copied, and it
        // also triggers listener wiring: 0x80000 & 0xa0000 = 0x80000, which is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Each included binding is invalidated as well, so on its own next pass it rebinds all of
        // its views and not only changed parts.
        selectUnitCommunityNameSpinner.invalidateAll();
        unitNumEditTextLayout.invalidateAll();
        requesterNameEditTextLayout.invalidateAll();
        phoneNumEditTextLayout.invalidateAll();
        emailIdEditTextLayout.invalidateAll();
        additionalCommentEditTextLayout.invalidateAll();
        selectCarNumber.invalidateAll();
        car1DetailsEditTextLayout.invalidateAll();
        car1RegistrationNumberEditTextLayout.invalidateAll();
        car2DetailsEditTextLayout.invalidateAll();
        car2RegistrationNumberEditTextLayout.invalidateAll();
        passportOrVisaPageEditTextLayout.invalidateAll();
        visaEditTextLayout.invalidateAll();
        idEditTextLayout.invalidateAll();
        titleDeedOrPaymentEditTextLayout.invalidateAll();
        tenancyContractEditTextLayout.invalidateAll();
        nocEditTextLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the writers use, then asks each
        // included binding in turn, stopping at the first that has work pending.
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
        if (selectCarNumber.hasPendingBindings()) {
            return true;
        }
        if (car1DetailsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (car1RegistrationNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (car2DetailsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (car2RegistrationNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (passportOrVisaPageEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (visaEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (idEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (titleDeedOrPaymentEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (tenancyContractEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (nocEditTextLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all seventeen included bindings report no pending
        // work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 17 selects the item and id 38 the view model, matching the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, null is accepted
        // for both, and an object of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.RemoteBarrierModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets the item bit 0x20000, notifies observers of this binding with id 17
     * and schedules a pass. On that pass 0x20000 & 0xa0000 = 0x20000, so the new item's fields are
     * copied into the views. Passing null empties the bound views, because every value then stays
     * null or false.
     */
    public void setItem(@Nullable com.calsavia.socienta.model.RemoteBarrierModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40000, which no block in executeBindings tests, so no view is refreshed. The new
     * view model takes effect the next time _internalCallbackOnClick reads mViewModel.
     */
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first, and then each of the seventeen included bindings
        // receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        requesterNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        phoneNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emailIdEditTextLayout.setLifecycleOwner(lifecycleOwner);
        additionalCommentEditTextLayout.setLifecycleOwner(lifecycleOwner);
        selectCarNumber.setLifecycleOwner(lifecycleOwner);
        car1DetailsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        car1RegistrationNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        car2DetailsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        car2RegistrationNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        passportOrVisaPageEditTextLayout.setLifecycleOwner(lifecycleOwner);
        visaEditTextLayout.setLifecycleOwner(lifecycleOwner);
        idEditTextLayout.setLifecycleOwner(lifecycleOwner);
        titleDeedOrPaymentEditTextLayout.setLifecycleOwner(lifecycleOwner);
        tenancyContractEditTextLayout.setLifecycleOwner(lifecycleOwner);
        nocEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot among the 17 observed fields given to the superclass
        // constructor. Each case casts the changed object to that slot's binding type and hands
        // off, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitNumEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeTenancyContractEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeCar1RegistrationNumberEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeCar2RegistrationNumberEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeRequesterNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeEmailIdEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 6 :
                return onChangeTitleDeedOrPaymentEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 7 :
                return onChangeNocEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 8 :
                return onChangeCar1DetailsEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 9 :
                return onChangeAdditionalCommentEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 10 :
                return onChangeCar2DetailsEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 11 :
                return onChangePhoneNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 12 :
                return onChangeSelectUnitCommunityNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 13 :
                return onChangeVisaEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 14 :
                return onChangePassportOrVisaPageEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 15 :
                return onChangeSelectCarNumber((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 16 :
                return onChangeIdEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets this binding's bit (0x1 here) and returns true. Any other field id
     * returns false and leaves mDirtyFlags unchanged. The sixteen handlers below follow the same
     * rule, each with its own bit from 0x2 to 0x10000.
     */
    private boolean onChangeUnitNumEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // These child bits make hasPendingBindings report true, but executeBindings
                    // tests only the 0xa0000 and 0x80000 masks. A set child bit therefore does not
                    // copy item values again, although the pass still runs executeBindingsOn for
                    // every included binding.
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
    private boolean onChangeCar1RegistrationNumberEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding Car1RegistrationNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCar2RegistrationNumberEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding Car2RegistrationNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequesterNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding RequesterNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailIdEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmailIdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleDeedOrPaymentEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding TitleDeedOrPaymentEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNocEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding NocEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCar1DetailsEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding Car1DetailsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalCommentEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding AdditionalCommentEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCar2DetailsEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding Car2DetailsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PhoneNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectUnitCommunityNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisaEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding VisaEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassportOrVisaPageEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding PassportOrVisaPageEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectCarNumber(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectCarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last child bit is 0x10000, which sits just below the item bit 0x20000, so child bits can
     * never trigger the item-copy block.
     */
    private boolean onChangeIdEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding IdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that a setter or change callback running during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local so that every getter below reads the same model, even if
        // setItem runs while this pass is in progress.
        com.calsavia.socienta.model.RemoteBarrierModel item = mItem;
        java.lang.String communityNameItem = null;
        java.lang.String unitNumItem = null;
        java.lang.String phoneNumItem = null;
        java.lang.String vehicleNumberItem = null;
        java.lang.String additionalCommentItem = null;
        java.lang.String vehicle1DetailsItem = null;
        java.lang.String vehicle2RegNoItem = null;
        boolean agreeItem = false;
        java.lang.String vehicle1RegNoItem = null;
        java.lang.String vehicle2DetailsItem = null;

        // The mask 0xa0000 is the item bit 0x20000 plus the 0x80000 bit. With a null item every
        // string stays null and agree stays false, so the block below empties the views instead of
        // keeping old values.
        if ((dirtyFlags & 0xa0000L) != 0) {

                if (item != null) {
                    // read item.communityName
                    communityNameItem = item.getCommunityName();
                    // read item.unitNum
                    unitNumItem = item.getUnitNum();
                    // read item.phoneNum
                    phoneNumItem = item.getPhoneNum();
                    // read item.vehicleNumber
                    vehicleNumberItem = item.getVehicleNumber();
                    // read item.additionalComment
                    additionalCommentItem = item.getAdditionalComment();
                    // read item.vehicle1Details
                    vehicle1DetailsItem = item.getVehicle1Details();
                    // read item.vehicle2RegNo
                    vehicle2RegNoItem = item.getVehicle2RegNo();
                    // read item.agree
                    agreeItem = item.getAgree();
                    // read item.vehicle1RegNo
                    vehicle1RegNoItem = item.getVehicle1RegNo();
                    // read item.vehicle2Details
                    vehicle2DetailsItem = item.getVehicle2Details();
                }
        }
        // From model to views. CompoundButtonBindingAdapter.setChecked changes the checkbox only
        // when its state differs, so writing the value the model already holds does not fire the
        // inverse listener again.
        if ((dirtyFlags & 0xa0000L) != 0) {

            this.additionalCommentEditTextLayout.setMyInputValue(additionalCommentItem);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, agreeItem);
            this.car1DetailsEditTextLayout.setMyInputValue(vehicle1DetailsItem);
            this.car1RegistrationNumberEditTextLayout.setMyInputValue(vehicle1RegNoItem);
            this.car2DetailsEditTextLayout.setMyInputValue(vehicle2DetailsItem);
            this.car2RegistrationNumberEditTextLayout.setMyInputValue(vehicle2RegNoItem);
            this.phoneNumEditTextLayout.setMyInputValue(phoneNumItem);
            this.selectCarNumber.setMyInputValue(vehicleNumberItem);
            this.selectUnitCommunityNameSpinner.setMyInputValue(communityNameItem);
            this.unitNumEditTextLayout.setMyInputValue(unitNumItem);
        }
        // Listener wiring runs only on passes that carry 0x80000, which invalidateAll sets. For
        // each two-way included binding, setBindingInverseListener takes the listener recorded in
        // its mOldEvent field as the old one and the current field as the new one.
        if ((dirtyFlags & 0x80000L) != 0) {

            ViewDataBinding.setBindingInverseListener(this.additionalCommentEditTextLayout, mOldEventMyInputValue953386908, additionalCommentEditTextLayoutmyInputValue);
            // A null OnCheckedChangeListener means no extra callback is chained. Only the inverse
            // listener, which copies the checked state into the model, is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckandroidCheckedAttrChanged);
            this.btnEdit.setOnClickListener(mCallback128);
            ViewDataBinding.setBindingInverseListener(this.car1DetailsEditTextLayout, mOldEventMyInputValue965917509, car1DetailsEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.car1RegistrationNumberEditTextLayout, mOldEventMyInputValue1999247095, car1RegistrationNumberEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.car2DetailsEditTextLayout, mOldEventMyInputValue549667533, car2DetailsEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.car2RegistrationNumberEditTextLayout, mOldEventMyInputValue1060508679, car2RegistrationNumberEditTextLayoutmyInputValue);
            this.deleteRequestBtn.setOnClickListener(mCallback129);
            // The attach-view rows get their click listener on the included layout's root view, so
            // a tap anywhere on that root reaches the matching chooser call in
            // _internalCallbackOnClick.
            this.idEditTextLayout.getRoot().setOnClickListener(mCallback124);
            this.nocEditTextLayout.getRoot().setOnClickListener(mCallback127);
            this.passportOrVisaPageEditTextLayout.getRoot().setOnClickListener(mCallback122);
            ViewDataBinding.setBindingInverseListener(this.phoneNumEditTextLayout, mOldEventMyInputValue1622976843, phoneNumEditTextLayoutmyInputValue);
            // Each dialog spinner gets a click listener on its root and also an inverse listener.
            // Taps go to the view model, and changes to its input value go to the model.
            this.selectCarNumber.getRoot().setOnClickListener(mCallback121);
            ViewDataBinding.setBindingInverseListener(this.selectCarNumber, mOldEventMyInputValue628458147, selectCarNumbermyInputValue);
            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback119);
            ViewDataBinding.setBindingInverseListener(this.selectUnitCommunityNameSpinner, mOldEventMyInputValue1785386450, selectUnitCommunityNameSpinnermyInputValue);
            this.tenancyContractEditTextLayout.getRoot().setOnClickListener(mCallback126);
            this.titleDeedOrPaymentEditTextLayout.getRoot().setOnClickListener(mCallback125);
            this.unitNumEditTextLayout.getRoot().setOnClickListener(mCallback120);
            ViewDataBinding.setBindingInverseListener(this.unitNumEditTextLayout, mOldEventMyInputValue1126610864, unitNumEditTextLayoutmyInputValue);
            this.visaEditTextLayout.getRoot().setOnClickListener(mCallback123);
        }
        // Recorded only after attaching, so the next wiring pass passes exactly these instances as
        // the old listeners. The listener fields are never reassigned in this class, so after the
        // first pass old and new are the same objects.
        if ((dirtyFlags & 0x80000L) != 0) {
                this.mOldEventMyInputValue953386908 = additionalCommentEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue965917509 = car1DetailsEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue1999247095 = car1RegistrationNumberEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue549667533 = car2DetailsEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue1060508679 = car2RegistrationNumberEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue1622976843 = phoneNumEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue628458147 = selectCarNumbermyInputValue;
                this.mOldEventMyInputValue1785386450 = selectUnitCommunityNameSpinnermyInputValue;
                this.mOldEventMyInputValue1126610864 = unitNumEditTextLayoutmyInputValue;
        }
        // Runs each included binding's pending work after this binding has pushed new values into
        // them, so their views show those values within this same pass.
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(unitNumEditTextLayout);
        executeBindingsOn(requesterNameEditTextLayout);
        executeBindingsOn(phoneNumEditTextLayout);
        executeBindingsOn(emailIdEditTextLayout);
        executeBindingsOn(additionalCommentEditTextLayout);
        executeBindingsOn(selectCarNumber);
        executeBindingsOn(car1DetailsEditTextLayout);
        executeBindingsOn(car1RegistrationNumberEditTextLayout);
        executeBindingsOn(car2DetailsEditTextLayout);
        executeBindingsOn(car2RegistrationNumberEditTextLayout);
        executeBindingsOn(passportOrVisaPageEditTextLayout);
        executeBindingsOn(visaEditTextLayout);
        executeBindingsOn(idEditTextLayout);
        executeBindingsOn(titleDeedOrPaymentEditTextLayout);
        executeBindingsOn(tenancyContractEditTextLayout);
        executeBindingsOn(nocEditTextLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.calsavia.socienta.model.RemoteBarrierModel item = mItem;
        // viewModel
        com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierViewModel viewModel = mViewModel;

        // sourceId is the id given to the OnClickListener in the constructor, from 1 to 11, and
        // any other id matches no case and does nothing. Every case first checks viewModel, so
        // taps before setViewModel are ignored, and onSubmit and onDelete receive item as read
        // above, which may be null.
        switch(sourceId) {
            // Id 10 comes from btnEdit and passes the current item to onSubmit.
            case 10: {
                // viewModel.onSubmit(item)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmit(item);
                }
                break;
            }
            // Id 6 comes from the root of idEditTextLayout.
            case 6: {
                // viewModel.chooseIdFile()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseIdFile();
                }
                break;
            }
            // Id 2 comes from the root of unitNumEditTextLayout.
            case 2: {
                // viewModel.chooseUnitClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseUnitClicked();
                }
                break;
            }
            // Id 11 comes from deleteRequestBtn and passes the current item to onDelete.
            case 11: {
                // viewModel.onDelete(item)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDelete(item);
                }
                break;
            }
            // Id 7 comes from the root of titleDeedOrPaymentEditTextLayout.
            case 7: {
                // viewModel.chooseTitleDeedFile()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseTitleDeedFile();
                }
                break;
            }
            // Id 3 comes from the root of selectCarNumber.
            case 3: {
                // viewModel.chooseVehicleNumberClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseVehicleNumberClicked();
                }
                break;
            }
            // Id 8 comes from the root of tenancyContractEditTextLayout.
            case 8: {
                // viewModel.chooseTenancyContract()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseTenancyContract();
                }
                break;
            }
            // Id 4 comes from the root of passportOrVisaPageEditTextLayout.
            case 4: {
                // viewModel.choosePassportOrVisaFile()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.choosePassportOrVisaFile();
                }
                break;
            }
            // Id 9 comes from the root of nocEditTextLayout.
            case 9: {
                // viewModel.chooseNOCFile()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseNOCFile();
                }
                break;
            }
            // Id 5 comes from the root of visaEditTextLayout.
            case 5: {
                // viewModel.chooseVisaFile()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseVisaFile();
                }
                break;
            }
            // Id 1 comes from the root of selectUnitCommunityNameSpinner.
            case 1: {
                // viewModel.chooseCommunityClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseCommunityClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitNumEditTextLayout
        flag 1 (0x2L): tenancyContractEditTextLayout
        flag 2 (0x4L): car1RegistrationNumberEditTextLayout
        flag 3 (0x8L): car2RegistrationNumberEditTextLayout
        flag 4 (0x10L): requesterNameEditTextLayout
        flag 5 (0x20L): emailIdEditTextLayout
        flag 6 (0x40L): titleDeedOrPaymentEditTextLayout
        flag 7 (0x80L): nocEditTextLayout
        flag 8 (0x100L): car1DetailsEditTextLayout
        flag 9 (0x200L): additionalCommentEditTextLayout
        flag 10 (0x400L): car2DetailsEditTextLayout
        flag 11 (0x800L): phoneNumEditTextLayout
        flag 12 (0x1000L): selectUnitCommunityNameSpinner
        flag 13 (0x2000L): visaEditTextLayout
        flag 14 (0x4000L): passportOrVisaPageEditTextLayout
        flag 15 (0x8000L): selectCarNumber
        flag 16 (0x10000L): idEditTextLayout
        flag 17 (0x20000L): item
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
