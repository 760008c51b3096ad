/*
 * Binds one inflated layout to a ViewUnitModel item and a ViewUnitRequestViewModel, driving eight
 * included child bindings, a check box and two click buttons. A long bit mask of dirty flags
 * records what changed: the setters and the child-change handlers set bits, and executeBindings
 * takes and clears the mask, then pushes item values into the check box and seven included fields
 * when the item bit or the full-invalidate bit is set. Listeners are attached only on a full
 * invalidation; the inverse listeners copy user edits from those fields back into whatever item is
 * current. The edit and delete buttons share one click callback that forwards to the view model,
 * and the constructor ends with invalidateAll so the first pass fills every view and attaches
 * every listener.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.calsavia.socienta.R;

/**
 * Implements the click-listener interface itself, so both button callbacks end in
 * _internalCallbackOnClick, told apart by a source id.
 */
public class FragmentViewUnitRequestBindingImpl extends FragmentViewUnitRequestBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Says which layouts are included inside the container held in binding slot 1, and which slots
     * their bindings take.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots, so mapBindings can place views that carry no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 35 matches the slot count given to mapBindings, covering slots 0 to 34.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The three arrays are parallel: the n-th layout name, slot and layout resource describe
        // one include, so the two spinners take slots 5 and 6, the two date pickers 7 and 8, the
        // three text fields 9 to 11 and the attachment view 12.
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_date_picker_over_flow_title", "my_date_picker_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.my_dialog_spinner, R.layout.my_dialog_spinner, R.layout.my_date_picker_over_flow_title, R.layout.my_date_picker_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_attach_view_over_flow_title});
        // Slots 13 to 34 go to id-only views; slots 0 to 4 are the root, the inner container and
        // three views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_request_for, 13);
        sViewsWithIds.put(R.id.lyt_status, 14);
        sViewsWithIds.put(R.id.txt_request_status, 15);
        sViewsWithIds.put(R.id.txt_status_value, 16);
        sViewsWithIds.put(R.id.lyt_remarks, 17);
        sViewsWithIds.put(R.id.txt_remarks, 18);
        sViewsWithIds.put(R.id.txt_read_more_less, 19);
        sViewsWithIds.put(R.id.txt_created_by, 20);
        sViewsWithIds.put(R.id.txt_title_requester_s_information, 21);
        sViewsWithIds.put(R.id.txt_personal_file_title, 22);
        sViewsWithIds.put(R.id.only_pdf_image, 23);
        sViewsWithIds.put(R.id.recycler_unknown_files, 24);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 25);
        sViewsWithIds.put(R.id.terms_container, 26);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 27);
        sViewsWithIds.put(R.id.terms_web_view, 28);
        sViewsWithIds.put(R.id.disable_layout, 29);
        sViewsWithIds.put(R.id.buttons_layout, 30);
        sViewsWithIds.put(R.id.submit, 31);
        sViewsWithIds.put(R.id.btn_download_approval_request_file, 32);
        sViewsWithIds.put(R.id.btn_show_request_comments, 33);
        sViewsWithIds.put(R.id.view_unit_request_view_unit_progress_bar, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click listeners built once in the constructor and attached to the edit and delete buttons
     * during the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Bits 0x1 to 0x80 mark the eight included bindings, 0x100 the item, 0x200 the view model and
     * 0x400 a full invalidation. Starting at -1 makes every bit set until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentViewUnitRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of 35 views or child bindings
        // indexed by slot, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentViewUnitRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of local fields it tracks for change
        // callbacks, one for each included binding handled in onFieldChange. Each cast must match
        // the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.Button) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.Button) bindings[3]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[7]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.webkit.WebView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[6]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[10]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[11]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[9]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[12]
            , (android.widget.ProgressBar) bindings[34]
            );
        // Clearing the tags removes the binding markers the layout used for lookup, so the views
        // do not keep stale tag values.
        this.agreeCheck.setTag(null);
        this.deleteRequestBtn.setTag(null);
        this.edit.setTag(null);
        // Each included binding is attached to this one so that it rebinds along with the parent,
        // as executeBindingsOn does below.
        setContainedBinding(this.edtViewUnitDateFrom);
        setContainedBinding(this.edtViewUnitDateTo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.propertyGroupSpinner);
        setContainedBinding(this.unitSpinner);
        setContainedBinding(this.viewUnitBookerCompanyName);
        setContainedBinding(this.viewUnitBookerEmailAddress);
        setContainedBinding(this.viewUnitBookerName);
        setContainedBinding(this.viewUnitPassportAttachment);
        // Stores this binding as a tag on the root, so the binding can later be fetched from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        // This must come after the callbacks are created, because the first pass attaches
        // mCallback100 and mCallback101 to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x400 alone still satisfies the 0x500 test in
                // executeBindings, so item values are pushed as well as listeners attached.
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so a full refresh reaches the included layouts and not
        // only this binding's own views.
        propertyGroupSpinner.invalidateAll();
        unitSpinner.invalidateAll();
        edtViewUnitDateFrom.invalidateAll();
        edtViewUnitDateTo.invalidateAll();
        viewUnitBookerName.invalidateAll();
        viewUnitBookerCompanyName.invalidateAll();
        viewUnitBookerEmailAddress.invalidateAll();
        viewUnitPassportAttachment.invalidateAll();
        // Schedules executeBindings instead of running it here, so several changes close together
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in turn and stops at the first one with pending work; the result is
        // false only when this binding and all eight children are clean.
        if (propertyGroupSpinner.hasPendingBindings()) {
            return true;
        }
        if (unitSpinner.hasPendingBindings()) {
            return true;
        }
        if (edtViewUnitDateFrom.hasPendingBindings()) {
            return true;
        }
        if (edtViewUnitDateTo.hasPendingBindings()) {
            return true;
        }
        if (viewUnitBookerName.hasPendingBindings()) {
            return true;
        }
        if (viewUnitBookerCompanyName.hasPendingBindings()) {
            return true;
        }
        if (viewUnitBookerEmailAddress.hasPendingBindings()) {
            return true;
        }
        if (viewUnitPassportAttachment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the id setItem reports through notifyPropertyChanged, and 38 is the one
        // setViewModel reports.
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.ViewUnitModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this layout does not declare
            // that variable; nothing is stored in that case.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.ViewUnitModel Item) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // Setting 0x100 makes the next pass push item values, because 0x100 falls inside the
            // 0x500 mask; for example, with flags at 0, setItem leaves 0x100, and 0x100 & 0x500 is
            // not 0, while 0x100 & 0x400 is 0, so listeners are not attached again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel ViewModel) {
        // Bit 0x200 is tested by no branch in executeBindings; the click handler reads mViewModel
        // only when a button is clicked, so the new value takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData-based expressions inside the included
        // layouts follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        propertyGroupSpinner.setLifecycleOwner(lifecycleOwner);
        unitSpinner.setLifecycleOwner(lifecycleOwner);
        edtViewUnitDateFrom.setLifecycleOwner(lifecycleOwner);
        edtViewUnitDateTo.setLifecycleOwner(lifecycleOwner);
        viewUnitBookerName.setLifecycleOwner(lifecycleOwner);
        viewUnitBookerCompanyName.setLifecycleOwner(lifecycleOwner);
        viewUnitBookerEmailAddress.setLifecycleOwner(lifecycleOwner);
        viewUnitPassportAttachment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 each stand for one included binding, and each handler sets that
        // child's own dirty bit; an id outside this range returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUnitBookerName((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeUnitSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 2 :
                return onChangeViewUnitBookerEmailAddress((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeEdtViewUnitDateFrom((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeViewUnitBookerCompanyName((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangePropertyGroupSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 6 :
                return onChangeEdtViewUnitDateTo((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 7 :
                return onChangeViewUnitPassportAttachment((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        // Returning false tells the superclass that nothing changed, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewUnitBookerName(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ViewUnitBookerName, int fieldId) {
        // Only field id 0 from the child marks it dirty; any other field id returns false and is
        // ignored. The same rule holds for the other seven handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUnitBookerEmailAddress(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ViewUnitBookerEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdtViewUnitDateFrom(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding EdtViewUnitDateFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUnitBookerCompanyName(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding ViewUnitBookerCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropertyGroupSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding PropertyGroupSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdtViewUnitDateTo(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding EdtViewUnitDateTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUnitPassportAttachment(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding ViewUnitPassportAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, so if the item is null the check box is cleared and
        // every field is given null instead of keeping old text.
        java.lang.String itemBookerCompanyName = null;
        java.lang.String itemUnitName = null;
        java.lang.String itemViewingDateTimeTo = null;
        java.lang.String itemBookerEmailAddress = null;
        java.lang.String itemBookerName = null;
        java.lang.String itemPropertyGroupName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemAgree = false;
        java.lang.String itemViewUnitDate = null;
        // The item is read once into a local, so all values in this pass come from the same object
        // even if setItem runs meanwhile.
        com.calsavia.socienta.model.ViewUnitModel item = mItem;

        // 0x500 joins the item bit 0x100 and the full bit 0x400. A change in a child alone, for
        // example flags 0x8, fails this test, so the item is not read again.
        if ((dirtyFlags & 0x500L) != 0) {



                if (item != null) {
                    // read item.bookerCompanyName
                    itemBookerCompanyName = item.getBookerCompanyName();
                    // read item.unitName
                    itemUnitName = item.getUnitName();
                    // read item.viewingDateTimeTo
                    itemViewingDateTimeTo = item.getViewingDateTimeTo();
                    // read item.bookerEmailAddress
                    itemBookerEmailAddress = item.getBookerEmailAddress();
                    // read item.bookerName
                    itemBookerName = item.getBookerName();
                    // read item.propertyGroupName
                    itemPropertyGroupName = item.getPropertyGroupName();
                    // read item.agree
                    androidxDatabindingViewDataBindingSafeUnboxItemAgree = item.getAgree();
                    // read item.viewUnitDate
                    itemViewUnitDate = item.getViewUnitDate();
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Pushes the item's agree value into the check box; this is the forward half of the
            // two-way binding whose reverse is agreeCheckandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheck, androidxDatabindingViewDataBindingSafeUnboxItemAgree);
            // Each included field gets the item value paired with its inverse listener below:
            // dates from viewUnitDate and viewingDateTimeTo, spinners from propertyGroupName and
            // unitName, and the three text fields from the booker's company, email and name.
            this.edtViewUnitDateFrom.setMyInputValue(itemViewUnitDate);
            this.edtViewUnitDateTo.setMyInputValue(itemViewingDateTimeTo);
            this.propertyGroupSpinner.setMyInputValue(itemPropertyGroupName);
            this.unitSpinner.setMyInputValue(itemUnitName);
            this.viewUnitBookerCompanyName.setMyInputValue(itemBookerCompanyName);
            this.viewUnitBookerEmailAddress.setMyInputValue(itemBookerEmailAddress);
            this.viewUnitBookerName.setMyInputValue(itemBookerName);
        }
        // Listeners are attached only on a full invalidation, which happens in the constructor and
        // in later calls to invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            // No plain checked-change listener is passed, only the inverse listener that writes
            // the checked state back to the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, agreeCheckandroidCheckedAttrChanged);
            this.deleteRequestBtn.setOnClickListener(mCallback101);
            this.edit.setOnClickListener(mCallback100);
            // The old listener is passed along with the new one so it can be removed before the
            // new one is added, which keeps duplicates from stacking up over repeated full passes.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.edtViewUnitDateFrom, mOldEventMyInputValue762710592, edtViewUnitDateFrommyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.edtViewUnitDateTo, mOldEventMyInputValue332053501, edtViewUnitDateTomyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.propertyGroupSpinner, mOldEventMyInputValue1988305147, propertyGroupSpinnermyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.unitSpinner, mOldEventMyInputValue734183482, unitSpinnermyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.viewUnitBookerCompanyName, mOldEventMyInputValue368310427, viewUnitBookerCompanyNamemyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.viewUnitBookerEmailAddress, mOldEventMyInputValue1057273455, viewUnitBookerEmailAddressmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.viewUnitBookerName, mOldEventMyInputValue987752, viewUnitBookerNamemyInputValue);
        }
        // Records the listeners just attached, so the next full pass can remove them as the old
        // ones.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mOldEventMyInputValue762710592 = edtViewUnitDateFrommyInputValue;
            this.mOldEventMyInputValue332053501 = edtViewUnitDateTomyInputValue;
            this.mOldEventMyInputValue1988305147 = propertyGroupSpinnermyInputValue;
            this.mOldEventMyInputValue734183482 = unitSpinnermyInputValue;
            this.mOldEventMyInputValue368310427 = viewUnitBookerCompanyNamemyInputValue;
            this.mOldEventMyInputValue1057273455 = viewUnitBookerEmailAddressmyInputValue;
            this.mOldEventMyInputValue987752 = viewUnitBookerNamemyInputValue;
        }
        // Runs the pending work of each included binding after this binding's own values are set,
        // so the children see the values pushed above.
        executeBindingsOn(propertyGroupSpinner);
        executeBindingsOn(unitSpinner);
        executeBindingsOn(edtViewUnitDateFrom);
        executeBindingsOn(edtViewUnitDateTo);
        executeBindingsOn(viewUnitBookerName);
        executeBindingsOn(viewUnitBookerCompanyName);
        executeBindingsOn(viewUnitBookerEmailAddress);
        // The attachment binding is only driven here and through invalidation; no item value is
        // pushed into it and no inverse listener is attached to it.
        executeBindingsOn(viewUnitPassportAttachment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onEdit
                com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A click that comes before any view model is set does nothing.
                    viewModel.onEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.onDelete
                com.calsavia.socienta.presentation.home.view_unit_request.ViewUnitRequestViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback101, which is attached to the delete button.
                    viewModel.onDelete();
                }
                break;
            }
        }
    }
    /**
     * Runs when the check box's checked state changes and copies it into the current item's agree
     * value.
     */
    private androidx.databinding.InverseBindingListener agreeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.agree
            // is item.setAgree((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = agreeCheck.isChecked();
            // localize variables for thread safety
            com.calsavia.socienta.model.ViewUnitModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // If no item is set, the change is dropped and only the view keeps it.
                item.setAgree(((boolean) (callbackArg0)));
            }
        }
    };
    /**
     * These seven fields hold the inverse listener last attached to each included field, and start
     * as null so the first attach has nothing to remove.
     */
    private InverseBindingListener mOldEventMyInputValue1057273455;
    private InverseBindingListener mOldEventMyInputValue1988305147;
    private InverseBindingListener mOldEventMyInputValue332053501;
    private InverseBindingListener mOldEventMyInputValue368310427;
    private InverseBindingListener mOldEventMyInputValue734183482;
    private InverseBindingListener mOldEventMyInputValue762710592;
    private InverseBindingListener mOldEventMyInputValue987752;
    /**
     * Copies the from-date field's value into the item's viewUnitDate. The six listeners below
     * follow the same pattern: read the field's getMyInputValue and write it to one item property.
     */
    private ViewDataBinding.PropertyChangedInverseListener edtViewUnitDateFrommyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.viewUnitDate
            // is item.setViewUnitDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = edtViewUnitDateFrom.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.ViewUnitModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            // If no item is set, the edited value is not stored anywhere.
            if (itemJavaLangObjectNull) {




                item.setViewUnitDate(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Writes the to-date field's value into viewingDateTimeTo, the property that fed this field in
     * executeBindings.
     */
    private ViewDataBinding.PropertyChangedInverseListener edtViewUnitDateTomyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.viewingDateTimeTo
            // is item.setViewingDateTimeTo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = edtViewUnitDateTo.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.ViewUnitModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setViewingDateTimeTo(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Writes the property group spinner's value back into propertyGroupName.
     */
    private ViewDataBinding.PropertyChangedInverseListener propertyGroupSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.propertyGroupName
            // is item.setPropertyGroupName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = propertyGroupSpinner.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.ViewUnitModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setPropertyGroupName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Writes the unit spinner's value back into unitName.
     */
    private ViewDataBinding.PropertyChangedInverseListener unitSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.unitName
            // is item.setUnitName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = unitSpinner.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.ViewUnitModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setUnitName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Writes the company name field's value back into bookerCompanyName.
     */
    private ViewDataBinding.PropertyChangedInverseListener viewUnitBookerCompanyNamemyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.bookerCompanyName
            // is item.setBookerCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = viewUnitBookerCompanyName.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.ViewUnitModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setBookerCompanyName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Writes the email field's value back into bookerEmailAddress.
     */
    private ViewDataBinding.PropertyChangedInverseListener viewUnitBookerEmailAddressmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.bookerEmailAddress
            // is item.setBookerEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = viewUnitBookerEmailAddress.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.ViewUnitModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setBookerEmailAddress(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Writes the booker name field's value back into bookerName.
     */
    private ViewDataBinding.PropertyChangedInverseListener viewUnitBookerNamemyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.bookerName
            // is item.setBookerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = viewUnitBookerName.getMyInputValue();
            // localize variables for thread safety
            com.calsavia.socienta.model.ViewUnitModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // Writing to the item sets no dirty bit here, so the edited field is not pushed
                // back into its own view by this binding.
                item.setBookerName(((java.lang.String) (callbackArg0)));
            }
        }
    };

}
