/*
 * Binds a ProofOfPaymentModel and a ProofOfPaymentViewModel to the proof-of-payment views. The
 * constructor maps the inflated layout into 21 slots, wires four included child bindings and two
 * click callbacks, then calls invalidateAll. Each setter or child change ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits, pushes the
 * item's agree, amount, bank reference and unit details into the checkbox and children, and on a
 * full rebind attaches listeners. Those listeners run the other way: checkbox and child input
 * changes write back into the current item, and clicks on two child roots call the view model.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;

public class FragmentProofOfPaymentBindingImpl extends FragmentProofOfPaymentBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Sized to the 21 binding slots; the setIncludes call records that slot 1's view contains four
     * included layouts, placed in slots 3 to 6 in the order of the names and layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"my_dialog_spinner", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.my_dialog_spinner, R.layout.my_edit_text_over_flow_title, R.layout.my_edit_text_over_flow_title, R.layout.my_attach_view_over_flow_title});
        // Maps view ids to slots 7 to 20, so mapBindings stores each of those views at a fixed
        // index that the constructor casts back out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_parent, 7);
        sViewsWithIds.put(R.id.txt_created_by, 8);
        sViewsWithIds.put(R.id.please_upload_images_text_view, 9);
        sViewsWithIds.put(R.id.recycler_unknown_files, 10);
        sViewsWithIds.put(R.id.terms_and_cond_text_view, 11);
        sViewsWithIds.put(R.id.terms_container, 12);
        sViewsWithIds.put(R.id.terms_and_cond_content_text_view, 13);
        sViewsWithIds.put(R.id.terms_web_view, 14);
        sViewsWithIds.put(R.id.disable_layout, 15);
        sViewsWithIds.put(R.id.lyt_buttons, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
        sViewsWithIds.put(R.id.delete_request_btn, 18);
        sViewsWithIds.put(R.id.btn_show_request_comments, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything needs binding at first
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProofOfPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-entry array from the root: slot 0 is the root, 1 and 2 are the
        // tagged layout and checkbox, 3 to 6 the included bindings, 7 to 20 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProofOfPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids, 0 to 3, that onFieldChange dispatches to the
        // included bindings; each cast assumes its slot holds the type the layout declares there,
        // and a mismatch throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[2]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.calsavia.socienta.databinding.MyDialogSpinnerBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Views found by tag have their tag reset to null once captured, leaving the tag free for
        // other use.
        this.agreeCheck.setTag(null);
        setContainedBinding(this.amountEditTextLayout);
        setContainedBinding(this.bankReferenceEditTextLayout);
        setContainedBinding(this.imagesEditTextLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootMoveInLayout.setTag(null);
        setContainedBinding(this.selectPropertyNameSpinner);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 given here are the case labels in _internalCallbackOnClick: 1
        // sends unit-chooser clicks to chooseUnitClicked and 2 sends attachment clicks to
        // choosePayReceiptClicked.
        mCallback28 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the 0x40 bit it sets makes the next
        // executeBindings attach them to the child roots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so earlier bits are dropped and only 0x40 is pending; 0x40
                // alone passes both the 0x50 value test and the 0x40 listener test in
                // executeBindings, so everything is rebound.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, because their own views are bound by their own
        // executeBindings, which this binding calls at the end of its pass.
        selectPropertyNameSpinner.invalidateAll();
        amountEditTextLayout.invalidateAll();
        bankReferenceEditTextLayout.invalidateAll();
        imagesEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked under the lock first; then each child is asked in turn,
            // and the first one with work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectPropertyNameSpinner.hasPendingBindings()) {
            return true;
        }
        if (amountEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (bankReferenceEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (imagesEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 17 or 38, so a caller setting variables generically
        // learns this layout has no such variable; a value of the wrong type for a known id throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        // 17: item
        if (17 == variableId) {
            setItem((com.calsavia.socienta.model.ProofOfPaymentModel) variable);
        }
        // 38: viewModel
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsavia.socienta.model.ProofOfPaymentModel Item) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // item; 0x10 lies inside the 0x50 mask, so values are pushed but listeners are not
        // reattached.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel ViewModel) {
        // Bit 0x20 falls outside both masks tested in executeBindings; the view model is read only
        // when a click is handled, so a new one takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so their lifecycle-aware data follows
        // this binding's owner too.
        super.setLifecycleOwner(lifecycleOwner);
        this.selectPropertyNameSpinner.setLifecycleOwner(lifecycleOwner);
        this.amountEditTextLayout.setLifecycleOwner(lifecycleOwner);
        this.bankReferenceEditTextLayout.setLifecycleOwner(lifecycleOwner);
        this.imagesEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the attachment, bank reference, amount and spinner
        // bindings; an unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeImagesEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeBankReferenceEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeAmountEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeSelectPropertyNameSpinner((com.calsavia.socienta.databinding.MyDialogSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImagesEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding ImagesEditTextLayout, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true so the base class schedules a rebind; any
        // other field id is ignored. The three handlers below follow the same rule with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankReferenceEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding BankReferenceEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding AmountEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectPropertyNameSpinner(com.calsavia.socienta.databinding.MyDialogSpinnerBinding SelectPropertyNameSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountCastGet = null;
        java.lang.String bankReferenceCastGet = null;
        java.lang.String unitDetailsCastGet = null;
        // Read once into a local so every value in this pass comes from the same item even if
        // setItem runs meanwhile.
        com.calsavia.socienta.model.ProofOfPaymentModel item = mItem;
        boolean itemAgree = false;

        // Example: after setItem alone the flags are 0x10; 0x10 & 0x50 is nonzero so the four
        // values are read and pushed, while 0x10 & 0x40 is zero so the listener block below is
        // skipped.
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null item the defaults stay, so the checkbox is unchecked and the three
                // inputs receive null.
                if (item != null) {
                    // read item.agree
                    itemAgree = item.getAgree();
                    // read item.amount
                    amountCastGet = item.getAmount();
                    // read item.bankReference
                    bankReferenceCastGet = item.getBankReference();
                    // read item.unitDetails
                    unitDetailsCastGet = item.getUnitDetails();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, itemAgree);
            this.amountEditTextLayout.setMyInputValue(amountCastGet);
            this.bankReferenceEditTextLayout.setMyInputValue(bankReferenceCastGet);
            this.selectPropertyNameSpinner.setMyInputValue(unitDetailsCastGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind: a null checked-change listener plus
            // agreeCheckandroidCheckedAttrChanged, so each toggle by the user writes the new state
            // into item.agree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.agreeCheckandroidCheckedAttrChanged);
            // Swaps the previously attached inverse listener, recorded in the mOldEvent field, for
            // the current one on the child binding; on the first pass the old value is null.
            setBindingInverseListener(this.amountEditTextLayout, this.mOldEventMyInputValue940354559, this.amountEditTextLayoutmyInputValue);
            setBindingInverseListener(this.bankReferenceEditTextLayout, this.mOldEventMyInputValue752870016, this.bankReferenceEditTextLayoutmyInputValue);
            // Clicks on the attachment layout's root go to mCallback28 (source id 2) and clicks on
            // the spinner's root go to mCallback27 (source id 1).
            this.imagesEditTextLayout.getRoot().setOnClickListener(this.mCallback28);
            this.selectPropertyNameSpinner.getRoot().setOnClickListener(this.mCallback27);
            setBindingInverseListener(this.selectPropertyNameSpinner, this.mOldEventMyInputValue1598235675, this.selectPropertyNameSpinnermyInputValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Recording what is now attached lets the next full rebind remove exactly these
            // listeners before adding again.
            this.mOldEventMyInputValue940354559 = this.amountEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue752870016 = this.bankReferenceEditTextLayoutmyInputValue;
            this.mOldEventMyInputValue1598235675 = this.selectPropertyNameSpinnermyInputValue;
        }
        // Children run after the values above were handed to them, so their views reflect those
        // values in this same pass.
        executeBindingsOn(selectPropertyNameSpinner);
        executeBindingsOn(amountEditTextLayout);
        executeBindingsOn(bankReferenceEditTextLayout);
        executeBindingsOn(imagesEditTextLayout);
    }
    // Listener Stub Implementations
    // callback impls
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1598235675;
    /**
     * These three hold the listener last attached to each child, read as the old value by
     * setBindingInverseListener.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue752870016;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue940354559;
    /**
     * sourceId comes from the callback created with it in the constructor; any other id matches no
     * case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read into a local once so the null check and the call use the
                // same reference; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.chooseUnitClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.choosePayReceiptClicked();
                }
                break;
            }
        }
    }
    /**
     * Reverse direction of the agree binding: reads the checkbox state and stores it in the
     * current item; a change made while no item is set is dropped.
     */
    private androidx.databinding.InverseBindingListener agreeCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.agree
            //         is item.setAgree(this.agreeCheck.isChecked())
            // localize variables for thread safety
            // this.agreeCheck.isChecked()
            boolean agreeCheckChecked
     = false;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.calsavia.socienta.model.ProofOfPaymentModel item = mItem;



            agreeCheckChecked
         = agreeCheck.isChecked();

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setAgree(((boolean) agreeCheckChecked
            ));
            }
        }
    };
    // 22: myInputValue
    private ViewDataBinding.PropertyChangedInverseListener amountEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        // Fires when the amount child reports myInputValue changed, copies its current value into
        // item.amount, and drops it when no item is set.
        @Override
        public void onChange() {
            // Inverse of item.amount
            //         is item.setAmount((java.lang.String) callbackArg_0)
            // With conversions
            //         this.amountEditTextLayout.getMyInputValue()
            java.lang.String amountEditTextLayoutJavaLangStringMyInputValue = null;
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.ProofOfPaymentModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // this.amountEditTextLayout.getMyInputValue()
            java.lang.String amountEditTextLayoutMyInputValue = null;



            amountEditTextLayoutMyInputValue = amountEditTextLayout.getMyInputValue();


            amountEditTextLayoutJavaLangStringMyInputValue = amountEditTextLayoutMyInputValue;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setAmount(((java.lang.String) amountEditTextLayoutJavaLangStringMyInputValue
            ));
            }
        }
    };
    /**
     * Same pattern for the bank reference child, writing into item.bankReference.
     */
    private ViewDataBinding.PropertyChangedInverseListener bankReferenceEditTextLayoutmyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.bankReference
            //         is item.setBankReference((java.lang.String) callbackArg_0)
            // With conversions
            //         this.bankReferenceEditTextLayout.getMyInputValue()
            java.lang.String bankReferenceEditTextLayoutJavaLangStringMyInputValue = null;
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.ProofOfPaymentModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // this.bankReferenceEditTextLayout.getMyInputValue()
            java.lang.String bankReferenceEditTextLayoutMyInputValue = null;



            bankReferenceEditTextLayoutMyInputValue = bankReferenceEditTextLayout.getMyInputValue();


            bankReferenceEditTextLayoutJavaLangStringMyInputValue = bankReferenceEditTextLayoutMyInputValue;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setBankReference(((java.lang.String) bankReferenceEditTextLayoutJavaLangStringMyInputValue
            ));
            }
        }
    };
    /**
     * Same pattern for the spinner child, so a unit picked there lands in item.unitDetails.
     */
    private ViewDataBinding.PropertyChangedInverseListener selectPropertyNameSpinnermyInputValue = new ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of item.unitDetails
            //         is item.setUnitDetails((java.lang.String) callbackArg_0)
            // With conversions
            //         this.selectPropertyNameSpinner.getMyInputValue()
            java.lang.String selectPropertyNameSpinnerJavaLangStringMyInputValue = null;
            // localize variables for thread safety
            // item
            com.calsavia.socienta.model.ProofOfPaymentModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // this.selectPropertyNameSpinner.getMyInputValue()
            java.lang.String selectPropertyNameSpinnerMyInputValue = null;



            selectPropertyNameSpinnerMyInputValue = selectPropertyNameSpinner.getMyInputValue();


            selectPropertyNameSpinnerJavaLangStringMyInputValue = selectPropertyNameSpinnerMyInputValue;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setUnitDetails(((java.lang.String) selectPropertyNameSpinnerJavaLangStringMyInputValue
            ));
            }
        }
    };
    /**
     * Created once in the constructor and attached to the child roots on the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

}
