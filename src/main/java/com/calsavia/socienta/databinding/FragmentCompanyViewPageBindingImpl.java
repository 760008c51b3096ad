/*
 * Concrete binding for the company view page. The public constructor maps the inflated view tree
 * into a 15-slot array, hands nine views to the base class, keeps the root scroll view and five
 * text views for itself, then invalidates everything so the first pass binds. Of the five
 * variables only the company form drives output: setCompanyForm sets dirty bit 0x8 and requests a
 * rebind, and executeBindings then copies the form's five strings into the text views. With no
 * observed fields, onFieldChange never reports a change.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCompanyViewPageBindingImpl extends FragmentCompanyViewPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slots 6 to 14 come from this
     * table, while slot 0 (the root) and slots 1 to 5 are located by mapBindings without it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362332, 6);
        sViewsWithIds.put(2131362333, 7);
        sViewsWithIds.put(2131363425, 8);
        sViewsWithIds.put(2131363082, 9);
        sViewsWithIds.put(2131363083, 10);
        sViewsWithIds.put(2131363081, 11);
        sViewsWithIds.put(2131362489, 12);
        sViewsWithIds.put(2131363056, 13);
        sViewsWithIds.put(2131362088, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentCompanyViewPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyViewPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched; the cast slots are passed
        // in the order the base constructor declares its view parameters, e.g. slot 14 becomes
        // addressList.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.GridLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the view's tag once the view has been captured; the same is done for each bound
        // text view below.
        this.scrollView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings writes every text view even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation replaces any pending bits with
                // 0x20, which the 0x28 mask in executeBindings already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setUser((com.calsavia.socienta.model.user.landlord_user.AbstractLandlord) variable);
        }
        else if (15 == variableId) {
            setDocsForm((com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordDocsProfileForm) variable);
        }
        else if (23 == variableId) {
            setIndividualForm((com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordIndividualProfileForm) variable);
        }
        else if (10 == variableId) {
            setCompanyForm((com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordCompanyProfileForm) variable);
        }
        else if (21 == variableId) {
            setHasCompany((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so the screen is
     * unchanged until something else triggers executeBindings.
     */
    public void setUser(@Nullable com.calsavia.socienta.model.user.landlord_user.AbstractLandlord User) {
        this.mUser = User;
    }
    public void setDocsForm(@Nullable com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordDocsProfileForm DocsForm) {
        this.mDocsForm = DocsForm;
    }
    public void setIndividualForm(@Nullable com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordIndividualProfileForm IndividualForm) {
        this.mIndividualForm = IndividualForm;
    }
    @Override
    public void setCompanyForm(@Nullable com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordCompanyProfileForm CompanyForm) {
        this.mCompanyForm = CompanyForm;
        // Set under the same lock that executeBindings uses to snapshot and clear mDirtyFlags, so
        // a concurrent pass cannot drop this bit.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHasCompany(@Nullable java.lang.Boolean HasCompany) {
        this.mHasCompany = HasCompany;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so bits a setter adds while this pass runs survive
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordCompanyProfileForm companyForm = mCompanyForm;
        java.lang.String companyFormCompanyName = null;
        java.lang.String companyFormTradeLicenseExpiryDate = null;
        java.lang.String companyFormWebsite = null;
        java.lang.String companyFormTradeLicenseNumber = null;
        java.lang.String companyFormTaxRegistrationNumber = null;

        // 0x28 combines the company-form bit 0x8 and the full-invalidation bit 0x20; e.g. after
        // setCompanyForm the flags are 0x8, and 0x8 & 0x28 = 0x8, so the form is read.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null form all five strings stay null and are passed to the text views as
                // null.
                if (companyForm != null) {
                    // read companyForm.companyName
                    companyFormCompanyName = companyForm.getCompanyName();
                    // read companyForm.tradeLicenseExpiryDate
                    companyFormTradeLicenseExpiryDate = companyForm.getTradeLicenseExpiryDate();
                    // read companyForm.website
                    companyFormWebsite = companyForm.getWebsite();
                    // read companyForm.tradeLicenseNumber
                    companyFormTradeLicenseNumber = companyForm.getTradeLicenseNumber();
                    // read companyForm.taxRegistrationNumber
                    companyFormTaxRegistrationNumber = companyForm.getTaxRegistrationNumber();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, companyFormCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyFormWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, companyFormTaxRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyFormTradeLicenseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, companyFormTradeLicenseExpiryDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): companyForm
        flag 5 (0x20L): null
      flag mapping end*/
}
