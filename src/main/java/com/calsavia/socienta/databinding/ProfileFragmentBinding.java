/*
 * Stores fourteen views and declares five bindable variables for the landlord profile layout. A
 * subclass supplies the views through the constructor and performs the bindings, reading the
 * variables from the protected fields. Code holding the binding reaches the views directly through
 * the public final fields.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calsavia.socienta.model.user.landlord_user.AbstractLandlord;
import com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of ProfileFragmentBindingImpl (the landlord profile layout). The constructor takes the views
 * in the order the Impl passes them; each field is named after the id the Impl maps to its slot.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout glCompanyFields;

  @NonNull
  public final GridLayout glIndividualFields;

  @NonNull
  public final GridView glPropertyCard;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView rvCountryCodeWithoutPhone;

  @NonNull
  public final LinearLayout edtCompanyName;

  @NonNull
  public final RecyclerView rvCountryCodeWithPhone;

  @NonNull
  public final RecyclerView rvMostApprovedApts;

  @NonNull
  public final RecyclerView rvIndividualDocs;

  @NonNull
  public final RecyclerView rvCompanyDocs;

  @NonNull
  public final RecyclerView rvPropertyCard;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvTabs;

  @Bindable
  protected LandlordProfileForm.LandlordIndividualProfileForm mIndividualForm;

  /**
   * Typed as AbstractLandlord, so any concrete landlord subclass can be bound here.
   */
  @Bindable
  protected AbstractLandlord mUser;

  @Bindable
  protected LandlordProfileForm.LandlordDocsProfileForm mDocsForm;

  @Bindable
  protected LandlordProfileForm.LandlordCompanyProfileForm mCompanyForm;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that unboxes it must handle
   * the null case.
   */
  @Bindable
  protected Boolean mHasCompany;

  /**
   * The parameter order differs from the field order: it starts with llType and ends with
   * viewPager, tabLayout and rvTabs. A subclass passes the views by position, so swapping two
   * parameters of the same type, such as two RecyclerViews, still compiles but wires the wrong
   * views.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llType, GridLayout glIndividualFields, GridView glPropertyCard,
      LinearLayout edtCompanyName, GridLayout glCompanyFields, RecyclerView rvCountryCodeWithoutPhone,
      RecyclerView rvPropertyCard, RecyclerView rvCountryCodeWithPhone,
      RecyclerView rvMostApprovedApts, RecyclerView rvIndividualDocs, RecyclerView rvCompanyDocs,
      ViewPager2 viewPager, TabLayout tabLayout, RecyclerView rvTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCompanyFields = glCompanyFields;
    this.glIndividualFields = glIndividualFields;
    this.glPropertyCard = glPropertyCard;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.rvCountryCodeWithoutPhone = rvCountryCodeWithoutPhone;
    this.edtCompanyName = edtCompanyName;
    this.rvCountryCodeWithPhone = rvCountryCodeWithPhone;
    this.rvMostApprovedApts = rvMostApprovedApts;
    this.rvIndividualDocs = rvIndividualDocs;
    this.rvCompanyDocs = rvCompanyDocs;
    this.rvPropertyCard = rvPropertyCard;
    this.llType = llType;
    this.rvTabs = rvTabs;
  }
}
