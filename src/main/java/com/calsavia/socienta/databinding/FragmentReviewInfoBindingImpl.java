/*
 * Binds the review screen's views to its company form, individual form, company flag and view
 * model. Each setter that affects the screen stores its value, raises one bit in mDirtyFlags under
 * the lock and requests a rebind. executeBindings later swaps the bits out and reads form fields
 * only for the groups whose bits are set. It then writes texts and visibilities for those groups.
 * The initial-binding bit from invalidateAll selects every group, because each group mask includes
 * it. A click on the submit button calls onSubmit on the current view model.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavia.socienta.R;

public class FragmentReviewInfoBindingImpl extends FragmentReviewInfoBinding implements com.calsavia.socienta.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression go to slots 15 to 30 of the bindings array. Slots 0 to 14
     * hold the root, the bound texts, the company section and the submit button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.landlord_review_introt, 16);
        sViewsWithIds.put(R.id.company_grid_layout, 17);
        sViewsWithIds.put(R.id.tradeLicenseList, 18);
        sViewsWithIds.put(R.id.reviewCompanyEmailsList, 19);
        sViewsWithIds.put(R.id.reviewCompanyPhonesList, 20);
        sViewsWithIds.put(R.id.reviewCompanyAddressesList, 21);
        sViewsWithIds.put(R.id.individual_layout, 22);
        sViewsWithIds.put(R.id.individual_grid_layout, 23);
        sViewsWithIds.put(R.id.review_indi_emails_list, 24);
        sViewsWithIds.put(R.id.review_indi_phones_list, 25);
        sViewsWithIds.put(R.id.review_indi_addresses_list, 26);
        sViewsWithIds.put(R.id.docs_grid_layout, 27);
        sViewsWithIds.put(R.id.passportList, 28);
        sViewsWithIds.put(R.id.visaList, 29);
        sViewsWithIds.put(R.id.emiratesIdList, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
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
    private final View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback229;

    public FragmentReviewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 31 covers indexes 0 to 30, the highest slot used by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentReviewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot index into the parent constructor, whose parameters follow field-name
        // order, so the indexes appear shuffled. Swapping any two would give a view to the wrong
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.GridLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.GridLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            );
        this.companyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Slots 2 to 6 receive company name, website, tax registration number, trade license
        // number and expiry date. Slots 9 to 13 receive first name, middle name, surname, date of
        // birth and gender.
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
        // Held as a plain View because only its visibility is bound. That visibility follows the
        // company flag.
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback229 = new com.calsavia.socienta.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass: each group test below (0x44, 0x50, 0x60,
                // 0x40) includes it.
                mDirtyFlags = 0x40L;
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
        // Unknown ids fall through and return false rather than throwing.
        if (28 == variableId) {
            setModel((com.calsavia.socienta.presentation.auth.review_info.provider.ReviewInfoViewModel) variable);
        }
        else if (49 == variableId) {
            setUserType((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setIndividualInfo((com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm) variable);
        }
        else if (14 == variableId) {
            setDocs((com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm) variable);
        }
        else if (11 == variableId) {
            setCompanyInfo((com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm) variable);
        }
        else if (21 == variableId) {
            setHasCompany((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calsavia.socienta.presentation.auth.review_info.provider.ReviewInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // No group in executeBindings tests 0x1, so a new model changes no view. The click
            // handler reads mModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUserType(@Nullable java.lang.String UserType) {
        // Only stores the value. No dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.mUserType = UserType;
    }
    @Override
    public void setIndividualInfo(@Nullable com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm IndividualInfo) {
        this.mIndividualInfo = IndividualInfo;
        synchronized(this) {
            // 0x4 shares mask 0x44 with the initial bit. A new individual form therefore refreshes
            // only the individual texts and the resident view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDocs(@Nullable com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm Docs) {
        // Like setUserType, this only stores the value, and no view here depends on it.
        this.mDocs = Docs;
    }
    @Override
    public void setCompanyInfo(@Nullable com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm CompanyInfo) {
        this.mCompanyInfo = CompanyInfo;
        synchronized(this) {
            // 0x10 lies only in mask 0x50, so only the five company texts refresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHasCompany(@Nullable java.lang.Boolean HasCompany) {
        this.mHasCompany = HasCompany;
        synchronized(this) {
            // 0x20 lies only in mask 0x60, so only the two visibilities tied to the company flag
            // refresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock lets setters that run during this pass queue
            // another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound field is read once into a local, so every write in this pass uses one
        // snapshot even if a setter replaces the field meanwhile.
        com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm individualInfo = mIndividualInfo;
        // These defaults apply when a form is null. Null texts clear the fields, and resident
        // false hides slot 8.
        java.lang.String individualInfoMiddleName = null;
        java.lang.String individualInfoDob = null;
        java.lang.String individualInfoGender = null;
        java.lang.String individualInfoSurname = null;
        java.lang.String individualInfoFirstName = null;
        boolean individualInfoResident = false;
        int boundView8VISIBLEBoundViewVISIBLEGONE = 0;
        com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm companyInfo = mCompanyInfo;
        java.lang.String companyInfoTradeLicenseNumber = null;
        java.lang.String companyInfoTradeLicenseExpiryDate = null;
        java.lang.String companyInfoCompanyName = null;
        java.lang.String companyInfoTaxRegistrationNumber = null;
        java.lang.String companyInfoWebsite = null;
        java.lang.Boolean hasCompany = mHasCompany;
        boolean hasCompanyBoolean = false;
        int hasCompanyViewVISIBLEViewGONE = 0;
        int boundView7VISIBLEViewGONE = 0;

        // Example: after only setIndividualInfo, dirtyFlags is 0x4. Then 0x4 & 0x44 is nonzero and
        // this block runs, while 0x4 & 0x50 and 0x4 & 0x60 are zero and those blocks are skipped.
        if ((dirtyFlags & 0x44L) != 0) {

                if (individualInfo != null) {
                    // read individualInfo.middleName
                    individualInfoMiddleName = individualInfo.getMiddleName();
                    // read individualInfo.resident
                    individualInfoResident = individualInfo.getResident();
                    // read individualInfo.surname
                    individualInfoSurname = individualInfo.getSurname();
                    // read individualInfo.firstName
                    individualInfoFirstName = individualInfo.getFirstName();
                    // read individualInfo.gender
                    individualInfoGender = individualInfo.getGender();
                    // read individualInfo.dob
                    individualInfoDob = individualInfo.getDob();
                }
            if((dirtyFlags & 0x44L) != 0) {
                // Resident true gives VISIBLE. False, including the default from a null form,
                // gives GONE.
                if(individualInfoResident) {
                        dirtyFlags |= 0x100L;
                    // read resident ? View.VISIBLE : View.GONE
                        boundView8VISIBLEBoundViewVISIBLEGONE = ((individualInfoResident) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                        dirtyFlags |= 0x80L;
                    // read resident ? View.VISIBLE : View.GONE
                        boundView8VISIBLEBoundViewVISIBLEGONE = ((individualInfoResident) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Runs independently of the individual block. A null company form leaves all five company
        // strings null.
        if ((dirtyFlags & 0x50L) != 0) {

                if (companyInfo != null) {
                    // read companyInfo.tradeLicenseNumber
                    companyInfoTradeLicenseNumber = companyInfo.getTradeLicenseNumber();
                    // read companyInfo.tradeLicenseExpiryDate
                    companyInfoTradeLicenseExpiryDate = companyInfo.getTradeLicenseExpiryDate();
                    // read companyInfo.taxRegistrationNumber
                    companyInfoTaxRegistrationNumber = companyInfo.getTaxRegistrationNumber();
                    // read companyInfo.companyName
                    companyInfoCompanyName = companyInfo.getCompanyName();
                    // read companyInfo.website
                    companyInfoWebsite = companyInfo.getWebsite();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read !safeUnbox(hasCompany)
                hasCompanyBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(hasCompany);
            if((dirtyFlags & 0x60L) != 0) {
                if(hasCompanyBoolean) {
                        dirtyFlags |= 0x400L;
                    // read !hasCompany ? View.GONE : View.VISIBLE
                        hasCompanyViewVISIBLEViewGONE = (hasCompanyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                else {
                        dirtyFlags |= 0x200L;
                    // read !hasCompany ? View.GONE : View.VISIBLE
                        hasCompanyViewVISIBLEViewGONE = (hasCompanyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
                // read !hasCompany ? View.GONE : View.VISIBLE
                boundView7VISIBLEViewGONE = (hasCompanyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Writes come after all reads, so each view receives values taken from the same snapshot.
        if ((dirtyFlags & 0x60L) != 0) {

            this.companyLayout.setVisibility(hasCompanyViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(boundView7VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // text, which avoids redundant text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, individualInfoMiddleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, individualInfoSurname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, individualInfoDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, individualInfoGender);
            this.mboundView8.setVisibility(boundView8VISIBLEBoundViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, individualInfoFirstName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyInfoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, companyInfoWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, companyInfoTaxRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, companyInfoTradeLicenseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, companyInfoTradeLicenseExpiryDate);
        }
        // Runs only when the initial bit is set. The listener object never changes, so later
        // passes leave it attached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(mCallback229);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.onSubmit()
        com.calsavia.socienta.presentation.auth.review_info.provider.ReviewInfoViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // A null model turns the click into a no-op. The local copy keeps the check and the
        // onSubmit call on the same object even if setModel runs concurrently.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onSubmit();
        }
    }
    // dirty flag: 0x1 model, 0x4 individualInfo, 0x10 companyInfo, 0x20 hasCompany, 0x40 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
