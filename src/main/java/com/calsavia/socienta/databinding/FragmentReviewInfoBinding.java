/*
 * Declares the base type for the review screen binding. It holds final references to the grid,
 * linear, list, progress, text and button views that show company details, individual details and
 * document lists. It also holds six bindable slots: the view model, the user type, the individual
 * form, the document form, the company form and a company flag. The constructor stores each view
 * exactly once. The setters are left to a subclass, which decides which of them refresh the
 * screen, and each getter returns its stored slot unchanged.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.auth.fill_company_info.templates.CompanyForm;
import com.calsavia.socienta.presentation.auth.fill_individual_info.templates.IndividualForm;
import com.calsavia.socienta.presentation.auth.fill_landlord_docs.templates.DocsForm;
import com.calsavia.socienta.presentation.auth.review_info.provider.ReviewInfoViewModel;

public abstract class FragmentReviewInfoBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout companyGridLayout;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final GridLayout docsGridLayout;

  @NonNull
  public final RecyclerView emiratesIdList;

  @NonNull
  public final GridLayout individualGridLayout;

  @NonNull
  public final LinearLayout individualLayout;

  @NonNull
  public final TextView landlordReviewIntrot;

  @NonNull
  public final RecyclerView passportList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reviewCompanyAddressesList;

  @NonNull
  public final RecyclerView reviewCompanyEmailsList;

  @NonNull
  public final RecyclerView reviewCompanyPhonesList;

  @NonNull
  public final RecyclerView reviewIndiAddressesList;

  @NonNull
  public final RecyclerView reviewIndiEmailsList;

  @NonNull
  public final RecyclerView reviewIndiPhonesList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView tradeLicenseList;

  @NonNull
  public final RecyclerView visaList;

  /**
   * The subclass calls onSubmit on this when the submit button is clicked, and skips the call
   * while it is null.
   */
  @Bindable
  protected ReviewInfoViewModel mModel;

  @Bindable
  protected String mUserType;

  /**
   * When this is null, the subclass clears the individual text fields and treats resident as
   * false, which hides the resident-only view.
   */
  @Bindable
  protected IndividualForm mIndividualInfo;

  @Bindable
  protected DocsForm mDocs;

  /**
   * When this is null, the subclass writes null text into all five company fields.
   */
  @Bindable
  protected CompanyForm mCompanyInfo;

  /**
   * Boxed, so it can be null. The subclass unboxes null as false, which hides the company section.
   */
  @Bindable
  protected Boolean mHasCompany;

  /**
   * Parameters follow alphabetical field-name order, not layout order. A caller must pass the
   * views in exactly this sequence, because every argument has a distinct, position-bound meaning.
   */
  protected FragmentReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout companyGridLayout, LinearLayout companyLayout, GridLayout docsGridLayout,
      RecyclerView emiratesIdList, GridLayout individualGridLayout, LinearLayout individualLayout,
      TextView landlordReviewIntrot, RecyclerView passportList, ProgressBar progressBar,
      RecyclerView reviewCompanyAddressesList, RecyclerView reviewCompanyEmailsList,
      RecyclerView reviewCompanyPhonesList, RecyclerView reviewIndiAddressesList,
      RecyclerView reviewIndiEmailsList, RecyclerView reviewIndiPhonesList, Button submitButton,
      RecyclerView tradeLicenseList, RecyclerView visaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyGridLayout = companyGridLayout;
    this.companyLayout = companyLayout;
    this.docsGridLayout = docsGridLayout;
    this.emiratesIdList = emiratesIdList;
    this.individualGridLayout = individualGridLayout;
    this.individualLayout = individualLayout;
    this.landlordReviewIntrot = landlordReviewIntrot;
    this.passportList = passportList;
    this.progressBar = progressBar;
    this.reviewCompanyAddressesList = reviewCompanyAddressesList;
    this.reviewCompanyEmailsList = reviewCompanyEmailsList;
    this.reviewCompanyPhonesList = reviewCompanyPhonesList;
    this.reviewIndiAddressesList = reviewIndiAddressesList;
    this.reviewIndiEmailsList = reviewIndiEmailsList;
    this.reviewIndiPhonesList = reviewIndiPhonesList;
    this.submitButton = submitButton;
    this.tradeLicenseList = tradeLicenseList;
    this.visaList = visaList;
  }

  public abstract void setModel(@Nullable ReviewInfoViewModel model);

  public abstract void setUserType(@Nullable String userType);

  public abstract void setIndividualInfo(@Nullable IndividualForm individualInfo);

  public abstract void setDocs(@Nullable DocsForm docs);

  @Nullable
  public DocsForm getDocs() {
    return mDocs;
  }

  public abstract void setCompanyInfo(@Nullable CompanyForm companyInfo);

  @Nullable
  public CompanyForm getCompanyInfo() {
    return mCompanyInfo;
  }

  public abstract void setHasCompany(@Nullable Boolean hasCompany);

  @Nullable
  public Boolean getHasCompany() {
    return mHasCompany;
  }

  @Nullable
  public ReviewInfoViewModel getModel() {
    return mModel;
  }

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  @Nullable
  public IndividualForm getIndividualInfo() {
    return mIndividualInfo;
  }
}
