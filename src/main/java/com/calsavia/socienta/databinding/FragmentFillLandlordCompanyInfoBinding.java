/*
 * Declares the bindable base for the landlord company-info form layout. It holds final references
 * to the form's views and included input bindings, along with the bindable item and view model
 * fields. Subclasses must implement setItem and setViewModel, which should store mItem and
 * mViewModel so the getters return them.
 */
package com.calsavia.socienta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ViewDataBinding, so the rebind cycle, dirty tracking and listener handling come from the
 * subclass and the library.
 */
public abstract class FragmentFillLandlordCompanyInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout buttonsLayout;
    /**
     * Three RecyclerViews hold the address, email and phone lists; the fields are set once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView companyInfoFormAddressesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView companyInfoFormEmailsList;
    @NonNull
    public final android.widget.TextView companyInfoFormIntro;
    @NonNull
    public final android.widget.Button companyInfoFormNextButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView companyInfoFormPhonesList;
    @NonNull
    public final android.widget.Button companyInfoFormPreviousButton;
    /**
     * Included-layout bindings, rather than plain views, are held for the text, date and
     * attachment inputs, so each one carries its own bindings that a subclass must link and
     * execute.
     */
    @NonNull
    public final com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding companyNameEditTextLayout;
    @NonNull
    public final com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding dateEditTextLayout;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.widget.ScrollView scrollView2;
    @NonNull
    public final com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding taxRegisterNumEditTextLayout;
    @NonNull
    public final com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding tradeLicenseEditTextLayout;
    @NonNull
    public final com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding tradeLicenseFileEditTextLayout;
    @NonNull
    public final com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding webUrlEditTextLayout;
    // variables
    @Bindable
    protected com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm mItem;
    @Bindable
    protected com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel mViewModel;

    /**
     * _localFieldCount is passed to the library base to size the observable local-field slots. The
     * view arguments are stored in the order given, so a caller must pass them in exactly this
     * sequence.
     */
    protected FragmentFillLandlordCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonsLayout
        , androidx.recyclerview.widget.RecyclerView companyInfoFormAddressesList
        , androidx.recyclerview.widget.RecyclerView companyInfoFormEmailsList
        , android.widget.TextView companyInfoFormIntro
        , android.widget.Button companyInfoFormNextButton
        , androidx.recyclerview.widget.RecyclerView companyInfoFormPhonesList
        , android.widget.Button companyInfoFormPreviousButton
        , com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding companyNameEditTextLayout
        , com.calsavia.socienta.databinding.MyDatePickerOverFlowTitleBinding dateEditTextLayout
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.widget.ScrollView scrollView2
        , com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding taxRegisterNumEditTextLayout
        , com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding tradeLicenseEditTextLayout
        , com.calsavia.socienta.databinding.MyAttachViewOverFlowTitleBinding tradeLicenseFileEditTextLayout
        , com.calsavia.socienta.databinding.MyEditTextOverFlowTitleBinding webUrlEditTextLayout
    ) {
        // The base must be constructed before any field is assigned, because every field here is
        // final and is set exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.companyInfoFormAddressesList = companyInfoFormAddressesList;
        this.companyInfoFormEmailsList = companyInfoFormEmailsList;
        this.companyInfoFormIntro = companyInfoFormIntro;
        this.companyInfoFormNextButton = companyInfoFormNextButton;
        this.companyInfoFormPhonesList = companyInfoFormPhonesList;
        this.companyInfoFormPreviousButton = companyInfoFormPreviousButton;
        this.companyNameEditTextLayout = companyNameEditTextLayout;
        this.dateEditTextLayout = dateEditTextLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.scrollView2 = scrollView2;
        this.taxRegisterNumEditTextLayout = taxRegisterNumEditTextLayout;
        this.tradeLicenseEditTextLayout = tradeLicenseEditTextLayout;
        this.tradeLicenseFileEditTextLayout = tradeLicenseFileEditTextLayout;
        this.webUrlEditTextLayout = webUrlEditTextLayout;
    }
    /**
     * Subclasses must store the item in mItem; getItem only returns the field and performs no
     * rebinding.
     */
    public abstract void setItem(@Nullable com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm Item);
    @Nullable
    public com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm getItem() {
        return mItem;
    }
    /**
     * Subclasses must store the view model in mViewModel; a null value is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel ViewModel);

  /**
   * Returns mViewModel as stored, which is null until setViewModel runs.
   */
  @Nullable
  public com.calsavia.socienta.presentation.auth.fill_company_info.provider.FillLandLordCompanyViewModel getViewModel() {
    return mViewModel;
  }
}
