/*
 * Connects a visitor-pass form layout to a VisitorModel item and a VisitorPassViewModel. Setters
 * store the object, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and pushes the item's agree flag, purpose, unit details, name, phone and plate
 * number into a checkbox and five included input layouts; on a full rebind it also attaches
 * listeners. Those inverse listeners copy user edits back into the current item, and clicks on the
 * unit and purpose layouts reach the view model through _internalCallbackOnClick. Six included
 * layouts are contained, so invalidation, pending checks, lifecycle owner and binding execution
 * are forwarded to each.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVisitorPassBindingImpl extends FragmentVisitorPassBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the view at binding index 1: six includes whose
     * bindings land at slots 3 to 8 of the 23-slot array. Two use the spinner layout, three the
     * edit-text layout and one the attach-view layout, matched by position to the layout ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 22 of the bindings array so mapBindings can hand those views to
     * the constructor; slots 0, 1 and 2 are not listed here and get their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_dialog_spinner", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.calsavia.socienta.R.layout.my_dialog_spinner,
                com.calsavia.socienta.R.layout.my_dialog_spinner,
                com.calsavia.socienta.R.layout.my_edit_text_over_flow_title,
                com.calsavia.socienta.R.layout.my_edit_text_over_flow_title,
                com.calsavia.socienta.R.layout.my_edit_text_over_flow_title,
                com.calsavia.socienta.R.layout.my_attach_view_over_flow_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_parent, 9);
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_created_by, 10);
        sViewsWithIds.put(com.calsavia.socienta.R.id.i_am_expecting_a_visitor_text_view, 11);
        sViewsWithIds.put(com.calsavia.socienta.R.id.visitor_information_text_view, 12);
        sViewsWithIds.put(com.calsavia.socienta.R.id.only_pdf_image, 13);
        sViewsWithIds.put(com.calsavia.socienta.R.id.recycler_unknown_files, 14);
        sViewsWithIds.put(com.calsavia.socienta.R.id.terms_and_cond_text_view, 15);
        sViewsWithIds.put(com.calsavia.socienta.R.id.terms_container, 16);
        sViewsWithIds.put(com.calsavia.socienta.R.id.terms_and_cond_content_text_view, 17);
        sViewsWithIds.put(com.calsavia.socienta.R.id.terms_web_view, 18);
        sViewsWithIds.put(com.calsavia.socienta.R.id.visitor_upload_docs_form_submit_button, 19);
        sViewsWithIds.put(com.calsavia.socienta.R.id.delete_request_btn, 20);
        sViewsWithIds.put(com.calsavia.socienta.R.id.btn_show_request_comments, 21);
        sViewsWithIds.put(com.calsavia.socienta.R.id.progress_bar, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1163874591;
    /**
     * Each mOldEvent field remembers the inverse listener last attached to one included layout, so
     * the next full rebind can compare against it; all start null.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue323144325;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue382495177;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue75213060;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue916448272;

    /**
     * mapBindings walks the root view and fills a 23-slot array using the include and id tables
     * above, then the private constructor casts each slot to its typed field.
     */
    public FragmentVisitorPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout kept in rootLayout; the other slots go to parent-class
     * fields in the order the parent constructor declares, so these casts must stay aligned with
     * that parameter list.
     */
    private FragmentVisitorPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, matching the local field ids 0 to 5 that onFieldChange
        // routes to the six included layouts.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[22]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.webkit.WebView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[6]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[7]
            , (android.widget.Button) bindings[19]
            );
        // Clears the tag this view carried for mapBindings, now that the view is held in a field.
        this.agreeCheck.setTag(null);
        // setContainedBinding makes the included binding part of this one, so a rebind it requests
        // is passed up to this binding.
        setContainedBinding(this.emiratesIdEditTextLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.purposeEditTextLayout);
        this.rootMoveInLayout.setTag(null);
        setContainedBinding(this.unitNumEditTextLayout);
        setContainedBinding(this.visitorNameEditTextLayout);
        setContainedBinding(this.visitorPhoneNumEditTextLayout);
        setContainedBinding(this.visitorPlateNumEditTextLayout);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mChooseUnitCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to the two click callbacks are the sourceId values
        // _internalCallbackOnClick switches on.
        mChoosePurposeCallback = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist: it marks a full rebind, and that pass sets them on
        // the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x100 alone, the bit executeBindings reads as a full
        // rebind, then invalidates each included layout before requesting one rebind. Example:
        // after setItem has set 0x40, this leaves mDirtyFlags at 0x100, and 0x100 still selects
        // the item block through the 0x140 mask, so the item change is not lost.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        unitNumEditTextLayout.invalidateAll();
        purposeEditTextLayout.invalidateAll();
        visitorNameEditTextLayout.invalidateAll();
        visitorPhoneNumEditTextLayout.invalidateAll();
        visitorPlateNumEditTextLayout.invalidateAll();
        emiratesIdEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or any included layout has
            // pending bindings, stopping at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unitNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (purposeEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (visitorNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (visitorPhoneNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (visitorPlateNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (emiratesIdEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by numeric id: 17 goes to setItem and 38 to setViewModel, with a cast
        // that throws ClassCastException on a wrong type; any other id returns false so the caller
        // knows it was not taken.
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.VisitorModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.model.VisitorModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 marks the item as changed; notifyPropertyChanged(17) tells observers of
            // this binding, and requestRebind schedules executeBindings, which pushes the new
            // values because 0x40 falls inside the 0x140 mask. A null item is accepted and results
            // in null strings and an unchecked box.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is set, but no branch of executeBindings tests it; the view model is read
            // only when a click arrives, so a new one takes effect at the next click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to all six included layouts so bindings inside them follow this
        // owner's lifecycle.
        unitNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        purposeEditTextLayout.setLifecycleOwner(lifecycleOwner);
        visitorNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        visitorPhoneNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        visitorPlateNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        emiratesIdEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map to the included layouts; each handler sets that layout's own
        // bit, from 0x1 to 0x20, and returns true, which makes the base class request a rebind.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitNumEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 1 :
                return onChangePurposeEditTextLayout((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
            case 2 :
                return onChangeVisitorPlateNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeVisitorNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeVisitorPhoneNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeEmiratesIdEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnitNumEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding UnitNumEditTextLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts, the id data binding uses for a change of the whole object; a
            // change reported with any other id returns false and sets no bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePurposeEditTextLayout(com.calsavia.socienta.databinding.MyDialogSpinnerBinding PurposeEditTextLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisitorPlateNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding VisitorPlateNumEditTextLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisitorNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding VisitorNameEditTextLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisitorPhoneNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding VisitorPhoneNumEditTextLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmiratesIdEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding EmiratesIdEditTextLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending work in a fixed order: item values to views, then listener wiring, then
     * recording the attached listeners, and last the included layouts' own bindings. The 0x1 to
     * 0x20 and 0x80 bits are cleared here without a branch of their own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass
        // leaves fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.model.VisitorModel Item = mItem;
        java.lang.String itemPhone = null;
        java.lang.String itemPlateNumber = null;
        boolean itemAgree = false;
        java.lang.String itemName = null;
        java.lang.String itemPurpose = null;
        java.lang.String itemUnitDetails = null;

        // Mask 0x140 is item change (0x40) or full rebind (0x100). Example: setItem alone gives
        // 0x40, and 0x40 & 0x140 = 0x40, so values are pushed, while 0x40 & 0x100 = 0 skips the
        // listener blocks; invalidateAll gives 0x100, which runs all three blocks.
        if ((dirtyFlags & 0x140L) != 0) {



                // With a null item the locals keep their defaults, so the form receives null
                // strings and false for the checkbox.
                if (Item != null) {
                    // read Item.phone
                    itemPhone = Item.getPhone();
                    // read Item.plateNumber
                    itemPlateNumber = Item.getPlateNumber();
                    // read Item.agree
                    itemAgree = Item.getAgree();
                    // read Item.name
                    itemName = Item.getName();
                    // read Item.purpose
                    itemPurpose = Item.getPurpose();
                    // read Item.unitDetails
                    itemUnitDetails = Item.getUnitDetails();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The checkbox and five input layouts get the item's values; the attach-view layout
            // receives nothing from the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, itemAgree);
            this.purposeEditTextLayout.setMyInputValue(itemPurpose);
            this.unitNumEditTextLayout.setMyInputValue(itemUnitDetails);
            this.visitorNameEditTextLayout.setMyInputValue(itemName);
            this.visitorPhoneNumEditTextLayout.setMyInputValue(itemPhone);
            this.visitorPlateNumEditTextLayout.setMyInputValue(itemPlateNumber);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind: the checkbox gets the inverse listener and no plain
            // change listener, and the unit and purpose layouts get their click callbacks on their
            // root views.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, null, agreeCheckandroidCheckedAttrChanged);
            this.purposeEditTextLayout.getRoot().setOnClickListener(mChoosePurposeCallback);
            // setBindingInverseListener removes the stored listener and adds the new one only when
            // the two differ, so a later full rebind with the same instance changes nothing and
            // never adds a duplicate; on the first pass the stored value is null.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.purposeEditTextLayout, mOldEventMyInputValue1163874591, purposeEditTextLayoutmyInputValue);
            this.unitNumEditTextLayout.getRoot().setOnClickListener(mChooseUnitCallback);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.unitNumEditTextLayout, mOldEventMyInputValue75213060, unitNumEditTextLayoutmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.visitorNameEditTextLayout, mOldEventMyInputValue916448272, visitorNameEditTextLayoutmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.visitorPhoneNumEditTextLayout, mOldEventMyInputValue323144325, visitorPhoneNumEditTextLayoutmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.visitorPlateNumEditTextLayout, mOldEventMyInputValue382495177, visitorPlateNumEditTextLayoutmyInputValue);
        }
        // Must follow the block above, because that block compares against the listeners stored by
        // the previous pass.
        if ((dirtyFlags & 0x100L) != 0) {
            // remember the registered inverse listeners so they can be replaced later
            this.mOldEventMyInputValue1163874591 = purposeEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue75213060 = unitNumEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue916448272 = visitorNameEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue323144325 = visitorPhoneNumEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue382495177 = visitorPlateNumEditTextLayoutmyInputValue;
        }
        // Included layouts run last so the values set on them above reach their views in this same
        // pass.
        executeBindingsOn(unitNumEditTextLayout);
        executeBindingsOn(purposeEditTextLayout);
        executeBindingsOn(visitorNameEditTextLayout);
        executeBindingsOn(visitorPhoneNumEditTextLayout);
        executeBindingsOn(visitorPlateNumEditTextLayout);
        executeBindingsOn(emiratesIdEditTextLayout);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener agreeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Item.agree
            //         is Item.setAgree((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheck.isChecked();
            // localize variables for thread safety
            com.calsavia.socienta.model.VisitorModel Item = mItem;
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Copies the box's state into the item held at this moment; with no item the change is
            // dropped.
            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {
                Item.setAgree(callbackArg_0);
            }
        }
    };
    /**
     * Fires when the included purpose layout reports a change of property id 22, then copies its
     * current input value into the item's purpose; with a null item the edit is dropped. The four
     * listeners below do the same for unit details, name, phone and plate number.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener purposeEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of Item.purpose
            //         is Item.setPurpose((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = purposeEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            com.calsavia.socienta.model.VisitorModel Item = mItem;

            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {
                Item.setPurpose(callbackArg_0);
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener unitNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of Item.unitDetails
            //         is Item.setUnitDetails((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = unitNumEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            com.calsavia.socienta.model.VisitorModel Item = mItem;

            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {
                Item.setUnitDetails(callbackArg_0);
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener visitorNameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of Item.name
            //         is Item.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = visitorNameEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            com.calsavia.socienta.model.VisitorModel Item = mItem;

            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {
                Item.setName(callbackArg_0);
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener visitorPhoneNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of Item.phone
            //         is Item.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = visitorPhoneNumEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            com.calsavia.socienta.model.VisitorModel Item = mItem;

            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {
                Item.setPhone(callbackArg_0);
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener visitorPlateNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of Item.plateNumber
            //         is Item.setPlateNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = visitorPlateNumEditTextLayout.getMyInputValue();
            // localize variables for thread safety
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            com.calsavia.socienta.model.VisitorModel Item = mItem;

            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {
                Item.setPlateNumber(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mChooseUnitCallback;
    /**
     * Both callbacks are created once in the constructor and reused; each wraps this binding with
     * a fixed source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mChoosePurposeCallback;

    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the action: 1 calls chooseUnitClicked and 2 calls choosePurposeClicked
        // on the view model read at click time; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.choosePurposeClicked();
                }
                break;
            }
        }
    }
}
