/*
 * Binds the maintenance request screen to a MaintenanceRequestModel and a
 * MaintenanceRequestViewModel. Views are found once by mapBindings and stored in an indexed array,
 * and the two included spinner layouts are tracked as child bindings. Setters record what changed
 * as bits in mDirtyFlags and then request a rebind. executeBindings later consumes those bits: it
 * pushes model values into the checkbox, text views and spinners, and on a full pass it attaches
 * listeners. Changes also flow back: the inverse listeners copy the checkbox state, request text
 * and spinner input values into the model, and clicks are routed by source id through
 * _internalCallbackOnClick to the view model.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so the four OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentMaintenaceRequestBindingImpl extends FragmentMaintenaceRequestBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 40 is the size of the bindings array, slots 0 to 39, and it must agree with the
        // count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Declares two includes of my_dialog_spinner inside the view in slot 1 (mboundView1). They
        // land in slots 7 and 8, which the constructor casts to the two MyDialogSpinnerBinding
        // fields.
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner"},
            new int[] {7, 8},
            new int[] {com.calsavia.socienta.R.layout.my_dialog_spinner,
                com.calsavia.socienta.R.layout.my_dialog_spinner});
        // Maps view ids to slots 9 to 39 so that mapBindings can fill those slots for the base
        // class fields; no expression in executeBindings touches these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_request_for, 9);
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_status, 10);
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_request_status, 11);
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_status_value, 12);
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_remarks, 13);
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_remarks, 14);
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_read_more_less, 15);
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_created_by, 16);
        sViewsWithIds.put(com.calsavia.socienta.R.id.imageView2, 17);
        sViewsWithIds.put(com.calsavia.socienta.R.id.maintenance_request_rejection_layout, 18);
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_spn_request_category, 19);
        sViewsWithIds.put(com.calsavia.socienta.R.id.maintenance_request_category_spinner, 20);
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_spn_request_subcategory, 21);
        sViewsWithIds.put(com.calsavia.socienta.R.id.maintenance_request_subcategory_spinner, 22);
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_spn_request_location_spinner, 23);
        sViewsWithIds.put(com.calsavia.socienta.R.id.maintenance_request_location_spinner, 24);
        sViewsWithIds.put(com.calsavia.socienta.R.id.pls_describe_ur_issue_text_view, 25);
        sViewsWithIds.put(com.calsavia.socienta.R.id.documents_required_text_view, 26);
        sViewsWithIds.put(com.calsavia.socienta.R.id.if_u_ve_pic_text_view, 27);
        sViewsWithIds.put(com.calsavia.socienta.R.id.recycler_unknown_files, 28);
        sViewsWithIds.put(com.calsavia.socienta.R.id.terms_and_cond_text_view, 29);
        sViewsWithIds.put(com.calsavia.socienta.R.id.terms_container, 30);
        sViewsWithIds.put(com.calsavia.socienta.R.id.terms_and_cond_content_text_view, 31);
        sViewsWithIds.put(com.calsavia.socienta.R.id.terms_web_view, 32);
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_disclaimer, 33);
        sViewsWithIds.put(com.calsavia.socienta.R.id.bottom_space, 34);
        sViewsWithIds.put(com.calsavia.socienta.R.id.disable_layout, 35);
        sViewsWithIds.put(com.calsavia.socienta.R.id.buttons_layout, 36);
        sViewsWithIds.put(com.calsavia.socienta.R.id.submit_btn, 37);
        sViewsWithIds.put(com.calsavia.socienta.R.id.maintenanceRequestProgressBar, 38);
        sViewsWithIds.put(com.calsavia.socienta.R.id.btn_show_request_comments, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Each callback pairs this binding with a source id: mCallback133 uses 1, mCallback134 uses 2,
     * mCallback135 uses 3 and mCallback136 uses 4. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1269092015 = null;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue568843542 = null;
    /**
     * Runs when the checkbox changes and copies isChecked into model.setAgree. If no model is set
     * the change is dropped, and the checkbox keeps showing it.
     */
    private androidx.databinding.InverseBindingListener agreeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getAgree()
            //         is model.setAgree((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheck.isChecked();
            // localize variables for thread safety
            // model
            com.calsavia.socienta.model.MaintenanceRequestModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAgree(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs from the text watcher on each edit of requestContentEditText and writes the current
     * text string into model.setContent. It does nothing while mModel is null.
     */
    private androidx.databinding.InverseBindingListener requestContentEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getContent()
            //         is model.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(requestContentEditText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calsavia.socienta.model.MaintenanceRequestModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Observes the myInputValue property of the community spinner include and writes its value
     * into model.setCommunityName whenever that property changes.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener selectUnitCommunityNameSpinnermyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.getCommunityName()
            //         is model.setCommunityName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = selectUnitCommunityNameSpinner.getMyInputValue();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calsavia.socienta.model.MaintenanceRequestModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCommunityName(callbackArg_0);
            }
        }
    };
    /**
     * Works the same way as the community listener above, but for the unit include, writing into
     * model.setUnitNum.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.getUnitNum()
            //         is model.setUnitNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = unitNumEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calsavia.socienta.model.MaintenanceRequestModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setUnitNum(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 40-slot array, using sIncludes for
     * the two spinner layouts and sViewsWithIds for the id-only views.
     */
    public FragmentMaintenaceRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenaceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which matches the two cases, 0 and 1,
        // that onFieldChange handles for the spinner includes.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
            , (android.widget.FrameLayout) bindings[36]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.EditText) bindings[3]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[7]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.webkit.WebView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these bound views, so they no longer
        // carry binding markers.
        this.agreeCheck.setTag(null);
        this.deleteRequestBtn.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.requestContentEditText.setTag(null);
        // Registers both includes as children of this binding, so the invalidate, pending-check
        // and execute calls further down can reach them.
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.unitNumEditTextLayout);
        setRootTag(root);
        // listeners
        mCallback136 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback133 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty at the end of construction, after all listeners exist, so the
        // first executeBindings sets every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here, because each block in executeBindings
                // that checks a bit also fires on 0x10.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own views refresh in the same pass as this
        // layout.
        selectUnitCommunityNameSpinner.invalidateAll();
        unitNumEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then asks each include, so the method
            // returns true if any of the three has work queued.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20 and 38 route to setModel and setViewModel. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (20 == variableId) {
            setModel((com.calsavia.socienta.model.MaintenanceRequestModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calsavia.socienta.model.MaintenanceRequestModel Model) {
        // Sets bit 0x4, which falls inside the 0x14 mask in executeBindings. The next pass
        // therefore re-reads all five model getters and rewrites the views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel ViewModel) {
        // The view model is not read during binding; each click handler reads mViewModel when the
        // click happens, so a new view model takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner down to both includes so they observe with the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is unitNumEditTextLayout and local field 1 is
        // selectUnitCommunityNameSpinner. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitNumEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeSelectUnitCommunityNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnitNumEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        // Only fieldId 0 sets a bit, 0x1. Any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectUnitCommunityNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        // Sets bit 0x2 for the community include under the same rule as the unit handler above:
        // only fieldId 0 counts.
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
        synchronized(this) {
            // Copies the flags and clears them under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringModelContent = null;
        // localize variables for thread safety
        // model
        com.calsavia.socienta.model.MaintenanceRequestModel model = mModel;
        // value for model.getCommunityName()
        java.lang.String modelCommunityName = null;
        // value for model.getUnitNum()
        java.lang.String modelUnitNum = null;
        // value for model.getAgree()
        boolean modelAgree = false;
        // value for model.getAdminRemark()
        java.lang.String modelAdminRemark = null;

        // 0x14 is 0x10 | 0x4, so the model is read on a full invalidate or after setModel. For
        // example, after setModel alone dirtyFlags is 0x4, and 0x4 & 0x14 = 0x4, so the model is
        // read. A change reported by an include alone gives 0x1 or 0x2, which ANDs to 0, so the
        // model is not re-read.
        if ((dirtyFlags & 0x14L) != 0) {





                // With a null model the locals keep null and false, so the pass below clears the
                // texts and spinner values and unchecks the checkbox.
                if (model != null) {
                    // read model.getCommunityName()
                    modelCommunityName = model.getCommunityName();
                    // read model.getUnitNum()
                    modelUnitNum = model.getUnitNum();
                    // read model.getContent()
                    androidStringModelContent = model.getContent();
                    // read model.getAdminRemark()
                    modelAdminRemark = model.getAdminRemark();
                    // read model.getAgree()
                    modelAgree = model.getAgree();
                }
        }
        // This block runs before the listener block, so on the first pass the model values reach
        // the views before any inverse listener is attached.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, modelAgree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAdminRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestContentEditText, androidStringModelContent);
            this.selectUnitCommunityNameSpinner.setMyInputValue(modelCommunityName);
            this.unitNumEditTextLayout.setMyInputValue(modelUnitNum);
        }
        // Listeners are attached only on a full invalidate (0x10), not each time the model
        // changes, because they read mModel when they fire rather than holding a copy.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (null), (agreeCheckandroidCheckedAttrChanged));
            this.deleteRequestBtn.setOnClickListener(mCallback136);
            this.editBtn.setOnClickListener(mCallback135);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.requestContentEditText, null, null, null, requestContentEditTextandroidTextAttrChanged);
            // A click anywhere on the root of an included spinner layout is routed through
            // mCallback133 or mCallback134, not through a view inside the include.
            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback133);
                    androidx.databinding.ViewDataBinding.setBindingInverseListener(
                            this.selectUnitCommunityNameSpinner, mOldEventMyInputValue568843542, selectUnitCommunityNameSpinnermyInputValue);
            this.unitNumEditTextLayout.getRoot().setOnClickListener(mCallback134);
                    androidx.databinding.ViewDataBinding.setBindingInverseListener(
                            this.unitNumEditTextLayout, mOldEventMyInputValue1269092015, unitNumEditTextLayoutmyInputValue);
        }
        // Records the listeners just attached as the old ones, so a later full pass swaps them
        // instead of adding duplicates.
        if ((dirtyFlags & 0x10L) != 0) {
                mOldEventMyInputValue568843542 = selectUnitCommunityNameSpinnermyInputValue;
                mOldEventMyInputValue1269092015 = unitNumEditTextLayoutmyInputValue;
        }
        // Runs any pending bindings of the includes in this same pass, which pushes the
        // myInputValue values set above into their views.
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(unitNumEditTextLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 4 is the delete button, 1 the community include root, 2 the unit include root
        // and 3 the edit button, as wired in executeBindings.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel viewModel = mViewModel;



                // With no view model set the click is ignored; the same guard applies in each case
                // below.
                if (viewModel != null) {




                    viewModel.onDelete();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel viewModel = mViewModel;



                if (viewModel != null) {




                    viewModel.chooseCommunityClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel viewModel = mViewModel;



                if (viewModel != null) {




                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.maintenance_request.provider.MaintenanceRequestViewModel viewModel = mViewModel;
                // model
                com.calsavia.socienta.model.MaintenanceRequestModel model = mModel;



                // Passes the current mModel to onEdit; it may be null, because only the view model
                // is checked here.
                if (viewModel != null) {




                    viewModel.onEdit(model);
                }
                break;
            }
        }
    }
}
