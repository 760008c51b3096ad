/*
 * Declares the typed view references and two bindable variables, nameVar and viewModel, for the
 * welcome screen layout, leaving both setters abstract. FragmentWelcomeScreenBindingImpl locates
 * each view, passes it to the constructor and implements the setters. Callers read views through
 * the public final fields and the variables through getNameVar and getViewModel. Every view field
 * is assigned once in the constructor and never changes, so a reference stays valid for the life
 * of the binding.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * ViewDataBinding supplies requestRebind, notifyPropertyChanged and the executeBindings hook that
 * the subclass drives.
 */
public abstract class FragmentWelcomeScreenBinding extends ViewDataBinding {
    /**
     * Each grid tile pairs an AppCompatImageView icon with a TextView label; the subclass puts its
     * click listeners on the enclosing CardView fields, not on these.
     */
    @NonNull
    public final AppCompatImageView communityWallIcon;
    @NonNull
    public final TextView communityWallText;
    @NonNull
    public final AppCompatImageView documentsIcon;
    @NonNull
    public final TextView documentsText;
    @NonNull
    public final AppCompatImageView eventCalendarIcon;
    @NonNull
    public final TextView eventCalendarText;
    @NonNull
    public final GridLayout gridGoTo;
    @NonNull
    public final AppCompatImageView imgBg;
    @NonNull
    public final AppCompatImageView importantInfoIcon;
    @NonNull
    public final TextView importantInfoText;
    @NonNull
    public final AppCompatImageView myRequestsIcon;
    @NonNull
    public final TextView myRequestsText;
    @NonNull
    public final AppCompatImageView myUnitsIcon;
    @NonNull
    public final TextView myUnitsText;
    /**
     * Indicators and pagers are only stored here; nothing in this binding attaches an indicator to
     * a pager.
     */
    @NonNull
    public final DotsIndicator pageIndicator;
    @NonNull
    public final DotsIndicator pageIndicatorRequests;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerRecentRequests;
    @NonNull
    public final TextView txtHiName;
    @NonNull
    public final TextView txtTitleCity;
    @NonNull
    public final TextView txtTitleGoTo;
    @NonNull
    public final TextView txtTitleRecentRequests;
    /**
     * One of the seven views the subclass gives a click listener; its click ends in
     * onMyRequestsSelected.
     */
    @NonNull
    public final TextView txtTitleShowAll;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ViewPager2 viewPagerRequests;
    /**
     * Each of these six cards gets its own click listener and source id in the subclass.
     */
    @NonNull
    public final CardView welcomeCommunityWallButton;
    @NonNull
    public final CardView welcomeEventCalendarButton;
    @NonNull
    public final CardView welcomeImportantInfoButton;
    @NonNull
    public final CardView welcomeMyDocumentsButton;
    @NonNull
    public final CardView welcomeMyRequestsButton;
    @NonNull
    public final CardView welcomeMyUnitsButton;
    /**
     * Filled from index 0 of the mapped view array.
     */
    @NonNull
    public final SwipeRefreshLayout welcomeRefresh;
    @NonNull
    public final TextView whatToDoText;
    /**
     * Written by the subclass setters and read back by the getters below; both start null and may
     * be null at any time, which the subclass click handler checks before use.
     */
    @Bindable
    protected String mNameVar;
    @Bindable
    protected WelcomeScreenViewModel mViewModel;

    /**
     * Argument order must line up with the casts in the subclass constructor; swapping two views
     * of the same type still compiles but binds the wrong view to the field.
     */
    protected FragmentWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView communityWallIcon, TextView communityWallText,
        AppCompatImageView documentsIcon, TextView documentsText,
        AppCompatImageView eventCalendarIcon, TextView eventCalendarText, GridLayout gridGoTo,
        AppCompatImageView imgBg, AppCompatImageView importantInfoIcon, TextView importantInfoText,
        AppCompatImageView myRequestsIcon, TextView myRequestsText, AppCompatImageView myUnitsIcon,
        TextView myUnitsText, DotsIndicator pageIndicator, DotsIndicator pageIndicatorRequests,
        ProgressBar progress, RecyclerView recyclerRecentRequests, TextView txtHiName,
        TextView txtTitleCity, TextView txtTitleGoTo, TextView txtTitleRecentRequests,
        TextView txtTitleShowAll, ViewPager2 viewPager, ViewPager2 viewPagerRequests,
        CardView welcomeCommunityWallButton, CardView welcomeEventCalendarButton,
        CardView welcomeImportantInfoButton, CardView welcomeMyDocumentsButton,
        CardView welcomeMyRequestsButton, CardView welcomeMyUnitsButton,
        SwipeRefreshLayout welcomeRefresh, TextView whatToDoText) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.communityWallIcon = communityWallIcon;
        this.communityWallText = communityWallText;
        this.documentsIcon = documentsIcon;
        this.documentsText = documentsText;
        this.eventCalendarIcon = eventCalendarIcon;
        this.eventCalendarText = eventCalendarText;
        this.gridGoTo = gridGoTo;
        this.imgBg = imgBg;
        this.importantInfoIcon = importantInfoIcon;
        this.importantInfoText = importantInfoText;
        this.myRequestsIcon = myRequestsIcon;
        this.myRequestsText = myRequestsText;
        this.myUnitsIcon = myUnitsIcon;
        this.myUnitsText = myUnitsText;
        this.pageIndicator = pageIndicator;
        this.pageIndicatorRequests = pageIndicatorRequests;
        this.progress = progress;
        this.recyclerRecentRequests = recyclerRecentRequests;
        this.txtHiName = txtHiName;
        this.txtTitleCity = txtTitleCity;
        this.txtTitleGoTo = txtTitleGoTo;
        this.txtTitleRecentRequests = txtTitleRecentRequests;
        this.txtTitleShowAll = txtTitleShowAll;
        this.viewPager = viewPager;
        this.viewPagerRequests = viewPagerRequests;
        this.welcomeCommunityWallButton = welcomeCommunityWallButton;
        this.welcomeEventCalendarButton = welcomeEventCalendarButton;
        this.welcomeImportantInfoButton = welcomeImportantInfoButton;
        this.welcomeMyDocumentsButton = welcomeMyDocumentsButton;
        this.welcomeMyRequestsButton = welcomeMyRequestsButton;
        this.welcomeMyUnitsButton = welcomeMyUnitsButton;
        this.welcomeRefresh = welcomeRefresh;
        this.whatToDoText = whatToDoText;
    }

    /**
     * Through setVariable the subclass routes variable id 26 here and id 38 to setViewModel.
     */
    public abstract void setNameVar(@Nullable String NameVar);

    public abstract void setViewModel(@Nullable WelcomeScreenViewModel ViewModel);

  @Nullable
  public String getNameVar() {
    return mNameVar;
  }

  /**
   * Returns the stored reference as is; null until setViewModel is called with a value.
   */
  @Nullable
  public WelcomeScreenViewModel getViewModel() {
    return mViewModel;
  }
}
