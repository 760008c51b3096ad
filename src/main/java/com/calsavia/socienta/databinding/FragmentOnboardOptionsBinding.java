/*
 * Keeps direct references to the 33 views of the onboarding screen, plus one bindable string. A
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a final field. The string lives in mNameVar: setNameVar is left for the subclass to implement,
 * while getNameVar returns whatever was last stored there, or null until something is.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentOnboardOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView becomeLandlordIcon;

  @NonNull
  public final TextView becomeLandlordText;

  @NonNull
  public final AppCompatImageView becomeTenantIcon;

  @NonNull
  public final TextView becomeTenantText;

  @NonNull
  public final MaterialCardView cardWelcome;

  @NonNull
  public final GridLayout gridGoTo;

  @NonNull
  public final GridLayout gridRequest;

  /**
   * The two Guideline fields are held like any other view, even though in a ConstraintLayout a
   * guideline only positions its siblings and draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgIconNote;

  @NonNull
  public final LinearLayoutCompat lytCreatedSuccess;

  @NonNull
  public final AppCompatImageView maintenanceRequestIcon;

  @NonNull
  public final TextView maintenanceRequestText;

  @NonNull
  public final AppCompatImageView moveInIcon;

  @NonNull
  public final TextView moveInText;

  @NonNull
  public final CardView onBecomeLandlordButton;

  @NonNull
  public final CardView onBecomeTenantButton;

  @NonNull
  public final CardView onBoardMoveInButton;

  @NonNull
  public final CardView onBoardMyRequestButton;

  @NonNull
  public final ProgressBar onboardingProgressBar;

  @NonNull
  public final SwipeRefreshLayout onboardingSwipeToRefreshLayout;

  @NonNull
  public final RecyclerView recyclerRecentRequests;

  @NonNull
  public final TextView txtCreatedSuccess;

  @NonNull
  public final TextView txtHiName;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtTitleCity;

  @NonNull
  public final TextView txtTitleGoTo;

  @NonNull
  public final TextView txtTitleRecentRequests;

  @NonNull
  public final TextView txtTitleShowAll;

  @NonNull
  public final TextView txtWelcomeOnboard;

  @NonNull
  public final TextView whatToDoText;

  @Bindable
  protected String mNameVar;

  /**
   * View arguments follow the fields' alphabetical order, not layout order. With 13 TextView, 7
   * AppCompatImageView, 4 CardView, 2 GridLayout and 2 Guideline parameters, most swaps still
   * compile, so callers must keep every position exact. For example, becomeLandlordIcon must come
   * first and becomeLandlordText second.
   */
  protected FragmentOnboardOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView becomeLandlordIcon, TextView becomeLandlordText,
      AppCompatImageView becomeTenantIcon, TextView becomeTenantText,
      MaterialCardView cardWelcome, GridLayout gridGoTo, GridLayout gridRequest,
      Guideline guideline1, Guideline guideline2, AppCompatImageView imgBg,
      AppCompatImageView imgIcon, AppCompatImageView imgIconNote,
      LinearLayoutCompat lytCreatedSuccess, AppCompatImageView maintenanceRequestIcon,
      TextView maintenanceRequestText, AppCompatImageView moveInIcon, TextView moveInText,
      CardView onBecomeLandlordButton, CardView onBecomeTenantButton, CardView onBoardMoveInButton,
      CardView onBoardMyRequestButton, ProgressBar onboardingProgressBar,
      SwipeRefreshLayout onboardingSwipeToRefreshLayout, RecyclerView recyclerRecentRequests,
      TextView txtCreatedSuccess, TextView txtHiName, TextView txtNotification, TextView txtTitleCity,
      TextView txtTitleGoTo, TextView txtTitleRecentRequests, TextView txtTitleShowAll,
      TextView txtWelcomeOnboard, TextView whatToDoText) {
    // The base constructor runs before any view field is set, binding the root and its observable
    // slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.becomeLandlordIcon = becomeLandlordIcon;
    this.becomeLandlordText = becomeLandlordText;
    this.becomeTenantIcon = becomeTenantIcon;
    this.becomeTenantText = becomeTenantText;
    this.cardWelcome = cardWelcome;
    this.gridGoTo = gridGoTo;
    this.gridRequest = gridRequest;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.imgIconNote = imgIconNote;
    this.lytCreatedSuccess = lytCreatedSuccess;
    this.maintenanceRequestIcon = maintenanceRequestIcon;
    this.maintenanceRequestText = maintenanceRequestText;
    this.moveInIcon = moveInIcon;
    this.moveInText = moveInText;
    this.onBecomeLandlordButton = onBecomeLandlordButton;
    this.onBecomeTenantButton = onBecomeTenantButton;
    this.onBoardMoveInButton = onBoardMoveInButton;
    this.onBoardMyRequestButton = onBoardMyRequestButton;
    this.onboardingProgressBar = onboardingProgressBar;
    this.onboardingSwipeToRefreshLayout = onboardingSwipeToRefreshLayout;
    this.recyclerRecentRequests = recyclerRecentRequests;
    this.txtCreatedSuccess = txtCreatedSuccess;
    this.txtHiName = txtHiName;
    this.txtNotification = txtNotification;
    this.txtTitleCity = txtTitleCity;
    this.txtTitleGoTo = txtTitleGoTo;
    this.txtTitleRecentRequests = txtTitleRecentRequests;
    this.txtTitleShowAll = txtTitleShowAll;
    this.txtWelcomeOnboard = txtWelcomeOnboard;
    this.whatToDoText = whatToDoText;
  }

  /**
   * The subclass decides how a new name is stored. getNameVar reads mNameVar, so an implementation
   * must write there for the getter to see the value.
   */
  public abstract void setNameVar(@Nullable String nameVar);

  /**
   * Returns the last value placed in mNameVar, which is null until a value is stored.
   */
  @Nullable
  public String getNameVar() {
    return mNameVar;
  }
}
