/*
 * Holds the located views and the form variable that the concrete binding fills. The constructor
 * takes views that are already found and keeps them as final fields, so the fragment can reach the
 * three LinearLayouts and three RecyclerViews directly. The form sits in mIndividualForm, which
 * the subclass setter writes and getIndividualForm reads.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.home.profile.templates.LandlordProfileForm.LandlordIndividualProfileForm;

/**
 * Binding of the individual page of the profile: the names, birth date and gender of
 * individualForm,
 * and the lists the fragment fills.
 */
public abstract class FragmentIndividualViewPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressList;

  @NonNull
  public final LinearLayout emailList;

  @NonNull
  public final LinearLayout phoneList;

  @NonNull
  public final RecyclerView profileIndiAddressesList;

  @NonNull
  public final RecyclerView profileIndiEmailsList;

  @NonNull
  public final RecyclerView profileIndiPhonesList;

  /**
   * Protected so the subclass setter can assign it; it stays null until a form is set.
   */
  @Bindable
  protected LandlordIndividualProfileForm mIndividualForm;

  /**
   * Each view argument is stored in the field with the same name, so callers must pass the views
   * in this parameter order.
   */
  protected FragmentIndividualViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressList, LinearLayout emailList, LinearLayout phoneList, RecyclerView profileIndiAddressesList, RecyclerView profileIndiEmailsList, RecyclerView profileIndiPhonesList) {
    // _localFieldCount goes to ViewDataBinding unchanged; the concrete binding passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.emailList = emailList;
    this.phoneList = phoneList;
    this.profileIndiAddressesList = profileIndiAddressesList;
    this.profileIndiEmailsList = profileIndiEmailsList;
    this.profileIndiPhonesList = profileIndiPhonesList;
  }

  /**
   * The implementation stores the form, marks it dirty and schedules a rebind of the five text
   * views.
   */
  public abstract void setIndividualForm(@Nullable LandlordIndividualProfileForm individualForm);

  @Nullable
  public LandlordIndividualProfileForm getIndividualForm() {
    // Returns null until setIndividualForm has been called.
    return mIndividualForm;
  }
}
