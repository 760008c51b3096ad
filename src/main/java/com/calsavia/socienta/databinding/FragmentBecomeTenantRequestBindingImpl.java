/*
 * Binds the become-tenant request layout to a BecomeTenantRequestModel item and a
 * BecomeTenantRequestViewModel. The constructor gets the views in 29 slots and passes them to the
 * superclass. It then wires five click callbacks and calls invalidateAll to schedule a first pass.
 * Setters and changes in the included layouts OR bits into mDirtyFlags, and executeBindings takes
 * those bits and clears them under the lock. On that pass it copies item fields into the checkbox
 * and the three included layouts, and on a full pass it also attaches listeners. Edits flow back
 * through inverse listeners that write into the current item, and clicks are sent by id to view
 * model methods.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

/**
 * Implements the callback Listener so that each OnClickListener created with this and an id calls
 * back into _internalCallbackOnClick with that id.
 */
public class FragmentBecomeTenantRequestBindingImpl extends FragmentBecomeTenantRequestBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 slots match the count given to mapBindings, and every view the constructor reads
        // sits at an index below 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The three layouts included inside the view at slot 1 go into slots 5, 6 and 7: two
        // spinner layouts, then the date picker title layout.
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_date_picker_over_flow_title"},
            new int[] {5, 6, 7},
            new int[] {R.layout.my_dialog_spinner, R.layout.my_dialog_spinner,
                R.layout.my_date_picker_over_flow_title});
        // Views that have ids but no binding expressions are mapped to slots 8 to 28, and the
        // constructor reads them back by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_request_for, 8);
        sViewsWithIds.put(R.id.lyt_status, 9);
        sViewsWithIds.put(R.id.txt_request_status, 10);
        sViewsWithIds.put(R.id.txt_status_value, 11);
        sViewsWithIds.put(R.id.lyt_remarks, 12);
        sViewsWithIds.put(R.id.txt_remarks, 13);
        sViewsWithIds.put(R.id.txt_read_more_less, 14);
        sViewsWithIds.put(R.id.txt_created_by, 15);
        sViewsWithIds.put(R.id.requester_info_text_view, 16);
        sViewsWithIds.put(R.id.documents_required_text_view, 17);
        sViewsWithIds.put(R.id.only_pdf_image, 18);
        sViewsWithIds.put(R.id.recycler_dynamic_personal_files, 19);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 20);
        sViewsWithIds.put(R.id.terms_container, 21);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 22);
        sViewsWithIds.put(R.id.terms_web_view, 23);
        sViewsWithIds.put(R.id.lyt_disable, 24);
        sViewsWithIds.put(R.id.lyt_buttons, 25);
        sViewsWithIds.put(R.id.btn_download_approval_request_file, 26);
        sViewsWithIds.put(R.id.btn_show_request_comments, 27);
        sViewsWithIds.put(R.id.becomeLandLordRequest_progressBar, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentBecomeTenantRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an Object array, using the include and id
        // tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentBecomeTenantRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three included bindings, which
        // onFieldChange handles as ids 0 to 2. Each cast takes a fixed slot, so the argument order
        // must match the superclass parameters, or a view ends up in the wrong field or the cast
        // fails.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.Button) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.webkit.WebView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[6]
            );
        // Clears the tag that the mapping step used to find each bound view, so the view no longer
        // carries it.
        this.agreeCheck.setTag(null);
        // Registers the included binding as contained in this one, so a rebind that the child
        // requests goes through this parent.
        setContainedBinding(this.dateTenancyEditTextLayout);
        this.deleteRequestBtn.setTag(null);
        this.landlordUploadDocsFormSubmitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.unitNumEditTextLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Starts the first full binding pass, which also attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 instead of ORing it. 0x20 is the bit that makes executeBindings attach
        // listeners, and it also matches the 0x28 mask: 0x20 & 0x28 = 0x20, which is not zero, so
        // item values are copied too.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated as well.
        selectUnitCommunityNameSpinner.invalidateAll();
        unitNumEditTextLayout.invalidateAll();
        dateTenancyEditTextLayout.invalidateAll();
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
        if (dateTenancyEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (17 == variableId) {
                setItem((com.calsavia.socienta.model.BecomeTenantRequestModel) variable);
            }
            else if (38 == variableId) {
                setViewModel((com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x8 so the next executeBindings copies the item fields. It notifies with the same
     * id that setVariable accepts, then schedules a rebind.
     */
    public void setItem(@Nullable com.calsavia.socienta.model.BecomeTenantRequestModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. The click handlers read mViewModel at the moment of each click, so a new view
     * model is used without attaching listeners again.
     */
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateTenancyEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnitNumEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeDateTenancyEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeSelectUnitCommunityNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the dirty bit and returns true. Any other field id returns false and
     * requests no rebind.
     */
    private boolean onChangeUnitNumEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDateTenancyEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateTenancyEditTextLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeSelectUnitCommunityNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // this pass sets new bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String communityName = null;
        // mItem is read once, so the whole pass uses one item even if setItem runs at the same
        // time.
        com.calsavia.socienta.model.BecomeTenantRequestModel item = mItem;
        java.lang.String unitNum = null;
        boolean agree = false;
        java.lang.String tenancyDate = null;

        // The mask 0x28 is the item bit 0x8 plus the full-pass bit 0x20. If item is null, the
        // defaults (null strings and false) are pushed and the views are cleared.
        if ((dirtyFlags & 0x28L) != 0) {
            // read item
            if (item != null) {
                // read item.communityName
                communityName = item.getCommunityName();
                // read item.unitNum
                unitNum = item.getUnitNum();
                // read item.agree
                agree = item.getAgree();
                // read item.tenancyDate
                tenancyDate = item.getTenancyDate();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Pushes the item values into the checkbox and into the input value of each included
            // layout.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, agree);
            this.dateTenancyEditTextLayout.setMyInputValue(tenancyDate);
            this.selectUnitCommunityNameSpinner.setMyInputValue(communityName);
            this.unitNumEditTextLayout.setMyInputValue(unitNum);
        }
        // Runs only on a full pass, so listeners are attached once per invalidateAll and not on
        // every item change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckandroidCheckedAttrChanged);
            this.dateTenancyEditTextLayout.getRoot().setOnClickListener(mCallback3);
            // setBindingInverseListener needs the listener attached before, so it can take it off
            // the child and put the new one on.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.dateTenancyEditTextLayout, mOldEventMyInputValue460450248, dateTenancyEditTextLayoutmyInputValue);
            this.deleteRequestBtn.setOnClickListener(mCallback5);
            this.landlordUploadDocsFormSubmitButton.setOnClickListener(mCallback4);
            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback1);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.selectUnitCommunityNameSpinner, mOldEventMyInputValue551998276, selectUnitCommunityNameSpinnermyInputValue);
            this.unitNumEditTextLayout.getRoot().setOnClickListener(mCallback2);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.unitNumEditTextLayout, mOldEventMyInputValue1133248252, unitNumEditTextLayoutmyInputValue);
        }
        // Stores the listeners just attached as the old ones, for the next full pass to swap out.
        if ((dirtyFlags & 0x20L) != 0) {
                mOldEventMyInputValue460450248 = dateTenancyEditTextLayoutmyInputValue;
                mOldEventMyInputValue551998276 = selectUnitCommunityNameSpinnermyInputValue;
                mOldEventMyInputValue1133248252 = unitNumEditTextLayoutmyInputValue;
        }
        // The included bindings run after their input values are set, so those values show in the
        // same frame.
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(unitNumEditTextLayout);
        executeBindingsOn(dateTenancyEditTextLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseCommunityClicked();
                }
                break;
            }
            case 2: {
                com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 3: {
                com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTenancyDatePickerClicked();
                }
                break;
            }
            case 4: {
                com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSubmit();
                }
                break;
            }
            case 5: {
                com.calsavia.socienta.presentation.home.become_tenant.BecomeTenantRequestViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeleteRequestClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener agreeCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the checkbox state and writes it to the current item. If no item is set, the
        // change is dropped.
        @Override
        public void onChange() {
            // Inverse of item.agree
            boolean itemAgree = agreeCheck.isChecked();
            // item != null
            boolean itemJavaLangObjectNull;
            // item
            com.calsavia.socienta.model.BecomeTenantRequestModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setAgree(((boolean) (itemAgree)));
            }
        }
    };
    /**
     * The inverse listener last attached to each included layout. It is null until the first full
     * pass.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue460450248 = null;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue551998276 = null;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1133248252 = null;
    /**
     * Runs when the included date layout reports a change to its input value, and copies that
     * value into the current item's tenancy date if there is an item.
     */
    private ViewDataBinding.PropertyChangedInverseListener dateTenancyEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.tenancyDate
            java.lang.String itemTenancyDate = dateTenancyEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull;
            // item
            com.calsavia.socienta.model.BecomeTenantRequestModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setTenancyDate(((java.lang.String) (itemTenancyDate)));
            }
        }
    };
    /**
     * Copies the community spinner's input value back into the current item's community name. It
     * does nothing when no item is set.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectUnitCommunityNameSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.communityName
            java.lang.String itemCommunityName = selectUnitCommunityNameSpinner.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull;
            // item
            com.calsavia.socienta.model.BecomeTenantRequestModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setCommunityName(((java.lang.String) (itemCommunityName)));
            }
        }
    };
    /**
     * Copies the unit layout's input value back into the current item's unit number. It does
     * nothing when no item is set.
     */
    private ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.unitNum
            java.lang.String itemUnitNum = unitNumEditTextLayout.getMyInputValue();
            // item != null
            boolean itemJavaLangObjectNull;
            // item
            com.calsavia.socienta.model.BecomeTenantRequestModel item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setUnitNum(((java.lang.String) (itemUnitNum)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitNumEditTextLayout
        flag 1 (0x2L): dateTenancyEditTextLayout
        flag 2 (0x4L): selectUnitCommunityNameSpinner
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
