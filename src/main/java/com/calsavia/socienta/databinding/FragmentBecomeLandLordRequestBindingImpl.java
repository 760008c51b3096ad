/*
 * Binds a request form layout to a BecomeLandlordRequestModel (variable id 17) and a
 * BecomeLandLordRequestViewModel (variable id 38). The setters and child-change callbacks set bits
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings then consumes
 * those bits: it pushes the model's four values into the checkbox and three included bindings, and
 * on the first pass it attaches the click and inverse listeners. The inverse listeners copy user
 * edits back into the model. Clicks go through _internalCallbackOnClick, which routes each source
 * id to a view-model method.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.R;
import com.calsavia.socienta.generated.callback.OnClickListener;
import com.calsavia.socienta.model.BecomeLandlordRequestModel;
import com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestViewModel;

/**
 * Implements OnClickListener.Listener so each of the five OnClickListener instances created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentBecomeLandLordRequestBindingImpl extends FragmentBecomeLandLordRequestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 28 matches the size of the bindings array built by mapBindings.
        // setIncludes(1, ...) declares that the view at slot 1 (mboundView1) holds three included
        // layouts, stored at slots 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_date_picker_over_flow_title"},
            new int[] {5, 6, 7},
            new int[] {R.layout.my_dialog_spinner, R.layout.my_dialog_spinner,
                R.layout.my_date_picker_over_flow_title});
        // Maps views that carry no binding expressions to fixed slots 8 to 27, so that mapBindings
        // can place them in the array and the constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.lyt_buttons, 24);
        sViewsWithIds.put(R.id.btn_download_approval_request_file, 25);
        sViewsWithIds.put(R.id.btn_show_request_comments, 26);
        sViewsWithIds.put(R.id.becomeLandLordRequest_progressBar, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback97;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback93;
    /**
     * Each field remembers the inverse listener last registered on one included binding, so
     * setBindingInverseListener can swap out the old one. All three are null until the first
     * listener pass in executeBindings assigns them.
     */
    private InverseBindingListener mOldEventMyInputValue1551491764;
    private InverseBindingListener mOldEventMyInputValue769088906;
    private InverseBindingListener mOldEventMyInputValue906703455;
    // Inverse Binding Event Handlers
    private InverseBindingListener agreeCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.agree
            //         is item.setAgree(callbackArg_0)
            boolean callbackArg_0 = agreeCheck.isChecked();
            // localize variables for thread safety
            boolean itemAgree = false;
            BecomeLandlordRequestModel item = mItem;
            itemAgree = callbackArg_0;
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setAgree(itemAgree);
            }
        }
    };
    /**
     * Fires when the included date binding raises property id 22. It copies that binding's current
     * input value into item.setTitleDeedDateSTR. With a null item, the value is dropped.
     */
    private ViewDataBinding.PropertyChangedInverseListener dateTitleDeedEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of `item.titleDeedDateSTR`
            // is `item.setTitleDeedDateSTR(((String) callbackArg_0))`
            String callbackArg_0 = dateTitleDeedEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            String itemTitleDeedDateSTR = null;
            BecomeLandlordRequestModel item = mItem;
            itemTitleDeedDateSTR = callbackArg_0;

            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setTitleDeedDateSTR(((String) (itemTitleDeedDateSTR)));
            }
        }
    };
    /**
     * Same pattern as the date listener, but it writes the community spinner's input value into
     * item.setCommunityName.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectUnitCommunityNameSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of `item.communityName`
            // is `item.setCommunityName(((String) callbackArg_0))`
            String callbackArg_0 = selectUnitCommunityNameSpinner.getMyInputValue();
            // localize variables for thread safety
            String itemCommunityName = null;
            BecomeLandlordRequestModel item = mItem;
            itemCommunityName = callbackArg_0;

            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setCommunityName(((String) (itemCommunityName)));
            }
        }
    };
    /**
     * Same pattern again, writing the unit spinner's input value into item.setUnitNum.
     */
    private ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of `item.unitNum`
            // is `item.setUnitNum(((String) callbackArg_0))`
            String callbackArg_0 = unitNumEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            String itemUnitNum = null;
            BecomeLandlordRequestModel item = mItem;
            itemUnitNum = callbackArg_0;

            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setUnitNum(((String) (itemUnitNum)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentBecomeLandLordRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 28-slot array, using sIncludes for the
        // included layouts and sViewsWithIds for id-only views. The private constructor then reads
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentBecomeLandLordRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot per included binding observed in onFieldChange
        // (ids 0 to 2). Slot 2 is the checkbox, 3 the submit button, 4 the delete button, 5 and 6
        // the two spinner includes, and 7 the date include.
        super(bindingComponent, root, 3
            , (CheckBox) bindings[2]
            , (ProgressBar) bindings[27]
            , (Button) bindings[25]
            , (FloatingActionButton) bindings[26]
            , (MyDatePickerOverFlowTitleBinding) bindings[7]
            , (FloatingActionButton) bindings[4]
            , (TextView) bindings[17]
            , (Button) bindings[3]
            , (FrameLayout) bindings[24]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[16]
            , (MyDialogSpinnerBinding) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[21]
            , (WebView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (MyDialogSpinnerBinding) bindings[6]
            );
        // setContainedBinding registers each included binding as a child of this one. That is how
        // invalidateAll, hasPendingBindings and executeBindingsOn can drive them together with the
        // parent.
        this.agreeCheck.setTag(null);
        setContainedBinding(this.dateTitleDeedEditTextLayout);
        this.deleteRequestBtn.setTag(null);
        this.landlordUploadDocsFormSubmitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.selectUnitCommunityNameSpinner);
        setContainedBinding(this.unitNumEditTextLayout);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 4);
        mCallback94 = new OnClickListener(this, 2);
        mCallback97 = new OnClickListener(this, 5);
        mCallback95 = new OnClickListener(this, 3);
        mCallback93 = new OnClickListener(this, 1);
        // Called last so the first executeBindings pass sees 0x20 and attaches every listener once
        // all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just 0x20. That
                // bit passes both the value mask 0x28 and the listener mask 0x20, so a full rebind
                // results.
                mDirtyFlags = 0x20L;
        }
        selectUnitCommunityNameSpinner.invalidateAll();
        unitNumEditTextLayout.invalidateAll();
        dateTitleDeedEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has unconsumed dirty bits or if any of the three
        // children still has pending bindings.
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
        if (dateTitleDeedEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17 and 38 are the only variables this layout accepts. Any other id returns false so
        // the caller can tell the variable belongs elsewhere.
        boolean variableSet = true;
        // 17: item, 38: viewModel
        if (17 == variableId) {
            setItem((BecomeLandlordRequestModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((BecomeLandLordRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BecomeLandlordRequestModel Item) {
        // Sets bit 0x8, which falls inside mask 0x28, so the next pass re-reads all four item
        // values. The item is not registered as an observed field, so later changes inside the
        // same item reach the views only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BecomeLandLordRequestViewModel ViewModel) {
        // Bit 0x10 is tested by no block in executeBindings. Clicks read mViewModel at click time,
        // so a new view model takes effect without any rebinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectUnitCommunityNameSpinner.setLifecycleOwner(lifecycleOwner);
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateTitleDeedEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnitNumEditTextLayout((MyDialogSpinnerBinding) object, fieldId);
            case 1 :
                return onChangeDateTitleDeedEditTextLayout((MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeSelectUnitCommunityNameSpinner((MyDialogSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnitNumEditTextLayout(MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateTitleDeedEditTextLayout(MyDatePickerOverFlowTitleBinding DateTitleDeedEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectUnitCommunityNameSpinner(MyDialogSpinnerBinding SelectUnitCommunityNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so any change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BecomeLandlordRequestModel item = mItem;
        String itemCommunityName = null;
        boolean itemAgree = false;
        String itemUnitNum = null;
        String itemTitleDeedDateSTR = null;

        // 0x28 is item (0x8) or full invalidation (0x20). For example, after setItem alone, 0x8 &
        // 0x28 = 0x8, so the values are read. After only a child change, 0x1 & 0x28 = 0, so this
        // block is skipped. A null item leaves null and false, which then clear the views.
        if ((dirtyFlags & 0x28L) != 0) {
                if (item != null) {
                    // read item.communityName
                    itemCommunityName = item.getCommunityName();
                    // read item.unitNum
                    itemUnitNum = item.getUnitNum();
                    // read item.agree
                    itemAgree = item.getAgree();
                    // read item.titleDeedDateSTR
                    itemTitleDeedDateSTR = item.getTitleDeedDateSTR();
                }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the checkbox only when its state
            // differs, which avoids a needless round trip through the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheck, itemAgree);
            this.dateTitleDeedEditTextLayout.setMyInputValue(itemTitleDeedDateSTR);
            this.selectUnitCommunityNameSpinner.setMyInputValue(itemCommunityName);
            this.unitNumEditTextLayout.setMyInputValue(itemUnitNum);
        }
        // Runs only on a full invalidation, so the listeners are attached on the first bind and
        // again after each invalidateAll, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, agreeCheckandroidCheckedAttrChanged);
            this.dateTitleDeedEditTextLayout.getRoot().setOnClickListener(mCallback95);
            // Removes the previously stored listener (null on the first pass) from the included
            // binding and registers the current one.
            setBindingInverseListener(this.dateTitleDeedEditTextLayout, mOldEventMyInputValue1551491764, dateTitleDeedEditTextLayoutmyInputValue);
            this.deleteRequestBtn.setOnClickListener(mCallback97);
            this.landlordUploadDocsFormSubmitButton.setOnClickListener(mCallback96);
            this.selectUnitCommunityNameSpinner.getRoot().setOnClickListener(mCallback93);
            setBindingInverseListener(this.selectUnitCommunityNameSpinner, mOldEventMyInputValue906703455, selectUnitCommunityNameSpinnermyInputValue);
            this.unitNumEditTextLayout.getRoot().setOnClickListener(mCallback94);
            setBindingInverseListener(this.unitNumEditTextLayout, mOldEventMyInputValue769088906, unitNumEditTextLayoutmyInputValue);
        }
        // Records the listeners just registered so the next full rebind removes them first and
        // does not stack duplicates.
        if ((dirtyFlags & 0x20L) != 0) {
                mOldEventMyInputValue1551491764 = dateTitleDeedEditTextLayoutmyInputValue;
                mOldEventMyInputValue906703455 = selectUnitCommunityNameSpinnermyInputValue;
                mOldEventMyInputValue769088906 = unitNumEditTextLayoutmyInputValue;
        }
        // Runs the children after the parent has pushed values into them, so they render those
        // values in the same frame.
        executeBindingsOn(selectUnitCommunityNameSpinner);
        executeBindingsOn(unitNumEditTextLayout);
        executeBindingsOn(dateTitleDeedEditTextLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                BecomeLandLordRequestViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                BecomeLandLordRequestViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                BecomeLandLordRequestViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDelete();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                BecomeLandLordRequestViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTitleDeedDateSelected();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                BecomeLandLordRequestViewModel viewModel = mViewModel;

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
        flag 1 (0x2L): dateTitleDeedEditTextLayout
        flag 2 (0x4L): selectUnitCommunityNameSpinner
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
