/*
 * Binds a work-permit form layout to a WorkPermitModel item and a WorkPermitViewModel. The root
 * view is split into 62 slots, and 33 of them hold included sub-bindings for text, spinner, date
 * and attachment rows. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits and pushes the item's getters into the checkbox and 17
 * sub-bindings; on a full invalidation it also attaches click and inverse listeners. Inverse
 * listeners copy user edits back into mItem, and clicks reach _internalCallbackOnClick with a
 * source id from 1 to 26 that picks a view model method.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

/**
 * Implements the callback Listener interface so that every mCallback field, built from this object
 * and a source id, forwards its clicks into _internalCallbackOnClick. The state shared by all
 * methods is mDirtyFlags plus mItem and mViewModel. The latter two are not declared in this class,
 * so they come from FragmentWorkPermitBinding; setItem and setViewModel assign them, and
 * executeBindings, the inverse listeners and the click handler read them.
 */
public class FragmentWorkPermitBindingImpl extends FragmentWorkPermitBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included and where. It is static, so every instance shares one
     * table that is built once in the static block and handed to mapBindings by the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of plain views to their slot in the bindings array, so mapBindings can
     * find those views by id. No view in this map gets a binding expression or a listener in this
     * class; the constructor only exposes each one as a typed field through the super call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 62 is the total slot count and must equal the count passed to mapBindings. Slot 0 is the
        // root, slot 1 the inner layout, slots 2 to 4 are views with bindings, slots 5 to 37 are
        // includes, and slots 38 to 61 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // All includes sit inside slot 1, and the three arrays are read in parallel: entry k names
        // a layout, the slot it fills and its resource id. For example, the third entry pairs
        // my_dialog_spinner with slot 7 and R.layout.my_dialog_spinner, and the constructor casts
        // slot 7 to MyDialogSpinnerBinding for unitNumEditTextLayout. Adding or removing an entry
        // in one array but not in the other two would shift every later pairing. It would also
        // break the casts in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"my_edit_text_over_flow_title", "my_dialog_spinner", "my_dialog_spinner",
                "my_dialog_spinner", "my_edit_text", "my_dialog_spinner", "my_dialog_spinner",
                "my_date_picker_over_flow_title", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title",
                "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title",
                "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title",
                "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title",
                "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title",
                "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title",
                "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title",
                "my_attach_view_over_flow_title", "my_attach_view_over_flow_title", "my_attach_view_over_flow_title",
                "my_attach_view_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29,
                30, 31, 32, 33, 34, 35, 36, 37},
            new int[] {R.layout.my_edit_text_over_flow_title, R.layout.my_dialog_spinner, R.layout.my_dialog_spinner,
                R.layout.my_dialog_spinner, R.layout.my_edit_text, R.layout.my_dialog_spinner,
                R.layout.my_dialog_spinner, R.layout.my_date_picker_over_flow_title,
                R.layout.my_date_picker_over_flow_title, R.layout.my_date_picker_over_flow_title,
                R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title,
                R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title,
                R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title,
                R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title,
                R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title,
                R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title,
                R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title,
                R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title,
                R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title,
                R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title,
                R.layout.my_attach_view_over_flow_title, R.layout.my_attach_view_over_flow_title,
                R.layout.my_attach_view_over_flow_title});
        // Slots 0 to 4 are absent from this map. The constructor reads those views straight from
        // the bindings array and clears their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only slots start at 38, right after the last include in slot 37, so the two
        // ranges never overlap.
        sViewsWithIds.put(R.id.txt_request_for, 38);
        sViewsWithIds.put(R.id.lyt_status, 39);
        sViewsWithIds.put(R.id.txt_request_status, 40);
        sViewsWithIds.put(R.id.txt_status_value, 41);
        sViewsWithIds.put(R.id.lyt_remarks, 42);
        sViewsWithIds.put(R.id.txt_remarks, 43);
        sViewsWithIds.put(R.id.txt_read_more_less, 44);
        sViewsWithIds.put(R.id.txt_created_by, 45);
        sViewsWithIds.put(R.id.contractor_info_text_view, 46);
        sViewsWithIds.put(R.id.permit_to_work_text_view, 47);
        sViewsWithIds.put(R.id.doc_require_for_text_view, 48);
        sViewsWithIds.put(R.id.only_pdf_image, 49);
        sViewsWithIds.put(R.id.recycler_unknown_files, 50);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 51);
        sViewsWithIds.put(R.id.terms_container, 52);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 53);
        sViewsWithIds.put(R.id.terms_web_view, 54);
        sViewsWithIds.put(R.id.txt_disclaimer, 55);
        // Slot 56 is exposed only as landlordUploadDocsFormSubmitButton. Unlike the edit button in
        // slot 3, it gets no click listener from executeBindings.
        sViewsWithIds.put(R.id.landlord_upload_docs_form_submit_button, 56);
        // Slots 57 and 60, the download and comments buttons, likewise get no listener in this
        // class.
        sViewsWithIds.put(R.id.btn_download_approval_request_file, 57);
        sViewsWithIds.put(R.id.layer, 58);
        sViewsWithIds.put(R.id.disable_layout, 59);
        sViewsWithIds.put(R.id.btn_show_request_comments, 60);
        // Slot 61 is the highest index, one below the 62 given to mapBindings, so the array has no
        // unused slot at the end.
        sViewsWithIds.put(R.id.work_permit_progress_bar, 61);
    }
    /**
     * Each mOldEvent field keeps the inverse listener last attached to one sub-binding, so that
     * the next setBindingInverseListener call can detach it before attaching the current one.
     * There are 17 of these fields, one for each include that takes a model value. They start
     * null, and the end of executeBindings assigns them whenever bit 35 is set.
     */
    private InverseBindingListener mOldEventMyInputValue1042858432;
    private InverseBindingListener mOldEventMyInputValue1057198241;
    private InverseBindingListener mOldEventMyInputValue1077990113;
    private InverseBindingListener mOldEventMyInputValue1112523152;
    private InverseBindingListener mOldEventMyInputValue1252942547;
    private InverseBindingListener mOldEventMyInputValue1620898425;
    private InverseBindingListener mOldEventMyInputValue1626991124;
    private InverseBindingListener mOldEventMyInputValue1678077229;
    private InverseBindingListener mOldEventMyInputValue1984552269;
    private InverseBindingListener mOldEventMyInputValue2108580367;
    private InverseBindingListener mOldEventMyInputValue2130704116;
    private InverseBindingListener mOldEventMyInputValue216477328;
    private InverseBindingListener mOldEventMyInputValue300093294;
    private InverseBindingListener mOldEventMyInputValue322752413;
    private InverseBindingListener mOldEventMyInputValue324630248;
    private InverseBindingListener mOldEventMyInputValue336963787;
    private InverseBindingListener mOldEventMyInputValue849767461;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the inner ConstraintLayout from slot 1, which hosts all 33 included layouts, as the
     * setIncludes call declares. It is kept here because the superclass constructor takes neither
     * this view nor the slot 0 root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Has mapBindings walk the inflated root once and fill a 62-slot array from the tag markers
     * and the id table, then hands that array to the private constructor. root must be the view
     * inflated from the matching layout, because the private constructor casts every slot to a
     * fixed type.
     */
    public FragmentWorkPermitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The super call stores the typed views and sub-bindings as
     * fields. The body then links the includes, clears view tags, creates the click wrappers and
     * schedules the first full binding pass.
     */
    private FragmentWorkPermitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of local observable fields, matching onFieldChange cases 0 to 32. The
        // arguments follow the superclass constructor's parameter order, not slot order. For
        // example, agreeCheck comes first from slot 2, and the download button follows from slot
        // 57, so each cast must agree with what the layout puts in that slot.
        super(bindingComponent, root, 33
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.Button) bindings[57]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[60]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[23]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[12]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.TextView) bindings[48]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[34]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[18]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[19]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[36]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[30]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[31]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[28]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[33]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[29]
            , (android.widget.TextView) bindings[47]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[16]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[22]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[32]
            , (com.calsavia.socienta.databinding.MyEditTextBinding) bindings[9]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[10]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[11]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[8]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[6]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.webkit.WebView) bindings[54]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[14]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[37]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[7]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[26]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[25]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[21]
            , (android.widget.ProgressBar) bindings[61]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[24]
            );
        // Clears the marker tag that mapBindings used to find each view with a binding expression.
        // Slots 0 to 4 all get this treatment, here and for the two ConstraintLayouts further
        // down.
        this.agreeCheck.setTag(null);
        // setContainedBinding makes this binding the container of each include, so that a rebind
        // requested by a child is routed through this binding. All 33 includes are linked this
        // way, in alphabetical field order rather than slot order.
        setContainedBinding(this.contractorCompanyNameEditTextLayout);
        setContainedBinding(this.contractorsCompanyTradeLicenceEditTextLayout);
        setContainedBinding(this.dateFromEditTextLayout);
        setContainedBinding(this.dateToEditTextLayout);
        this.deleteRequestBtn.setTag(null);
        setContainedBinding(this.drawingPlansEditTextLayout);
        setContainedBinding(this.emergencyContactNameEditTextLayout);
        setContainedBinding(this.emergencyContactNumEditTextLayout);
        setContainedBinding(this.insuranceEditTextLayout);
        setContainedBinding(this.jopdEditTextLayout);
        this.landlordUploadDocsFormEditButton.setTag(null);
        setContainedBinding(this.locationEditTextLayout);
        // The two layouts are read from slots 0 and 1 after the super call, because they are
        // fields of this class rather than of the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.methodStatementEditTextLayout);
        setContainedBinding(this.nocFromDeveloperEditTextLayout);
        setContainedBinding(this.nocFromOwnerEditTextLayout);
        setContainedBinding(this.operatorCertificateEditTextLayout);
        setContainedBinding(this.otherDoc1EditTextLayout);
        setContainedBinding(this.primaryContactNameEditTextLayout);
        setContainedBinding(this.primaryContactNumEditTextLayout);
        setContainedBinding(this.registerEmailEditTextLayout);
        setContainedBinding(this.requirementEditTextLayout);
        setContainedBinding(this.riskAssessmentEditTextLayout);
        setContainedBinding(this.selectAnotherTypeWorksSpinner);
        setContainedBinding(this.selectCategoryWorksSpinner);
        setContainedBinding(this.selectDurationOfWorksSpinner);
        setContainedBinding(this.selectTypeWorksSpinner);
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.statutoryApprovalsEditTextLayout);
        setContainedBinding(this.tradeLicenceValidityDateEditTextLayout);
        setContainedBinding(this.undertakenLetterEditTextLayout);
        setContainedBinding(this.unitNumEditTextLayout);
        setContainedBinding(this.vehicleRegistrationNumberEditTextLayout);
        setContainedBinding(this.visaCopyEditTextLayout);
        setContainedBinding(this.workDescEditTextLayout);
        setContainedBinding(this.workersEmiratesIdsEditTextLayout);
        // Tags the root view with this binding, so the library can later look the binding up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 15);
        mCallback55 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback70 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 18);
        mCallback56 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback68 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 16);
        mCallback71 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 19);
        mCallback65 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 13);
        mCallback77 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 25);
        mCallback64 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 12);
        mCallback78 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 26);
        mCallback54 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 14);
        mCallback53 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 7);
        mCallback74 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 22);
        mCallback62 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 10);
        mCallback76 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 24);
        mCallback63 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 11);
        mCallback75 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 23);
        mCallback69 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 17);
        mCallback57 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCallback72 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 20);
        mCallback60 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 9);
        mCallback73 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 21);
        // Sets bit 35, so the first pass both pushes item values and attaches every listener.
        // Nothing else sets bit 35 during construction, so without this call no click or inverse
        // listener would ever be wired.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Its own flags become exactly bit 35, and each include is invalidated
     * too, so the next pass re-reads the item, re-attaches listeners and re-executes all 33
     * children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item or view model bit is dropped.
                // Nothing is lost, because the 0xa00000000 mask that executeBindings tests
                // includes bit 35 and still re-reads mItem. Bit 34 is never tested.
                mDirtyFlags = 0x800000000L;
        }
        // Children are invalidated outside the lock, in slot order 5 to 37, before requestRebind
        // schedules the combined pass.
        registerEmailEditTextLayout.invalidateAll();
        selectUnitCommunityNameSpinner.invalidateAll();
        unitNumEditTextLayout.invalidateAll();
        selectTypeWorksSpinner.invalidateAll();
        selectAnotherTypeWorksSpinner.invalidateAll();
        selectCategoryWorksSpinner.invalidateAll();
        selectDurationOfWorksSpinner.invalidateAll();
        dateFromEditTextLayout.invalidateAll();
        dateToEditTextLayout.invalidateAll();
        tradeLicenceValidityDateEditTextLayout.invalidateAll();
        contractorCompanyNameEditTextLayout.invalidateAll();
        primaryContactNameEditTextLayout.invalidateAll();
        primaryContactNumEditTextLayout.invalidateAll();
        emergencyContactNameEditTextLayout.invalidateAll();
        emergencyContactNumEditTextLayout.invalidateAll();
        locationEditTextLayout.invalidateAll();
        workDescEditTextLayout.invalidateAll();
        requirementEditTextLayout.invalidateAll();
        contractorsCompanyTradeLicenceEditTextLayout.invalidateAll();
        workersEmiratesIdsEditTextLayout.invalidateAll();
        visaCopyEditTextLayout.invalidateAll();
        vehicleRegistrationNumberEditTextLayout.invalidateAll();
        nocFromOwnerEditTextLayout.invalidateAll();
        nocFromDeveloperEditTextLayout.invalidateAll();
        otherDoc1EditTextLayout.invalidateAll();
        jopdEditTextLayout.invalidateAll();
        methodStatementEditTextLayout.invalidateAll();
        riskAssessmentEditTextLayout.invalidateAll();
        operatorCertificateEditTextLayout.invalidateAll();
        drawingPlansEditTextLayout.invalidateAll();
        statutoryApprovalsEditTextLayout.invalidateAll();
        insuranceEditTextLayout.invalidateAll();
        undertakenLetterEditTextLayout.invalidateAll();
        // Schedules a pass instead of running one now, so several invalidations that arrive before
        // the next frame cost one executeBindings call.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the 33 includes has pending
     * work. It reads its own flags under the lock, then asks each child in slot order and returns
     * at the first child that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerEmailEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (selectUnitCommunityNameSpinner.hasPendingBindings()) {
            return true;
        }
        if (unitNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (selectTypeWorksSpinner.hasPendingBindings()) {
            return true;
        }
        if (selectAnotherTypeWorksSpinner.hasPendingBindings()) {
            return true;
        }
        if (selectCategoryWorksSpinner.hasPendingBindings()) {
            return true;
        }
        if (selectDurationOfWorksSpinner.hasPendingBindings()) {
            return true;
        }
        if (dateFromEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (dateToEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (tradeLicenceValidityDateEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (contractorCompanyNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (primaryContactNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (primaryContactNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (emergencyContactNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (emergencyContactNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (locationEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (workDescEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (requirementEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (contractorsCompanyTradeLicenceEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (workersEmiratesIdsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (visaCopyEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (vehicleRegistrationNumberEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (nocFromOwnerEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (nocFromDeveloperEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (otherDoc1EditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (jopdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (methodStatementEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (riskAssessmentEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (operatorCertificateEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (drawingPlansEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (statutoryApprovalsEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (insuranceEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (undertakenLetterEditTextLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when its own flags are zero and no child reports pending work, for example
        // right after a completed pass with no change since.
        return false;
    }

    /**
     * Routes a variable by id: 17 sets the item and 38 sets the view model. Any other id returns
     * false, so the caller can tell that this layout has no such variable. A value of the wrong
     * class throws ClassCastException at the cast, while null passes the cast and clears that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.WorkPermitModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, marks bit 33 and schedules a rebind, so the next pass re-reads all 18
     * model getters. No code in this class registers an observer on the model object. Changes made
     * later inside the same object therefore reach the views only after another setItem or an
     * invalidateAll.
     */
    public void setItem(@Nullable com.calsavia.socienta.model.WorkPermitModel Item) {
        // The field is assigned before the bit is raised, so any pass that the bit triggers sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Property id 17 is the same id that setVariable uses for the item, so observers of this
        // binding learn that the item changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 34. executeBindings tests only bits 33 and 35, so this
     * bit alone changes no view. The new view model takes effect because the click handler reads
     * mViewModel at the moment of each click.
     */
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        // Id 38 is the id that setVariable maps to the view model, so observers of this binding
        // hear about the replacement.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Applies the owner to this binding first, then to every include in slot order, so all 33
     * children share one lifecycle. A null owner is passed down the same way.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registerEmailEditTextLayout.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        selectTypeWorksSpinner.setLifecycleOwner(lifecycleOwner);
        selectAnotherTypeWorksSpinner.setLifecycleOwner(lifecycleOwner);
        selectCategoryWorksSpinner.setLifecycleOwner(lifecycleOwner);
        selectDurationOfWorksSpinner.setLifecycleOwner(lifecycleOwner);
        dateFromEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateToEditTextLayout.setLifecycleOwner(lifecycleOwner);
        tradeLicenceValidityDateEditTextLayout.setLifecycleOwner(lifecycleOwner);
        contractorCompanyNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        primaryContactNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        primaryContactNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emergencyContactNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emergencyContactNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        locationEditTextLayout.setLifecycleOwner(lifecycleOwner);
        workDescEditTextLayout.setLifecycleOwner(lifecycleOwner);
        requirementEditTextLayout.setLifecycleOwner(lifecycleOwner);
        contractorsCompanyTradeLicenceEditTextLayout.setLifecycleOwner(lifecycleOwner);
        workersEmiratesIdsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        visaCopyEditTextLayout.setLifecycleOwner(lifecycleOwner);
        vehicleRegistrationNumberEditTextLayout.setLifecycleOwner(lifecycleOwner);
        nocFromOwnerEditTextLayout.setLifecycleOwner(lifecycleOwner);
        nocFromDeveloperEditTextLayout.setLifecycleOwner(lifecycleOwner);
        otherDoc1EditTextLayout.setLifecycleOwner(lifecycleOwner);
        jopdEditTextLayout.setLifecycleOwner(lifecycleOwner);
        methodStatementEditTextLayout.setLifecycleOwner(lifecycleOwner);
        riskAssessmentEditTextLayout.setLifecycleOwner(lifecycleOwner);
        operatorCertificateEditTextLayout.setLifecycleOwner(lifecycleOwner);
        drawingPlansEditTextLayout.setLifecycleOwner(lifecycleOwner);
        statutoryApprovalsEditTextLayout.setLifecycleOwner(lifecycleOwner);
        insuranceEditTextLayout.setLifecycleOwner(lifecycleOwner);
        undertakenLetterEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change reported for local field 0 to 32 to the handler for that include. The
     * ids do not follow slot order; for example, case 0 is jopdEditTextLayout in slot 30, and case
     * 30 is registerEmailEditTextLayout in slot 5. An id outside 0 to 32 returns false, meaning no
     * change was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJopdEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeRequirementEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeEmergencyContactNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeContractorsCompanyTradeLicenceEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeSelectDurationOfWorksSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 5 :
                return onChangeDrawingPlansEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 6 :
                return onChangeLocationEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 7 :
                return onChangeSelectTypeWorksSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 8 :
                return onChangeSelectAnotherTypeWorksSpinner((com.calsavia.socienta.databinding.MyEditTextBinding) object, fieldId);
            case 9 :
                return onChangeRiskAssessmentEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 10 :
                return onChangeOtherDoc1EditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 11 :
                return onChangeNocFromOwnerEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 12 :
                return onChangeEmergencyContactNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 13 :
                return onChangeSelectUnitCommunityNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 14 :
                return onChangeMethodStatementEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 15 :
                return onChangeVisaCopyEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 16 :
                return onChangeOperatorCertificateEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 17 :
                return onChangePrimaryContactNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 18 :
                return onChangePrimaryContactNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 19 :
                return onChangeUnitNumEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 20 :
                return onChangeDateToEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 21 :
                return onChangeInsuranceEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 22 :
                return onChangeVehicleRegistrationNumberEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 23 :
                return onChangeNocFromDeveloperEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 24 :
                return onChangeWorkDescEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 25 :
                return onChangeContractorCompanyNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 26 :
                return onChangeUndertakenLetterEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 27 :
                return onChangeDateFromEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 28 :
                return onChangeStatutoryApprovalsEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 29 :
                return onChangeWorkersEmiratesIdsEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 30 :
                return onChangeRegisterEmailEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 31 :
                return onChangeTradeLicenceValidityDateEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 32 :
                return onChangeSelectCategoryWorksSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks one bit, 1 shifted left by its local field id, when fieldId is
     * 0. It returns true so the caller requests a rebind, and returns false for any other fieldId.
     * Here local field 0 gives bit 0x1.
     */
    private boolean onChangeJopdEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding JopdEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch of executeBindings tests bits 0 to 32. Setting one keeps
                    // mDirtyFlags nonzero, so hasPendingBindings reports true until the next pass
                    // clears the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, requirementEditTextLayout in slot 22, maps to 1 << 1 = 0x2.
     */
    private boolean onChangeRequirementEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding RequirementEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, emergencyContactNameEditTextLayout in slot 18, maps to 0x4.
     */
    private boolean onChangeEmergencyContactNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmergencyContactNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, contractorsCompanyTradeLicenceEditTextLayout in slot 23, maps to 0x8.
     */
    private boolean onChangeContractorsCompanyTradeLicenceEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding ContractorsCompanyTradeLicenceEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, selectDurationOfWorksSpinner in slot 11, maps to 0x10.
     */
    private boolean onChangeSelectDurationOfWorksSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectDurationOfWorksSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, drawingPlansEditTextLayout in slot 34, maps to 0x20.
     */
    private boolean onChangeDrawingPlansEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding DrawingPlansEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, locationEditTextLayout in slot 20, maps to 0x40.
     */
    private boolean onChangeLocationEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding LocationEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, selectTypeWorksSpinner in slot 8, maps to 0x80.
     */
    private boolean onChangeSelectTypeWorksSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectTypeWorksSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 maps to 0x100. Its include is the only MyEditTextBinding among the 33,
     * matching the my_edit_text entry for slot 9.
     */
    private boolean onChangeSelectAnotherTypeWorksSpinner(com.calsavia.socienta.databinding.MyEditTextBinding SelectAnotherTypeWorksSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, riskAssessmentEditTextLayout in slot 32, maps to 0x200.
     */
    private boolean onChangeRiskAssessmentEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding RiskAssessmentEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10, otherDoc1EditTextLayout in slot 29, maps to 0x400.
     */
    private boolean onChangeOtherDoc1EditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding OtherDoc1EditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11, nocFromOwnerEditTextLayout in slot 27, maps to 0x800.
     */
    private boolean onChangeNocFromOwnerEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding NocFromOwnerEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, emergencyContactNumEditTextLayout in slot 19, maps to 0x1000.
     */
    private boolean onChangeEmergencyContactNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding EmergencyContactNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13, selectUnitCommunityNameSpinner in slot 6, gives 1 << 13 = 0x2000.
     */
    private boolean onChangeSelectUnitCommunityNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14, methodStatementEditTextLayout in slot 31, maps to 0x4000.
     */
    private boolean onChangeMethodStatementEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding MethodStatementEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15, visaCopyEditTextLayout in slot 25, maps to 0x8000.
     */
    private boolean onChangeVisaCopyEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding VisaCopyEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16, operatorCertificateEditTextLayout in slot 33, maps to 0x10000.
     */
    private boolean onChangeOperatorCertificateEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding OperatorCertificateEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 17, primaryContactNameEditTextLayout in slot 16, maps to 0x20000.
     */
    private boolean onChangePrimaryContactNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PrimaryContactNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18, primaryContactNumEditTextLayout in slot 17, maps to 0x40000.
     */
    private boolean onChangePrimaryContactNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PrimaryContactNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 19, unitNumEditTextLayout in slot 7, maps to 0x80000. This include is a
     * MyDialogSpinnerBinding, as the cast in onFieldChange and in the constructor shows.
     */
    private boolean onChangeUnitNumEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 20, dateToEditTextLayout in slot 13, maps to 0x100000.
     */
    private boolean onChangeDateToEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateToEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 21, insuranceEditTextLayout in slot 36, maps to 0x200000.
     */
    private boolean onChangeInsuranceEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding InsuranceEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 22, vehicleRegistrationNumberEditTextLayout in slot 26, maps to 0x400000.
     */
    private boolean onChangeVehicleRegistrationNumberEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding VehicleRegistrationNumberEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 23, nocFromDeveloperEditTextLayout in slot 28, maps to 0x800000.
     */
    private boolean onChangeNocFromDeveloperEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding NocFromDeveloperEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 24, workDescEditTextLayout in slot 21, maps to 0x1000000.
     */
    private boolean onChangeWorkDescEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding WorkDescEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 25, contractorCompanyNameEditTextLayout in slot 15, maps to 0x2000000.
     */
    private boolean onChangeContractorCompanyNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ContractorCompanyNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 26, undertakenLetterEditTextLayout in slot 37, maps to 0x4000000.
     */
    private boolean onChangeUndertakenLetterEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding UndertakenLetterEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 27, dateFromEditTextLayout in slot 12, maps to 0x8000000.
     */
    private boolean onChangeDateFromEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateFromEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 28, statutoryApprovalsEditTextLayout in slot 35, maps to 0x10000000.
     */
    private boolean onChangeStatutoryApprovalsEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding StatutoryApprovalsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 29, workersEmiratesIdsEditTextLayout in slot 24, maps to 0x20000000.
     */
    private boolean onChangeWorkersEmiratesIdsEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding WorkersEmiratesIdsEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 30, registerEmailEditTextLayout in slot 5, maps to 0x40000000.
     */
    private boolean onChangeRegisterEmailEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding RegisterEmailEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 31, tradeLicenceValidityDateEditTextLayout in slot 14, maps to 0x80000000. That
     * is the top bit of an int, which only fits here because mDirtyFlags is a long.
     */
    private boolean onChangeTradeLicenceValidityDateEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding TradeLicenceValidityDateEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 32, selectCategoryWorksSpinner in slot 10, gives 1L << 32 = 0x100000000, beyond
     * the int range. Bits 33 to 35 above it belong to the item, the view model and listener setup.
     */
    private boolean onChangeSelectCategoryWorksSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectCategoryWorksSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the flags, reads the item if bit 33 or 35 is
     * set, and pushes those values. On bit 35 it also attaches and records the listeners. Finally
     * it executes every include, so their values reach the screen in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock. A setItem that arrives during the pass
            // therefore sets a fresh bit in mDirtyFlags and triggers another pass, instead of
            // being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, and these defaults are what reach the views when
        // the item is null.
        java.lang.String itemToDate = null;
        java.lang.String itemUnitNum = null;
        java.lang.String itemTradeLicenceValidateDate = null;
        java.lang.String itemTypeOfWorks = null;
        java.lang.String itemLocation = null;
        java.lang.String itemDurationOfWork = null;
        java.lang.String itemFromDate = null;
        java.lang.String itemWorkDescription = null;
        boolean itemAgree = false;
        java.lang.String itemPrimaryContactName = null;
        java.lang.String itemPrimaryContactNum = null;
        java.lang.String itemContractorsCompanyName = null;
        java.lang.String itemCommunityName = null;
        java.lang.String itemOtherTypeOfWorks = null;
        // mItem is read once into a local, so every getter below reads the same object even if
        // setItem runs again meanwhile.
        com.calsavia.socienta.model.WorkPermitModel item = mItem;
        java.lang.String itemRequirements = null;
        java.lang.String itemEmergencyContactName = null;
        java.lang.String itemCategoryOfWorks = null;
        java.lang.String itemEmergencyContactNum = null;

        // 0xa00000000 is bit 33 (item) plus bit 35 (full invalidation), so both an item change and
        // invalidateAll re-read the model. A view model change alone, bit 34, skips this block.
        if ((dirtyFlags & 0xa00000000L) != 0) {



                // With a null item the getters are skipped. For example, after setItem(null) every
                // text, date and spinner include is sent null and the checkbox is set unchecked.
                if (item != null) {
                    // read item.toDate
                    itemToDate = item.getToDate();
                    // read item.unitNum
                    itemUnitNum = item.getUnitNum();
                    // read item.tradeLicenceValidateDate
                    itemTradeLicenceValidateDate = item.getTradeLicenceValidateDate();
                    // read item.typeOfWorks
                    itemTypeOfWorks = item.getTypeOfWorks();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.durationOfWork
                    itemDurationOfWork = item.getDurationOfWork();
                    // read item.fromDate
                    itemFromDate = item.getFromDate();
                    // read item.workDescription
                    itemWorkDescription = item.getWorkDescription();
                    // read item.agree
                    itemAgree = item.getAgree();
                    // read item.primaryContactName
                    itemPrimaryContactName = item.getPrimaryContactName();
                    // read item.primaryContactNum
                    itemPrimaryContactNum = item.getPrimaryContactNum();
                    // read item.contractorsCompanyName
                    itemContractorsCompanyName = item.getContractorsCompanyName();
                    // read item.communityName
                    itemCommunityName = item.getCommunityName();
                    // read item.otherTypeOfWorks
                    itemOtherTypeOfWorks = item.getOtherTypeOfWorks();
                    // read item.requirements
                    itemRequirements = item.getRequirements();
                    // read item.emergencyContactName
                    itemEmergencyContactName = item.getEmergencyContactName();
                    // read item.categoryOfWorks
                    itemCategoryOfWorks = item.getCategoryOfWorks();
                    // read item.emergencyContactNum
                    itemEmergencyContactNum = item.getEmergencyContactNum();
                }
        }
        // Uses the same mask as the read above, so values are pushed in exactly the passes where
        // they were read.
        if ((dirtyFlags & 0xa00000000L) != 0) {

            // The checkbox takes the item's agree flag. The opposite direction, from the checkbox
            // back to the item, is handled by agreeCheckandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, itemAgree);
            // setMyInputValue only hands the value to the include, which applies it when
            // executeBindingsOn runs at the end of this pass. Only 17 of the 33 includes take a
            // model value; registerEmailEditTextLayout and the 15 attachment rows get none here.
            this.contractorCompanyNameEditTextLayout.setMyInputValue(itemContractorsCompanyName);
            this.dateFromEditTextLayout.setMyInputValue(itemFromDate);
            this.dateToEditTextLayout.setMyInputValue(itemToDate);
            this.emergencyContactNameEditTextLayout.setMyInputValue(itemEmergencyContactName);
            this.emergencyContactNumEditTextLayout.setMyInputValue(itemEmergencyContactNum);
            this.locationEditTextLayout.setMyInputValue(itemLocation);
            this.primaryContactNameEditTextLayout.setMyInputValue(itemPrimaryContactName);
            this.primaryContactNumEditTextLayout.setMyInputValue(itemPrimaryContactNum);
            this.requirementEditTextLayout.setMyInputValue(itemRequirements);
            this.selectAnotherTypeWorksSpinner.setMyInputValue(itemOtherTypeOfWorks);
            this.selectCategoryWorksSpinner.setMyInputValue(itemCategoryOfWorks);
            this.selectDurationOfWorksSpinner.setMyInputValue(itemDurationOfWork);
            this.selectTypeWorksSpinner.setMyInputValue(itemTypeOfWorks);
            this.selectUnitCommunityNameSpinner.setMyInputValue(itemCommunityName);
            this.tradeLicenceValidityDateEditTextLayout.setMyInputValue(itemTradeLicenceValidateDate);
            this.unitNumEditTextLayout.setMyInputValue(itemUnitNum);
            this.workDescEditTextLayout.setMyInputValue(itemWorkDescription);
        }
        // After construction, only invalidateAll sets bit 35. Listeners are therefore attached on
        // the first pass and again only after another full invalidation, never by setItem alone.
        if ((dirtyFlags & 0x800000000L) != 0) {

            // Passes null as the plain checked-change listener and the inverse listener as the
            // attribute-changed hook, so every user toggle runs
            // agreeCheckandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckandroidCheckedAttrChanged);
            // setBindingInverseListener detaches the listener remembered in the mOldEvent field,
            // if there is one, and attaches the current one. On the first pass the remembered
            // listener is null, so it only attaches.
            ViewDataBinding.setBindingInverseListener(this.contractorCompanyNameEditTextLayout, mOldEventMyInputValue1112523152, contractorCompanyNameEditTextLayoutmyInputValue);
                // Attachment, picker and spinner includes are clicked through their root view.
                // Each mCallback given here carries the source id that _internalCallbackOnClick
                // later switches on; this one carries source 10.
                this.contractorsCompanyTradeLicenceEditTextLayout.getRoot().setOnClickListener(mCallback62);
                this.dateFromEditTextLayout.getRoot().setOnClickListener(mCallback59);
            ViewDataBinding.setBindingInverseListener(this.dateFromEditTextLayout, mOldEventMyInputValue2108580367, dateFromEditTextLayoutmyInputValue);
                this.dateToEditTextLayout.getRoot().setOnClickListener(mCallback60);
            ViewDataBinding.setBindingInverseListener(this.dateToEditTextLayout, mOldEventMyInputValue1626991124, dateToEditTextLayoutmyInputValue);
                // The delete button in slot 4 uses mCallback78, source 26. Just below, the edit
                // button in slot 3 uses mCallback77, source 25; both of these pass the current
                // item to the view model.
                this.deleteRequestBtn.setOnClickListener(mCallback78);
                this.drawingPlansEditTextLayout.getRoot().setOnClickListener(mCallback73);
            ViewDataBinding.setBindingInverseListener(this.emergencyContactNameEditTextLayout, mOldEventMyInputValue1077990113, emergencyContactNameEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.emergencyContactNumEditTextLayout, mOldEventMyInputValue324630248, emergencyContactNumEditTextLayoutmyInputValue);
                this.insuranceEditTextLayout.getRoot().setOnClickListener(mCallback75);
                this.jopdEditTextLayout.getRoot().setOnClickListener(mCallback69);
                this.landlordUploadDocsFormEditButton.setOnClickListener(mCallback77);
            ViewDataBinding.setBindingInverseListener(this.locationEditTextLayout, mOldEventMyInputValue1057198241, locationEditTextLayoutmyInputValue);
                this.methodStatementEditTextLayout.getRoot().setOnClickListener(mCallback70);
                this.nocFromDeveloperEditTextLayout.getRoot().setOnClickListener(mCallback67);
                this.nocFromOwnerEditTextLayout.getRoot().setOnClickListener(mCallback66);
                this.operatorCertificateEditTextLayout.getRoot().setOnClickListener(mCallback72);
                this.otherDoc1EditTextLayout.getRoot().setOnClickListener(mCallback68);
            ViewDataBinding.setBindingInverseListener(this.primaryContactNameEditTextLayout, mOldEventMyInputValue322752413, primaryContactNameEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.primaryContactNumEditTextLayout, mOldEventMyInputValue2130704116, primaryContactNumEditTextLayoutmyInputValue);
            ViewDataBinding.setBindingInverseListener(this.requirementEditTextLayout, mOldEventMyInputValue1678077229, requirementEditTextLayoutmyInputValue);
                this.riskAssessmentEditTextLayout.getRoot().setOnClickListener(mCallback71);
                // Nine includes get both a click listener and an inverse listener: the five select
                // spinners, unitNumEditTextLayout and the three date pickers. The other text
                // includes get only an inverse listener, and the attachment rows get only a click
                // listener.
                this.selectAnotherTypeWorksSpinner.getRoot().setOnClickListener(mCallback56);
            ViewDataBinding.setBindingInverseListener(this.selectAnotherTypeWorksSpinner, mOldEventMyInputValue1042858432, selectAnotherTypeWorksSpinnermyInputValue);
                this.selectCategoryWorksSpinner.getRoot().setOnClickListener(mCallback57);
            ViewDataBinding.setBindingInverseListener(this.selectCategoryWorksSpinner, mOldEventMyInputValue336963787, selectCategoryWorksSpinnermyInputValue);
                this.selectDurationOfWorksSpinner.getRoot().setOnClickListener(mCallback58);
            ViewDataBinding.setBindingInverseListener(this.selectDurationOfWorksSpinner, mOldEventMyInputValue849767461, selectDurationOfWorksSpinnermyInputValue);
                this.selectTypeWorksSpinner.getRoot().setOnClickListener(mCallback55);
            ViewDataBinding.setBindingInverseListener(this.selectTypeWorksSpinner, mOldEventMyInputValue1252942547, selectTypeWorksSpinnermyInputValue);
                this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback53);
            ViewDataBinding.setBindingInverseListener(this.selectUnitCommunityNameSpinner, mOldEventMyInputValue300093294, selectUnitCommunityNameSpinnermyInputValue);
                this.statutoryApprovalsEditTextLayout.getRoot().setOnClickListener(mCallback74);
                this.tradeLicenceValidityDateEditTextLayout.getRoot().setOnClickListener(mCallback61);
            ViewDataBinding.setBindingInverseListener(this.tradeLicenceValidityDateEditTextLayout, mOldEventMyInputValue216477328, tradeLicenceValidityDateEditTextLayoutmyInputValue);
                this.undertakenLetterEditTextLayout.getRoot().setOnClickListener(mCallback76);
                this.unitNumEditTextLayout.getRoot().setOnClickListener(mCallback54);
            ViewDataBinding.setBindingInverseListener(this.unitNumEditTextLayout, mOldEventMyInputValue1984552269, unitNumEditTextLayoutmyInputValue);
                this.vehicleRegistrationNumberEditTextLayout.getRoot().setOnClickListener(mCallback65);
                this.visaCopyEditTextLayout.getRoot().setOnClickListener(mCallback64);
            ViewDataBinding.setBindingInverseListener(this.workDescEditTextLayout, mOldEventMyInputValue1620898425, workDescEditTextLayoutmyInputValue);
                this.workersEmiratesIdsEditTextLayout.getRoot().setOnClickListener(mCallback63);
        }
        // Remembers the listeners just attached, so that a later full pass can swap them out.
        // Nothing in this class reassigns the listener fields after construction, so later passes
        // hand the same object in as both old and new.
        if ((dirtyFlags & 0x800000000L) != 0) {
                mOldEventMyInputValue1112523152 = contractorCompanyNameEditTextLayoutmyInputValue;
                mOldEventMyInputValue2108580367 = dateFromEditTextLayoutmyInputValue;
                mOldEventMyInputValue1626991124 = dateToEditTextLayoutmyInputValue;
                mOldEventMyInputValue1077990113 = emergencyContactNameEditTextLayoutmyInputValue;
                mOldEventMyInputValue324630248 = emergencyContactNumEditTextLayoutmyInputValue;
                mOldEventMyInputValue1057198241 = locationEditTextLayoutmyInputValue;
                mOldEventMyInputValue322752413 = primaryContactNameEditTextLayoutmyInputValue;
                mOldEventMyInputValue2130704116 = primaryContactNumEditTextLayoutmyInputValue;
                mOldEventMyInputValue1678077229 = requirementEditTextLayoutmyInputValue;
                mOldEventMyInputValue1042858432 = selectAnotherTypeWorksSpinnermyInputValue;
                mOldEventMyInputValue336963787 = selectCategoryWorksSpinnermyInputValue;
                mOldEventMyInputValue849767461 = selectDurationOfWorksSpinnermyInputValue;
                mOldEventMyInputValue1252942547 = selectTypeWorksSpinnermyInputValue;
                mOldEventMyInputValue300093294 = selectUnitCommunityNameSpinnermyInputValue;
                mOldEventMyInputValue216477328 = tradeLicenceValidityDateEditTextLayoutmyInputValue;
                mOldEventMyInputValue1984552269 = unitNumEditTextLayoutmyInputValue;
                mOldEventMyInputValue1620898425 = workDescEditTextLayoutmyInputValue;
        }
        // Flushes each include in slot order 5 to 37 within this pass, so the values set above
        // appear now rather than waiting for each child's own scheduled pass.
        executeBindingsOn(registerEmailEditTextLayout);
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(unitNumEditTextLayout);
        executeBindingsOn(selectTypeWorksSpinner);
        executeBindingsOn(selectAnotherTypeWorksSpinner);
        executeBindingsOn(selectCategoryWorksSpinner);
        executeBindingsOn(selectDurationOfWorksSpinner);
        executeBindingsOn(dateFromEditTextLayout);
        executeBindingsOn(dateToEditTextLayout);
        executeBindingsOn(tradeLicenceValidityDateEditTextLayout);
        executeBindingsOn(contractorCompanyNameEditTextLayout);
        executeBindingsOn(primaryContactNameEditTextLayout);
        executeBindingsOn(primaryContactNumEditTextLayout);
        executeBindingsOn(emergencyContactNameEditTextLayout);
        executeBindingsOn(emergencyContactNumEditTextLayout);
        executeBindingsOn(locationEditTextLayout);
        executeBindingsOn(workDescEditTextLayout);
        executeBindingsOn(requirementEditTextLayout);
        executeBindingsOn(contractorsCompanyTradeLicenceEditTextLayout);
        executeBindingsOn(workersEmiratesIdsEditTextLayout);
        executeBindingsOn(visaCopyEditTextLayout);
        executeBindingsOn(vehicleRegistrationNumberEditTextLayout);
        executeBindingsOn(nocFromOwnerEditTextLayout);
        executeBindingsOn(nocFromDeveloperEditTextLayout);
        executeBindingsOn(otherDoc1EditTextLayout);
        executeBindingsOn(jopdEditTextLayout);
        executeBindingsOn(methodStatementEditTextLayout);
        executeBindingsOn(riskAssessmentEditTextLayout);
        executeBindingsOn(operatorCertificateEditTextLayout);
        executeBindingsOn(drawingPlansEditTextLayout);
        executeBindingsOn(statutoryApprovalsEditTextLayout);
        executeBindingsOn(insuranceEditTextLayout);
        executeBindingsOn(undertakenLetterEditTextLayout);
    }
    // Listener Stub Implementations
    private InverseBindingListener agreeCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox: it reads isChecked and writes the result into
        // the current item through setAgree. mItem is copied to a local and checked for null
        // first, so a toggle with no item bound changes no model and throws nothing.
        @Override
        public void onChange() {
            // Inverse of item.agree
            boolean itemAgree = agreeCheck.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setAgree(itemAgree)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setAgree(((boolean) (itemAgree)));
            }
        }
    };
    /**
     * Fires for property id 22 on contractorCompanyNameEditTextLayout and copies its
     * getMyInputValue into the item with setContractorsCompanyName. Each of the 17 listeners of
     * this kind pairs one include with one model setter. Each also copies mItem to a local before
     * the null check, and drops the edit when no item is bound.
     */
    private ViewDataBinding.PropertyChangedInverseListener contractorCompanyNameEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.contractorsCompanyName
            java.lang.String contractorCompanyNameEditTextLayoutmyInputValuecontractorsCompanyName = contractorCompanyNameEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setContractorsCompanyName(contractorCompanyNameEditTextLayoutmyInputValuecontractorsCompanyName)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setContractorsCompanyName(((java.lang.String) (contractorCompanyNameEditTextLayoutmyInputValuecontractorsCompanyName)));
            }
        }
    };
    /**
     * Carries the start date as a String in both directions: executeBindings sends
     * item.getFromDate out through setMyInputValue, and this listener brings the picked value back
     * through setFromDate.
     */
    private ViewDataBinding.PropertyChangedInverseListener dateFromEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.fromDate
            java.lang.String dateFromEditTextLayoutmyInputValueFromDate = dateFromEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setFromDate(dateFromEditTextLayoutmyInputValueFromDate)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setFromDate(((java.lang.String) (dateFromEditTextLayoutmyInputValueFromDate)));
            }
        }
    };
    /**
     * Does the same as the start-date listener for the end date, writing the picked value back
     * with setToDate.
     */
    private ViewDataBinding.PropertyChangedInverseListener dateToEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.toDate
            java.lang.String dateToEditTextLayoutmyInputValueToDate = dateToEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setToDate(dateToEditTextLayoutmyInputValueToDate)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setToDate(((java.lang.String) (dateToEditTextLayoutmyInputValueToDate)));
            }
        }
    };
    /**
     * Copies the emergency contact name into setEmergencyContactName whenever the include reports
     * id 22.
     */
    private ViewDataBinding.PropertyChangedInverseListener emergencyContactNameEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.emergencyContactName
            java.lang.String emergencyContactNameEditTextLayoutmyInputValueEmergencyContactName = emergencyContactNameEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setEmergencyContactName(emergencyContactNameEditTextLayoutmyInputValueEmergencyContactName)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setEmergencyContactName(((java.lang.String) (emergencyContactNameEditTextLayoutmyInputValueEmergencyContactName)));
            }
        }
    };
    /**
     * Copies the emergency contact number back as a String, through setEmergencyContactNum.
     */
    private ViewDataBinding.PropertyChangedInverseListener emergencyContactNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.emergencyContactNum
            java.lang.String emergencyContactNumEditTextLayoutmyInputValueEmergencyContactNum = emergencyContactNumEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setEmergencyContactNum(emergencyContactNumEditTextLayoutmyInputValueEmergencyContactNum)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setEmergencyContactNum(((java.lang.String) (emergencyContactNumEditTextLayoutmyInputValueEmergencyContactNum)));
            }
        }
    };
    /**
     * Writes the location text back into the item through setLocation.
     */
    private ViewDataBinding.PropertyChangedInverseListener locationEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.location
            java.lang.String locationEditTextLayoutmyInputValueLocation = locationEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setLocation(locationEditTextLayoutmyInputValueLocation)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setLocation(((java.lang.String) (locationEditTextLayoutmyInputValueLocation)));
            }
        }
    };
    /**
     * Writes the primary contact name back through setPrimaryContactName.
     */
    private ViewDataBinding.PropertyChangedInverseListener primaryContactNameEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.primaryContactName
            java.lang.String primaryContactNameEditTextLayoutmyInputValuePrimaryContactName = primaryContactNameEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setPrimaryContactName(primaryContactNameEditTextLayoutmyInputValuePrimaryContactName)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setPrimaryContactName(((java.lang.String) (primaryContactNameEditTextLayoutmyInputValuePrimaryContactName)));
            }
        }
    };
    /**
     * Writes the primary contact number back as a String through setPrimaryContactNum.
     */
    private ViewDataBinding.PropertyChangedInverseListener primaryContactNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.primaryContactNum
            java.lang.String primaryContactNumEditTextLayoutmyInputValuePrimaryContactNum = primaryContactNumEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setPrimaryContactNum(primaryContactNumEditTextLayoutmyInputValuePrimaryContactNum)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setPrimaryContactNum(((java.lang.String) (primaryContactNumEditTextLayoutmyInputValuePrimaryContactNum)));
            }
        }
    };
    /**
     * Writes the requirements text from requirementEditTextLayout into the item through
     * setRequirements.
     */
    private ViewDataBinding.PropertyChangedInverseListener requirementEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.requirements
            java.lang.String requirementEditTextLayoutmyInputValueRequirements = requirementEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setRequirements(requirementEditTextLayoutmyInputValueRequirements)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setRequirements(((java.lang.String) (requirementEditTextLayoutmyInputValueRequirements)));
            }
        }
    };
    /**
     * Its include is the single MyEditTextBinding in this layout, and the text it reports goes
     * straight into setOtherTypeOfWorks.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectAnotherTypeWorksSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.otherTypeOfWorks
            java.lang.String selectAnotherTypeWorksSpinnermyInputValueOtherTypeOfWorks = selectAnotherTypeWorksSpinner.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setOtherTypeOfWorks(selectAnotherTypeWorksSpinnermyInputValueOtherTypeOfWorks)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setOtherTypeOfWorks(((java.lang.String) (selectAnotherTypeWorksSpinnermyInputValueOtherTypeOfWorks)));
            }
        }
    };
    /**
     * The chosen category comes back from the spinner include as a String and is stored with
     * setCategoryOfWorks.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectCategoryWorksSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.categoryOfWorks
            java.lang.String selectCategoryWorksSpinnermyInputValueCategoryOfWorks = selectCategoryWorksSpinner.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setCategoryOfWorks(selectCategoryWorksSpinnermyInputValueCategoryOfWorks)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setCategoryOfWorks(((java.lang.String) (selectCategoryWorksSpinnermyInputValueCategoryOfWorks)));
            }
        }
    };
    /**
     * The chosen duration comes back as a String and is stored with setDurationOfWork.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectDurationOfWorksSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.durationOfWork
            java.lang.String selectDurationOfWorksSpinnermyInputValueDurationOfWork = selectDurationOfWorksSpinner.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setDurationOfWork(selectDurationOfWorksSpinnermyInputValueDurationOfWork)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setDurationOfWork(((java.lang.String) (selectDurationOfWorksSpinnermyInputValueDurationOfWork)));
            }
        }
    };
    /**
     * The chosen type of works is stored with setTypeOfWorks.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectTypeWorksSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.typeOfWorks
            java.lang.String selectTypeWorksSpinnermyInputValueTypeOfWorks = selectTypeWorksSpinner.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setTypeOfWorks(selectTypeWorksSpinnermyInputValueTypeOfWorks)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setTypeOfWorks(((java.lang.String) (selectTypeWorksSpinnermyInputValueTypeOfWorks)));
            }
        }
    };
    /**
     * The chosen community name is stored with setCommunityName.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectUnitCommunityNameSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.communityName
            java.lang.String selectUnitCommunityNameSpinnermyInputValueCommunityName = selectUnitCommunityNameSpinner.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setCommunityName(selectUnitCommunityNameSpinnermyInputValueCommunityName)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setCommunityName(((java.lang.String) (selectUnitCommunityNameSpinnermyInputValueCommunityName)));
            }
        }
    };
    /**
     * Pairs with the push of getTradeLicenceValidateDate in executeBindings, closing the two-way
     * loop for the trade licence date.
     */
    private ViewDataBinding.PropertyChangedInverseListener tradeLicenceValidityDateEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.tradeLicenceValidateDate
            java.lang.String tradeLicenceValidityDateEditTextLayoutmyInputValueTradeLicenceValidateDate = tradeLicenceValidityDateEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setTradeLicenceValidateDate(tradeLicenceValidityDateEditTextLayoutmyInputValueTradeLicenceValidateDate)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setTradeLicenceValidateDate(((java.lang.String) (tradeLicenceValidityDateEditTextLayoutmyInputValueTradeLicenceValidateDate)));
            }
        }
    };
    /**
     * The unit include is a dialog spinner, and its chosen value is stored with setUnitNum.
     */
    private ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.unitNum
            java.lang.String unitNumEditTextLayoutmyInputValueUnitNum = unitNumEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setUnitNum(unitNumEditTextLayoutmyInputValueUnitNum)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setUnitNum(((java.lang.String) (unitNumEditTextLayoutmyInputValueUnitNum)));
            }
        }
    };
    /**
     * Writes the work description text back through setWorkDescription; this is the last of the 17
     * include listeners.
     */
    private ViewDataBinding.PropertyChangedInverseListener workDescEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.workDescription
            java.lang.String workDescEditTextLayoutmyInputValueWorkDescription = workDescEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.setWorkDescription(workDescEditTextLayoutmyInputValueWorkDescription)
            com.calsavia.socienta.model.WorkPermitModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setWorkDescription(((java.lang.String) (workDescEditTextLayoutmyInputValueWorkDescription)));
            }
        }
    };
    /**
     * Receives every click from the mCallback wrappers. sourceId, from 1 to 26, picks the view
     * model method, and callbackArg_0, the clicked view, is not read. Each case copies mViewModel
     * to a local and skips the call when it is null, so clicks before setViewModel do nothing. An
     * id outside 1 to 26 matches no case and has no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mCallback53 on the root of selectUnitCommunityNameSpinner.
            case 1: {
                // localize variables for thread safety
                // viewModel.chooseCommunityClicked()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseCommunityClicked();
                }
                break;
            }
            // Source 2 comes from mCallback54 on the root of unitNumEditTextLayout.
            case 2: {
                // localize variables for thread safety
                // viewModel.chooseUnitClicked()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseUnitClicked();
                }
                break;
            }
            // Source 3 comes from mCallback55 on the root of selectTypeWorksSpinner.
            case 3: {
                // localize variables for thread safety
                // viewModel.chooseTypeOfWorksClicked()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseTypeOfWorksClicked();
                }
                break;
            }
            // Source 4 comes from mCallback56 on the root of selectAnotherTypeWorksSpinner. It
            // reaches the same chooseTypeOfWorksClicked method as source 3.
            case 4: {
                // localize variables for thread safety
                // viewModel.chooseTypeOfWorksClicked()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseTypeOfWorksClicked();
                }
                break;
            }
            // Source 5 comes from mCallback57 on the root of selectCategoryWorksSpinner.
            case 5: {
                // localize variables for thread safety
                // viewModel.chooseCategoryOfWorksClicked()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseCategoryOfWorksClicked();
                }
                break;
            }
            // Source 6 comes from mCallback58 on the root of selectDurationOfWorksSpinner.
            case 6: {
                // localize variables for thread safety
                // viewModel.chooseDurationOfWorksClicked()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseDurationOfWorksClicked();
                }
                break;
            }
            // Source 7 comes from mCallback59 on the root of the start-date picker,
            // dateFromEditTextLayout.
            case 7: {
                // localize variables for thread safety
                // viewModel.onFromDatePicker()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFromDatePicker();
                }
                break;
            }
            // Source 8 comes from mCallback60 on the root of the end-date picker,
            // dateToEditTextLayout.
            case 8: {
                // localize variables for thread safety
                // viewModel.onToDatePicker()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToDatePicker();
                }
                break;
            }
            // Source 9 comes from mCallback61 on the root of
            // tradeLicenceValidityDateEditTextLayout.
            case 9: {
                // localize variables for thread safety
                // viewModel.onTradeLicenceDatePicker()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTradeLicenceDatePicker();
                }
                break;
            }
            // Source 10 comes from mCallback62 on the root of
            // contractorsCompanyTradeLicenceEditTextLayout, the first attachment row.
            case 10: {
                // localize variables for thread safety
                // viewModel.chooseContractorsCompanyTradeLicence()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseContractorsCompanyTradeLicence();
                }
                break;
            }
            // Source 11 comes from mCallback63 on the root of workersEmiratesIdsEditTextLayout.
            case 11: {
                // localize variables for thread safety
                // viewModel.chooseWorkersEmiratesIds()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseWorkersEmiratesIds();
                }
                break;
            }
            // Source 12 comes from mCallback64 on the root of visaCopyEditTextLayout.
            case 12: {
                // localize variables for thread safety
                // viewModel.chooseVisaCopy()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseVisaCopy();
                }
                break;
            }
            // Source 13 comes from mCallback65 on the root of
            // vehicleRegistrationNumberEditTextLayout.
            case 13: {
                // localize variables for thread safety
                // viewModel.chooseVehicleRegistrationNumber()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseVehicleRegistrationNumber();
                }
                break;
            }
            // Source 14 comes from mCallback66 on the root of nocFromOwnerEditTextLayout.
            case 14: {
                // localize variables for thread safety
                // viewModel.chooseNocFromOwner()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseNocFromOwner();
                }
                break;
            }
            // Source 15 comes from mCallback67 on the root of nocFromDeveloperEditTextLayout.
            case 15: {
                // localize variables for thread safety
                // viewModel.chooseNocFromDeveloper()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseNocFromDeveloper();
                }
                break;
            }
            // Source 16 comes from mCallback68 on the root of otherDoc1EditTextLayout.
            case 16: {
                // localize variables for thread safety
                // viewModel.chooseOtherDoc1()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseOtherDoc1();
                }
                break;
            }
            // Source 17 comes from mCallback69 on the root of jopdEditTextLayout.
            case 17: {
                // localize variables for thread safety
                // viewModel.chooseJOPD()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseJOPD();
                }
                break;
            }
            // Source 18 comes from mCallback70 on the root of methodStatementEditTextLayout.
            case 18: {
                // localize variables for thread safety
                // viewModel.chooseMethodStatement()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseMethodStatement();
                }
                break;
            }
            // Source 19 comes from mCallback71 on the root of riskAssessmentEditTextLayout.
            case 19: {
                // localize variables for thread safety
                // viewModel.chooseRiskAssessment()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseRiskAssessment();
                }
                break;
            }
            // Source 20 comes from mCallback72 on the root of operatorCertificateEditTextLayout.
            case 20: {
                // localize variables for thread safety
                // viewModel.chooseOperatorCertificate()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseOperatorCertificate();
                }
                break;
            }
            // Source 21 comes from mCallback73 on the root of drawingPlansEditTextLayout.
            case 21: {
                // localize variables for thread safety
                // viewModel.chooseDrawingsPlans()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseDrawingsPlans();
                }
                break;
            }
            // Source 22 comes from mCallback74 on the root of statutoryApprovalsEditTextLayout.
            case 22: {
                // localize variables for thread safety
                // viewModel.chooseStatutoryApprovals()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseStatutoryApprovals();
                }
                break;
            }
            // Source 23 comes from mCallback75 on the root of insuranceEditTextLayout.
            case 23: {
                // localize variables for thread safety
                // viewModel.chooseInsurance()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseInsurance();
                }
                break;
            }
            // Source 24 comes from mCallback76 on the root of undertakenLetterEditTextLayout, the
            // last attachment row.
            case 24: {
                // localize variables for thread safety
                // viewModel.chooseUndertakingLetter()
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.chooseUndertakingLetter();
                }
                break;
            }
            // Source 25 comes from mCallback77 on landlordUploadDocsFormEditButton in slot 3. Only
            // the view model is null-checked; the item read at click time is passed on as it is,
            // so onEdit receives null when no item is bound.
            case 25: {
                // localize variables for thread safety
                // item
                com.calsavia.socienta.model.WorkPermitModel item = mItem;
                // viewModel.onEdit(item)
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {








                    viewModel.onEdit(item);
                }
                break;
            }
            // Source 26 comes from mCallback78 on deleteRequestBtn in slot 4. As with source 25,
            // the item is read at click time and may be null when it is passed to onDelete.
            case 26: {
                // localize variables for thread safety
                // item
                com.calsavia.socienta.model.WorkPermitModel item = mItem;
                // viewModel.onDelete(item)
                com.calsavia.socienta.presentation.home.work_permit.WorkPermitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {








                    viewModel.onDelete(item);
                }
                break;
            }
        }
    }
    // dirty flag
    // bits 0-32: included layouts, bit 33: item, bit 34: viewModel, bit 35: one-time listener setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
