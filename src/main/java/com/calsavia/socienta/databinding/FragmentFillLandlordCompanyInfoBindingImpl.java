/*
 * Binds a company-information form layout to a CompanyForm item and a
 * FillLandLordCompanyViewModel. Six included field bindings (four text fields, a date picker and
 * an attach view) are registered as children. Item values flow into five of them through
 * setMyInputValue, and user edits flow back into the item through inverse listeners. Four click
 * callbacks route by source id to view-model actions. A dirty-flag mask, guarded by synchronizing
 * on this, records what changed; setters and child-change handlers set bits, and executeBindings
 * snapshots and clears the mask, applies only the affected steps, then cascades to every child
 * binding.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets each callback OnClickListener built with this and a source id call
 * back into _internalCallbackOnClick with that id.
 */
public class FragmentFillLandlordCompanyInfoBindingImpl extends FragmentFillLandlordCompanyInfoBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    /**
     * Describes which of the 19 binding slots are filled by included layouts rather than plain
     * views; mapBindings reads it together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 must equal the slot count passed to mapBindings in the public constructor, or the
        // included bindings and views would land in the wrong array positions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Parent slot 1 (mboundView1) hosts the includes at slots 4 to 9; the name, slot and
        // layout arrays are matched position by position, so slot 8 is the date picker and slot 9
        // is the attach view, as the constructor's casts expect.
        sIncludes.setIncludes(1, 
            new String[] {"my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_edit_text_over_flow_title", "my_date_picker_over_flow_title", "my_attach_view_over_flow_title"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_edit_text_over_flow_title, com.calsavia.socienta.R.layout.my_date_picker_over_flow_title, com.calsavia.socienta.R.layout.my_attach_view_over_flow_title});
        // Views that carry ids but no binding expressions, mapped to slots 10 to 18 so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsavia.socienta.R.id.company_info_form_title_over_flow, 10);
        sViewsWithIds.put(com.calsavia.socienta.R.id.company_info_form_title_sub_over_flow, 11);
        sViewsWithIds.put(com.calsavia.socienta.R.id.company_info_form_title_subtitle_over_flow, 12);
        sViewsWithIds.put(com.calsavia.socienta.R.id.company_info_form_recycler_view, 13);
        sViewsWithIds.put(com.calsavia.socienta.R.id.company_info_form_title_over_scroll_view, 14);
        sViewsWithIds.put(com.calsavia.socienta.R.id.company_info_form_over_flow_recycler_view, 15);
        sViewsWithIds.put(com.calsavia.socienta.R.id.company_info_form_over_scroll_recycler_view, 16);
        sViewsWithIds.put(com.calsavia.socienta.R.id.company_info_form_recycler_title_view, 17);
        sViewsWithIds.put(com.calsavia.socienta.R.id.buttons_layout, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 container holding all six included field layouts; slot 0 is the root
     * ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue2046318944;
    /**
     * These mOldEvent fields remember the inverse listener installed on the last full rebind; they
     * start null and are passed as the old listener on the next setBindingInverseListener call so
     * it can be swapped.
     */
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue456335196;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1091953816;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1270729681;
    private androidx.databinding.InverseBindingListener mOldEventMyInputValue1061662005;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Callback ids differ from the field names: mCallback36 is id 1 (pick date), mCallback37 is id
     * 2 (attach file), mCallback38 is id 3 (previous), mCallback39 is id 4 (next).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * mapBindings walks the inflated root and returns a 19-element array; sIncludes and
     * sViewsWithIds decide which index each view or included binding gets.
     */
    public FragmentFillLandlordCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFillLandlordCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, the six child bindings that onFieldChange
        // handles as ids 0 to 5; the casts must follow the superclass constructor's parameter
        // order exactly.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Button) bindings[2]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[4]
            , (com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ScrollView) bindings[14]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[6]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[7]
            , (com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) bindings[9]
            , (com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) bindings[5]
            );
        // Tags were only needed for mapBindings to find these views, so they are cleared once the
        // array is built.
        this.companyInfoFormNextButton.setTag(null);
        this.companyInfoFormPreviousButton.setTag(null);
        // Registers each included layout as a child, so its own changes reach onFieldChange and
        // its bindings can be driven from this one.
        setContainedBinding(this.companyNameEditTextLayout);
        setContainedBinding(this.dateEditTextLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.taxRegisterNumEditTextLayout);
        setContainedBinding(this.tradeLicenseEditTextLayout);
        setContainedBinding(this.tradeLicenseFileEditTextLayout);
        setContainedBinding(this.webUrlEditTextLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 4);
        // The callbacks are assigned before invalidateAll schedules the first pass, so
        // executeBindings installs real listeners on the buttons and field roots.
        mCallback37 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with the invalidate-all bit, which every branch in executeBindings
        // tests for.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by 0x100, which is
                // contained in both masks executeBindings checks (0x100 and 0x140), so nothing is
                // skipped.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so the cascade in executeBindings rebinds every included
        // field, not just this layout.
        companyNameEditTextLayout.invalidateAll();
        webUrlEditTextLayout.invalidateAll();
        taxRegisterNumEditTextLayout.invalidateAll();
        tradeLicenseEditTextLayout.invalidateAll();
        dateEditTextLayout.invalidateAll();
        tradeLicenseFileEditTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own mask is read under the lock; the children are queried afterwards, and the
        // first child with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (companyNameEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (webUrlEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (taxRegisterNumEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (tradeLicenseEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (dateEditTextLayout.hasPendingBindings()) {
            return true;
        }
        if (tradeLicenseFileEditTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 26 routes to setItem and 50 to setViewModel; any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails on
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm Item) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new item. Bit 0x40 alone is enough for executeBindings to re-read the form because
        // 0x40 & 0x140 is nonzero.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel ViewModel) {
        // Only sets bit 0x80; no step in executeBindings reads the view model, which is fetched
        // when a click arrives in _internalCallbackOnClick.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner so their own bindings follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        companyNameEditTextLayout.setLifecycleOwner(lifecycleOwner);
        webUrlEditTextLayout.setLifecycleOwner(lifecycleOwner);
        taxRegisterNumEditTextLayout.setLifecycleOwner(lifecycleOwner);
        tradeLicenseEditTextLayout.setLifecycleOwner(lifecycleOwner);
        dateEditTextLayout.setLifecycleOwner(lifecycleOwner);
        tradeLicenseFileEditTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTradeLicenseEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 1 :
                return onChangeDateEditTextLayout((com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding) object, fieldId);
            case 2 :
                return onChangeCompanyNameEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 3 :
                return onChangeTaxRegisterNumEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
            case 4 :
                return onChangeTradeLicenseFileEditTextLayout((com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding) object, fieldId);
            case 5 :
                return onChangeWebUrlEditTextLayout((com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeLicenseEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding TradeLicenseEditTextLayout, int fieldId) {
        // Only fieldId 0, the catch-all property id, counts as a change; other ids return false.
        // The set bit is not tested in executeBindings; it just makes the mask nonzero so a pass
        // runs and executeBindingsOn refreshes the child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking bit 0x2 for the date picker child.
     */
    private boolean onChangeDateEditTextLayout(com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding DateEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the company name child.
     */
    private boolean onChangeCompanyNameEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding CompanyNameEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for the tax registration child.
     */
    private boolean onChangeTaxRegisterNumEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding TaxRegisterNumEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x10 for the attach-file child.
     */
    private boolean onChangeTradeLicenseFileEditTextLayout(com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding TradeLicenseFileEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x20 for the website child.
     */
    private boolean onChangeWebUrlEditTextLayout(com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding WebUrlEditTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm item = mItem;
        java.lang.String itemWebsite = null;
        java.lang.String itemTaxRegistrationNumber = null;
        java.lang.String itemCompanyName = null;
        java.lang.String itemTradeLicenseExpiryDate = null;
        java.lang.String itemTradeLicenseNumber = null;

        // 0x140 is the item bit 0x40 plus the invalidate-all bit 0x100. After setItem the mask is
        // 0x40, and 0x40 & 0x140 = 0x40, so the form is re-read; after only a child change, say
        // 0x1, 0x1 & 0x140 = 0 and this is skipped.
        if ((dirtyFlags & 0x140L) != 0) {



                // With a null item the five strings stay null and null is what gets pushed into
                // the fields below.
                if (item != null) {
                    // read item.website
                    itemWebsite = item.getWebsite();
                    // read item.taxRegistrationNumber
                    itemTaxRegistrationNumber = item.getTaxRegistrationNumber();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.tradeLicenseExpiryDate
                    itemTradeLicenseExpiryDate = item.getTradeLicenseExpiryDate();
                    // read item.tradeLicenseNumber
                    itemTradeLicenseNumber = item.getTradeLicenseNumber();
                }
        }
        // Listeners never change after construction, so they are installed only on a full
        // invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.companyInfoFormNextButton.setOnClickListener(mCallback39);
            this.companyInfoFormPreviousButton.setOnClickListener(mCallback38);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.companyNameEditTextLayout, mOldEventMyInputValue2046318944, companyNameEditTextLayoutmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.dateEditTextLayout, mOldEventMyInputValue456335196, dateEditTextLayoutmyInputValue);
            // Date and attach clicks are set on the child layouts' root views, so a tap anywhere
            // on those rows reaches the callback.
            this.dateEditTextLayout.getRoot().setOnClickListener(mCallback36);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.taxRegisterNumEditTextLayout, mOldEventMyInputValue1091953816, taxRegisterNumEditTextLayoutmyInputValue);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.tradeLicenseEditTextLayout, mOldEventMyInputValue1270729681, tradeLicenseEditTextLayoutmyInputValue);
            this.tradeLicenseFileEditTextLayout.getRoot().setOnClickListener(mCallback37);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.webUrlEditTextLayout, mOldEventMyInputValue1061662005, webUrlEditTextLayoutmyInputValue);
        }
        // Five fields receive item values; the attach-file child gets no value from the item here.
        if ((dirtyFlags & 0x140L) != 0) {

            this.companyNameEditTextLayout.setMyInputValue(itemCompanyName);
            this.dateEditTextLayout.setMyInputValue(itemTradeLicenseExpiryDate);
            this.taxRegisterNumEditTextLayout.setMyInputValue(itemTaxRegistrationNumber);
            this.tradeLicenseEditTextLayout.setMyInputValue(itemTradeLicenseNumber);
            this.webUrlEditTextLayout.setMyInputValue(itemWebsite);
        }
        // The installed listeners are recorded after installation, so the next full pass hands
        // them to setBindingInverseListener as the old ones.
        if ((dirtyFlags & 0x100L) != 0) {

                this.mOldEventMyInputValue2046318944 = companyNameEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue456335196 = dateEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue1091953816 = taxRegisterNumEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue1270729681 = tradeLicenseEditTextLayoutmyInputValue;
                this.mOldEventMyInputValue1061662005 = webUrlEditTextLayoutmyInputValue;
        }
        // Runs each child's pending bindings now, in the same pass, so the values pushed above
        // reach their views.
        executeBindingsOn(companyNameEditTextLayout);
        executeBindingsOn(webUrlEditTextLayout);
        executeBindingsOn(taxRegisterNumEditTextLayout);
        executeBindingsOn(tradeLicenseEditTextLayout);
        executeBindingsOn(dateEditTextLayout);
        executeBindingsOn(tradeLicenseFileEditTextLayout);
    }
    /**
     * Copies the company name field's current value into item.companyName; if no item is set yet
     * the edit is not stored anywhere.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener companyNameEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of item.companyName
            //         is item.setCompanyName((java.lang.String) localCompanyName)
            java.lang.String localCompanyName = companyNameEditTextLayout.getMyInputValue();
            // item
            com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm item = mItem;
            // item.companyName = localCompanyName
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setCompanyName(localCompanyName);
            }
        }
    };
    /**
     * Copies the date picker's value into item.tradeLicenseExpiryDate, doing nothing while the
     * item is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener dateEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of item.tradeLicenseExpiryDate
            //         is item.setTradeLicenseExpiryDate((java.lang.String) localTradeLicenseExpiryDate)
            java.lang.String localTradeLicenseExpiryDate = dateEditTextLayout.getMyInputValue();
            // item
            com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm item = mItem;
            // item.tradeLicenseExpiryDate = localTradeLicenseExpiryDate
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setTradeLicenseExpiryDate(localTradeLicenseExpiryDate);
            }
        }
    };
    /**
     * Copies the tax registration field's value into item.taxRegistrationNumber, doing nothing
     * while the item is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener taxRegisterNumEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of item.taxRegistrationNumber
            //         is item.setTaxRegistrationNumber((java.lang.String) localTaxRegistrationNumber)
            java.lang.String localTaxRegistrationNumber = taxRegisterNumEditTextLayout.getMyInputValue();
            // item
            com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm item = mItem;
            // item.taxRegistrationNumber = localTaxRegistrationNumber
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setTaxRegistrationNumber(localTaxRegistrationNumber);
            }
        }
    };
    /**
     * Copies the trade license field's value into item.tradeLicenseNumber, doing nothing while the
     * item is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener tradeLicenseEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of item.tradeLicenseNumber
            //         is item.setTradeLicenseNumber((java.lang.String) localTradeLicenseNumber)
            java.lang.String localTradeLicenseNumber = tradeLicenseEditTextLayout.getMyInputValue();
            // item
            com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm item = mItem;
            // item.tradeLicenseNumber = localTradeLicenseNumber
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setTradeLicenseNumber(localTradeLicenseNumber);
            }
        }
    };
    /**
     * Copies the website field's value into item.website, doing nothing while the item is null.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener webUrlEditTextLayoutmyInputValue = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(30) {
        @Override
        public void onChange() {
            // Inverse of item.website
            //         is item.setWebsite((java.lang.String) localWebsite)
            java.lang.String localWebsite = webUrlEditTextLayout.getMyInputValue();
            // item
            com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm item = mItem;
            // item.website = localWebsite
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setWebsite(localWebsite);
            }
        }
    };
    /**
     * The fields are copied into locals first, so the null check and the call see the same objects
     * even if a setter runs meanwhile. With no view model set, every click is ignored; onNext is
     * passed the item even when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel viewModel = mViewModel;
        // item
        com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm item = mItem;



        // Source ids come from the callbacks built in the constructor: 1 date picker root, 2
        // attach-file root, 3 previous button, 4 next button; any other id does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel.onNext(item)
                if (viewModel != null) {
                    viewModel.onNext(item);
                }
                break;
            }
            case 2: {
                // viewModel.attachFile()
                if (viewModel != null) {
                    viewModel.attachFile();
                }
                break;
            }
            case 3: {
                // viewModel.onPrevious()
                if (viewModel != null) {
                    viewModel.onPrevious();
                }
                break;
            }
            case 1: {
                // viewModel.pickDate()
                if (viewModel != null) {
                    viewModel.pickDate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradeLicenseEditTextLayout
        flag 1 (0x2L): dateEditTextLayout
        flag 2 (0x4L): companyNameEditTextLayout
        flag 3 (0x8L): taxRegisterNumEditTextLayout
        flag 4 (0x10L): tradeLicenseFileEditTextLayout
        flag 5 (0x20L): webUrlEditTextLayout
        flag 6 (0x40L): item
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
