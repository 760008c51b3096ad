/*
 * Binds the payment form layout to a PayModel and a PayViewModel. The constructor locates 56
 * views, two of which are included text-input bindings, wires six click listeners and marks
 * everything dirty so that executeBindings runs on the next rebind. Setters record what changed as
 * bits in mDirtyFlags, and executeBindings reads and clears those bits under the lock. It attaches
 * listeners only on a full invalidation and pushes model.amount and model.cardName into the two
 * included inputs. Edits in those inputs flow back into the model through two inverse listeners,
 * and clicks reach the view model through _internalCallbackOnClick, which reads mViewModel at
 * click time.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the click listener target for all six callbacks built in the constructor, so every wired
 * view reports into one dispatch keyed by source id.
 */
public class FragmentPayBindingImpl extends FragmentPayBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Include table saying which slots hold included bindings and which layout each one inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is the size of the binding slot array, the same count the public constructor passes
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The include inside the view at slot 1 is bound into slot 9 from
        // my_edit_text_over_flow_title, and the next entry does the same for the view at slot 2
        // into slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title"},
            new int[] {9},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        sIncludes.setIncludes(2, 
            new String[] {"my_edit_text_over_flow_title"},
            new int[] {10},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title});
        // Maps view ids to slot indices for views that are only looked up, not bound; slots 11 to
        // 55 come from here, while slots 0 to 10 hold the root, the tagged bound views and the two
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.notification_currency_layout, 11);
        sViewsWithIds.put(com.calsavia.socienta.R.id.title_message, 12);
        sViewsWithIds.put(com.calsavia.socienta.R.id.property_layout, 13);
        sViewsWithIds.put(com.calsavia.socienta.R.id.property_label, 14);
        sViewsWithIds.put(com.calsavia.socienta.R.id.property_value, 15);
        sViewsWithIds.put(com.calsavia.socienta.R.id.would_like_to_pay_text_view, 16);
        sViewsWithIds.put(com.calsavia.socienta.R.id.radio_group_payment_amount_radio_buttons, 17);
        sViewsWithIds.put(com.calsavia.socienta.R.id.current_balance_radio_button, 18);
        sViewsWithIds.put(com.calsavia.socienta.R.id.other_amount_radio_button, 19);
        sViewsWithIds.put(com.calsavia.socienta.R.id.txt_title, 20);
        sViewsWithIds.put(com.calsavia.socienta.R.id.etCardNumberView, 21);
        sViewsWithIds.put(com.calsavia.socienta.R.id.linearLayout, 22);
        sViewsWithIds.put(com.calsavia.socienta.R.id.etCardExpiry, 23);
        sViewsWithIds.put(com.calsavia.socienta.R.id.etCardCvv, 24);
        sViewsWithIds.put(com.calsavia.socienta.R.id.cardHolderNameView, 25);
        sViewsWithIds.put(com.calsavia.socienta.R.id.title_payment_options, 26);
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_check_direct_pay, 27);
        sViewsWithIds.put(com.calsavia.socienta.R.id.title_direct_pay, 28);
        sViewsWithIds.put(com.calsavia.socienta.R.id.direct_pay_check_box, 29);
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_check_pay_installments, 30);
        sViewsWithIds.put(com.calsavia.socienta.R.id.title_payment_installments, 31);
        sViewsWithIds.put(com.calsavia.socienta.R.id.payment_installments_check_box, 32);
        sViewsWithIds.put(com.calsavia.socienta.R.id.lyt_issuers, 33);
        sViewsWithIds.put(com.calsavia.socienta.R.id.spn_plan_details, 34);
        sViewsWithIds.put(com.calsavia.socienta.R.id.title_installments, 35);
        sViewsWithIds.put(com.calsavia.socienta.R.id.recycler_plans, 36);
        sViewsWithIds.put(com.calsavia.socienta.R.id.credit_card_info_layout, 37);
        sViewsWithIds.put(com.calsavia.socienta.R.id.credit_card_info_message, 38);
        sViewsWithIds.put(com.calsavia.socienta.R.id.credit_card_info_green_background_layout, 39);
        sViewsWithIds.put(com.calsavia.socienta.R.id.card_number_field, 40);
        sViewsWithIds.put(com.calsavia.socienta.R.id.date_field, 41);
        sViewsWithIds.put(com.calsavia.socienta.R.id.ccv_field, 42);
        sViewsWithIds.put(com.calsavia.socienta.R.id.master_card_icn, 43);
        sViewsWithIds.put(com.calsavia.socienta.R.id.visa_card_icn, 44);
        sViewsWithIds.put(com.calsavia.socienta.R.id.card_name_message, 45);
        sViewsWithIds.put(com.calsavia.socienta.R.id.agreements_layout, 46);
        sViewsWithIds.put(com.calsavia.socienta.R.id.agree_all_check_box, 47);
        sViewsWithIds.put(com.calsavia.socienta.R.id.agree_tc_check_box, 48);
        sViewsWithIds.put(com.calsavia.socienta.R.id.agree_pp_check_box, 49);
        sViewsWithIds.put(com.calsavia.socienta.R.id.agree_rp_check_box, 50);
        sViewsWithIds.put(com.calsavia.socienta.R.id.contact_us_layout, 51);
        sViewsWithIds.put(com.calsavia.socienta.R.id.need_help_text, 52);
        sViewsWithIds.put(com.calsavia.socienta.R.id.about_us_layout, 53);
        sViewsWithIds.put(com.calsavia.socienta.R.id.find_more_info_text, 54);
        sViewsWithIds.put(com.calsavia.socienta.R.id.pay_progress_bar, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1225772323;
    /**
     * Remembers the inverse listener last attached to each included input so
     * setBindingInverseListener can swap it for the current one; both start null.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1879814770;

    /**
     * mapBindings walks the inflated root once and fills the 56-slot array using sIncludes and
     * sViewsWithIds, then the private constructor hands each slot to the superclass fields.
     */
    public FragmentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching ids 0 and 1 handled in
        // onFieldChange; each following argument is a slot cast to its field's view type, so a
        // slot index that moves in the layout must move here too.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.EditText) bindings[25]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[45]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[42]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.EditText) bindings[41]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[55]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tag removes the binding marker that mapping relied on, now that the view
        // sits in its slot.
        this.aboutUsText.setTag(null);
        // Registers the included binding as a child of this one so its rebinds are driven from
        // this binding.
        setContainedBinding(this.cardNameInput);
        this.cardNameLayout.setTag(null);
        this.contactUsText.setTag(null);
        // Slot 0 is the layout root, kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payBtn.setTag(null);
        setContainedBinding(this.paymentAmountInput);
        this.paymentAmountOptionsLayout.setTag(null);
        this.txtPrivacyPolicy.setTag(null);
        this.txtRefund.setTag(null);
        this.txtTerms.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 5);
        // Each listener passes its source id back to _internalCallbackOnClick: 1 terms, 2 privacy
        // policy, 3 refund, 4 contact us, 5 about us, 6 pay, in the same order as the cases there.
        mCallback43 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        // Called last, after every listener exists, so the first executeBindings pass can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value, since field
                // initializers have already run when the constructor calls this; 0x10 alone
                // triggers both the listener setup and the model read, because the 0x14 mask
                // includes it.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so each must be invalidated separately.
        paymentAmountInput.invalidateAll();
        cardNameInput.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each include; a pending child means the layout is
            // not yet current.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentAmountInput.hasPendingBindings()) {
            return true;
        }
        if (cardNameInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 selects the model and 38 the view model; any other id returns false so
        // the caller knows this layout does not declare it.
        if (20 == variableId) {
            setModel((com.calsavia.socienta.model.PayModel) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.home.payment_screen.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calsavia.socienta.model.PayModel Model) {
        // The field is stored before the flag is set, so the rebind triggered by 0x4 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside the 0x14 mask but outside 0x10: with dirty 0x4, 0x4 & 0x14 = 0x4
            // re-reads amount and card name, while 0x4 & 0x10 = 0 leaves the listeners untouched.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 20 changed, then requestRebind
        // schedules the update.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.home.payment_screen.PayViewModel ViewModel) {
        // executeBindings never tests bit 0x8; clicks read mViewModel when they happen, so a new
        // view model takes effect on the next click without a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they observe with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        paymentAmountInput.setLifecycleOwner(lifecycleOwner);
        cardNameInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the payment amount include and 1 the card name include; returning true
        // reports the change as handled.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentAmountInput((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeCardNameInput((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentAmountInput(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding PaymentAmountInput, int fieldId) {
        // Only field id 0 of the include sets bit 0x1; executeBindings has no branch for 0x1 or
        // 0x2, so these bits keep hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNameInput(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding CardNameInput, int fieldId) {
        // Same rule for the card name include, using bit 0x2.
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
        // Flags are copied and cleared in one locked step, so a setter that runs while binding is
        // in progress sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null when no model is set, and that null is what gets pushed into the two
        // inputs.
        java.lang.String modelAmount = null;
        java.lang.String modelCardName = null;
        com.calsavia.socienta.model.PayModel model = mModel;

        // Mask 0x14 covers a model change (0x4) and a full invalidation (0x10), so the model is
        // read in either case.
        if ((dirtyFlags & 0x14L) != 0) {



                if (model != null) {
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.cardName
                    modelCardName = model.getCardName();
                }
        }
        // Click listeners and inverse listeners are set only on a full invalidation; a plain model
        // change leaves them as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            this.aboutUsText.setOnClickListener(mCallback47);
            // Swaps mOldEventMyInputValue1225772323 for cardNameInputmyInputValue on the include,
            // so edits in the card name input reach the model.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.cardNameInput, mOldEventMyInputValue1225772323, cardNameInputmyInputValue);
            this.contactUsText.setOnClickListener(mCallback46);
            this.payBtn.setOnClickListener(mCallback48);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.paymentAmountInput, mOldEventMyInputValue1879814770, paymentAmountInputmyInputValue);
            this.txtPrivacyPolicy.setOnClickListener(mCallback44);
            this.txtRefund.setOnClickListener(mCallback45);
            this.txtTerms.setOnClickListener(mCallback43);
        }
        // Uses the same 0x14 mask as the read above, so values are set only on the passes where
        // they were just read.
        if ((dirtyFlags & 0x14L) != 0) {

            this.cardNameInput.setMyInputValue(modelCardName);
            this.paymentAmountInput.setMyInputValue(modelAmount);
        }
        // Recorded after the swap so the next full invalidation compares against the listeners now
        // attached.
        if ((dirtyFlags & 0x10L) != 0) {

            mOldEventMyInputValue1225772323 = cardNameInputmyInputValue;
            mOldEventMyInputValue1879814770 = paymentAmountInputmyInputValue;
        }
        // Runs the includes' pending bindings now so the values just set show in their views
        // within this pass.
        executeBindingsOn(paymentAmountInput);
        executeBindingsOn(cardNameInput);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Source ids 1 to 6 match the callbacks built in the constructor; with no view model
            // set, a click does nothing.
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    // viewModel
                    com.calsavia.socienta.presentation.home.payment_screen.PayViewModel viewModel1 = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull1 = false;



                    viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull1) {




                        // Source id 1 comes from txtTerms through mCallback43.
                        viewModel1.onTermsClicked();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // viewModel
                    com.calsavia.socienta.presentation.home.payment_screen.PayViewModel viewModel3 = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull3 = false;



                    viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                    if (viewModelJavaLangObjectNull3) {




                        // Source id 2 comes from txtPrivacyPolicy through mCallback44.
                        viewModel3.onPrivacyPolicyClicked();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // viewModel
                    com.calsavia.socienta.presentation.home.payment_screen.PayViewModel viewModel5 = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull5 = false;



                    viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                    if (viewModelJavaLangObjectNull5) {




                        // Source id 3 comes from txtRefund through mCallback45.
                        viewModel5.onRefundPolicyClicked();
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    // viewModel
                    com.calsavia.socienta.presentation.home.payment_screen.PayViewModel viewModel6 = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull7 = false;



                    viewModelJavaLangObjectNull7 = (viewModel6) != (null);
                    if (viewModelJavaLangObjectNull7) {




                        // Source id 4 comes from contactUsText through mCallback46.
                        viewModel6.onContactUsClicked();
                    }
                    break;
                }
                case 5: {
                    // localize variables for thread safety
                    // viewModel
                    com.calsavia.socienta.presentation.home.payment_screen.PayViewModel viewModel8 = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull9 = false;



                    viewModelJavaLangObjectNull9 = (viewModel8) != (null);
                    if (viewModelJavaLangObjectNull9) {




                        // Source id 5 comes from aboutUsText through mCallback47.
                        viewModel8.onAboutUsClicked();
                    }
                    break;
                }
                case 6: {
                    // localize variables for thread safety
                    // viewModel
                    com.calsavia.socienta.presentation.home.payment_screen.PayViewModel viewModel10 = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull11 = false;



                    viewModelJavaLangObjectNull11 = (viewModel10) != (null);
                    if (viewModelJavaLangObjectNull11) {




                        // Source id 6 comes from payBtn through mCallback48.
                        viewModel10.onPayClicked();
                    }
                    break;
                }
            }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener cardNameInputmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        // Fires when the card name include reports a change, reads its current value and writes it
        // into model.cardName, doing nothing while no model is set; this is the reverse of
        // setMyInputValue in executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.cardName
            java.lang.String cardNameInputMyInputValue = cardNameInput.getMyInputValue();
            // model
            com.calsavia.socienta.model.PayModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull1 = false;



            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {




                model.setCardName(((java.lang.String) (cardNameInputMyInputValue)));
            }
        }
    };
    /**
     * Reverse path for the payment amount input, attached in executeBindings and tracked through
     * mOldEventMyInputValue1879814770.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener paymentAmountInputmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(22) {
        @Override
        public void onChange() {
            // Inverse of model.amount
            java.lang.String paymentAmountInputMyInputValue = paymentAmountInput.getMyInputValue();
            // model
            com.calsavia.socienta.model.PayModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull1 = false;



            modelJavaLangObjectNull1 = (model) != (null);
            if (modelJavaLangObjectNull1) {




                // The value is written as given, including null or empty text; nothing here parses
                // the amount.
                model.setAmount(((java.lang.String) (paymentAmountInputMyInputValue)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentAmountInput
        flag 1 (0x2L): cardNameInput
        flag 2 (0x4L): model
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
