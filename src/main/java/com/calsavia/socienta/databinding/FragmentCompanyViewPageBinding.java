/*
 * Abstract data-binding base for a company profile page: it holds final references to nine views
 * of the inflated layout (four LinearLayouts, a GridLayout and four RecyclerViews) and five
 * bindable variables covering three profile forms, a landlord user and a has-company flag. A
 * subclass such as FragmentCompanyViewPageBindingImpl supplies the views through the constructor
 * and implements the setters. Each setter decides whether a new value marks the binding dirty and
 * schedules a rebind. The getters here only return the stored fields.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.model.user.landlord_user.AbstractLandlord;
import com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm;

public abstract class FragmentCompanyViewPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressList;

  @NonNull
  public final LinearLayout companyContent;

  @NonNull
  public final GridLayout companyGridLayout;

  @NonNull
  public final LinearLayout emailList;

  @NonNull
  public final LinearLayout phoneList;

  @NonNull
  public final RecyclerView profileCompanyAddressesList;

  @NonNull
  public final RecyclerView profileCompanyEmailsList;

  @NonNull
  public final RecyclerView profileCompanyPhonesList;

  @NonNull
  public final RecyclerView tradeLicenseList;

  /**
   * Bindable variables start as null and stay null until the matching setter in the subclass
   * assigns them, so every getter below may return null.
   */
  @Bindable
  protected LandlordProfileForm.LandlordCompanyProfileForm mCompanyForm;

  /**
   * Boxed Boolean rather than boolean, so an unset flag (null) stays distinct from false.
   */
  @Bindable
  protected Boolean mHasCompany;

  @Bindable
  protected AbstractLandlord mUser;

  @Bindable
  protected LandlordProfileForm.LandlordDocsProfileForm mDocsForm;

  @Bindable
  protected LandlordProfileForm.LandlordIndividualProfileForm mIndividualForm;

  /**
   * Called only by a subclass, after it has resolved each view from the layout; the views are
   * stored once and never reassigned, which is why the fields are final.
   */
  protected FragmentCompanyViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressList, LinearLayout companyContent, GridLayout companyGridLayout,
      LinearLayout emailList, LinearLayout phoneList, RecyclerView profileCompanyAddressesList,
      RecyclerView profileCompanyEmailsList, RecyclerView profileCompanyPhonesList,
      RecyclerView tradeLicenseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.companyContent = companyContent;
    this.companyGridLayout = companyGridLayout;
    this.emailList = emailList;
    this.phoneList = phoneList;
    this.profileCompanyAddressesList = profileCompanyAddressesList;
    this.profileCompanyEmailsList = profileCompanyEmailsList;
    this.profileCompanyPhonesList = profileCompanyPhonesList;
    this.tradeLicenseList = tradeLicenseList;
  }

  /**
   * Abstract so the generated subclass chooses whether setting the form also marks the binding
   * dirty and requests a rebind.
   */
  public abstract void setCompanyForm(@Nullable LandlordProfileForm.LandlordCompanyProfileForm companyForm);

  @Nullable
  public LandlordProfileForm.LandlordCompanyProfileForm getCompanyForm() {
    return mCompanyForm;
  }

  public abstract void setHasCompany(@Nullable Boolean hasCompany);

  @Nullable
  public Boolean getHasCompany() {
    return mHasCompany;
  }

  public abstract void setUser(@Nullable AbstractLandlord user);

  @Nullable
  public AbstractLandlord getUser() {
    return mUser;
  }

  public abstract void setDocsForm(@Nullable LandlordProfileForm.LandlordDocsProfileForm docsForm);

  @Nullable
  public LandlordProfileForm.LandlordDocsProfileForm getDocsForm() {
    return mDocsForm;
  }

  public abstract void setIndividualForm(@Nullable LandlordProfileForm.LandlordIndividualProfileForm individualForm);

  @Nullable
  public LandlordProfileForm.LandlordIndividualProfileForm getIndividualForm() {
    return mIndividualForm;
  }
}
