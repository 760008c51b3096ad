/*
 * Binds the profile screen layout to two landlord forms, one for a company and one for an
 * individual, and shows their values in TextViews. A setter stores a form, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the form whose bit is set, and pushes its strings into its own group of views. Views that are
 * reached only by id are handed to the superclass. mDirtyFlags is shared between the setters and
 * executeBindings, and every access to it happens inside synchronized(this).
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.user.landlord_user.AbstractLandlord;
import com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordCompanyProfileForm;
import com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordDocsProfileForm;
import com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordIndividualProfileForm;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        // Maps view ids to slots 12–25 of the bindings array. The superclass exposes these views
        // by id, and no expression here writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.ll_type, 13);
        sViewsWithIds.put(R.id.gl_individual_fields, 14);
        sViewsWithIds.put(R.id.rv_tabs, 15);
        sViewsWithIds.put(R.id.rv_property_card, 16);
        sViewsWithIds.put(R.id.rv_country_code_with_phone, 17);
        sViewsWithIds.put(R.id.rv_country_code_without_phone, 18);
        sViewsWithIds.put(R.id.edt_company_name, 19);
        sViewsWithIds.put(R.id.gl_company_fields, 20);
        sViewsWithIds.put(R.id.rv_individual_docs, 21);
        sViewsWithIds.put(R.id.rv_company_docs, 22);
        sViewsWithIds.put(R.id.rv_most_approved_apts, 23);
        sViewsWithIds.put(R.id.gl_property_card, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array. Slots 0–11 are the tagged views bound by this class,
        // and slots 12–25 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which matches
        // onFieldChange never reporting a change. The casts must follow the order of the
        // superclass constructor's parameters, slot by slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.GridLayout) bindings[14]
            , (android.widget.GridView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.GridLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so both form groups are written once before the screen is first
        // used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in both masks used in executeBindings, 0x28 and 0x21, so one
                // invalidate refreshes the company group and the individual group. It assigns with
                // = rather than |=, replacing any bits already pending.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some group has not been written to its views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter. The casts throw ClassCastException if
        // the value has the wrong type.
        if (23 == variableId) {
            setIndividualForm((LandlordIndividualProfileForm) variable);
        }
        else if (48 == variableId) {
            setUser((AbstractLandlord) variable);
        }
        else if (15 == variableId) {
            setDocsForm((LandlordDocsProfileForm) variable);
        }
        else if (10 == variableId) {
            setCompanyForm((LandlordCompanyProfileForm) variable);
        }
        else if (21 == variableId) {
            setHasCompany((java.lang.Boolean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndividualForm(@Nullable LandlordIndividualProfileForm IndividualForm) {
        this.mIndividualForm = IndividualForm;
        synchronized(this) {
            // 0x1 marks only the individual group. For example, 0x1 & 0x21 is nonzero, while 0x1 &
            // 0x28 is zero, so the company views are left alone.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 23, that setVariable routes to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setUser(@Nullable AbstractLandlord User) {
        // Only stores the reference, with no dirty bit and no rebind. executeBindings never reads
        // mUser, mDocsForm or mHasCompany.
        this.mUser = User;
    }
    public void setDocsForm(@Nullable LandlordDocsProfileForm DocsForm) {
        this.mDocsForm = DocsForm;
    }
    public void setCompanyForm(@Nullable LandlordCompanyProfileForm CompanyForm) {
        this.mCompanyForm = CompanyForm;
        synchronized(this) {
            // 0x8 marks the company group. For example, 0x8 & 0x28 = 0x8 refreshes the five
            // company views, and 0x8 & 0x21 = 0 skips the individual views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setHasCompany(@Nullable Boolean HasCompany) {
        this.mHasCompany = HasCompany;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and resets them while holding the lock. A setter that runs after
            // this point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String individualFormMiddleName = null;
        java.lang.String companyFormWebsite = null;
        java.lang.String companyFormTaxRegistrationNumber = null;
        int individualFormUaeViewGONEVISIBLE = 0;
        // The forms are read once into locals, so this pass uses one consistent pair even if a
        // setter replaces a field meanwhile.
        LandlordIndividualProfileForm individualForm = mIndividualForm;
        LandlordCompanyProfileForm companyForm = mCompanyForm;
        java.lang.String individualFormSurname = null;
        java.lang.String individualFormDateOfBirth = null;
        java.lang.String individualFormFirstName = null;
        java.lang.String companyFormTradeLicenseExpiryDate = null;
        java.lang.String individualFormGender = null;
        java.lang.String companyFormCompanyName = null;
        boolean individualFormIsUae = false;
        java.lang.String companyFormTradeLicenseNumber = null;

        // Runs when setCompanyForm was called or everything was invalidated.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null companyForm, all five strings stay null and are still written to the
                // company TextViews below.
                if (companyForm != null) {
                    // read companyForm.website
                    companyFormWebsite = companyForm.getWebsite();
                    // read companyForm.taxRegistrationNumber
                    companyFormTaxRegistrationNumber = companyForm.getTaxRegistrationNumber();
                    // read companyForm.tradeLicenseExpiryDate
                    companyFormTradeLicenseExpiryDate = companyForm.getTradeLicenseExpiryDate();
                    // read companyForm.companyName
                    companyFormCompanyName = companyForm.getCompanyName();
                    // read companyForm.tradeLicenseNumber
                    companyFormTradeLicenseNumber = companyForm.getTradeLicenseNumber();
                }
        }
        // Runs when setIndividualForm was called or everything was invalidated.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null individualForm, the strings stay null and individualFormIsUae stays
                // false, so mboundView6 becomes GONE.
                if (individualForm != null) {
                    // read individualForm.middleName
                    individualFormMiddleName = individualForm.getMiddleName();
                    // read individualForm.isUae
                    individualFormIsUae = individualForm.getUae();
                    // read individualForm.surname
                    individualFormSurname = individualForm.getSurname();
                    // read individualForm.firstName
                    individualFormFirstName = individualForm.getFirstName();
                    // read individualForm.gender
                    individualFormGender = individualForm.getGender();
                    // read individualForm.dateOfBirth
                    individualFormDateOfBirth = individualForm.getDateOfBirth();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(individualFormIsUae) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // The flag decides mboundView6's visibility: true gives VISIBLE, and false or a
                // missing form gives GONE, which also removes the view from layout.
                if (individualFormIsUae) {
                    individualFormUaeViewGONEVISIBLE = View.VISIBLE;
                } else {
                    individualFormUaeViewGONEVISIBLE = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Views 1–5 show the company name, website, tax registration number, trade license
            // number and trade license expiry date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, companyFormCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyFormWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, companyFormTaxRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyFormTradeLicenseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, companyFormTradeLicenseExpiryDate);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Views 7–11 show the individual's text fields. View 6 only has its visibility changed
            // and gets no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, individualFormDateOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, individualFormGender);
            this.mboundView6.setVisibility(individualFormUaeViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, individualFormFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, individualFormMiddleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, individualFormSurname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
