/*
 * Declares typed, final references to every view of the home screen. These include a drawer layout
 * with a navigation view, two drawer lists of text items (one with landlord-prefixed names, one
 * with onboarding-prefixed names), a toolbar with action icons and buttons, a notification badge,
 * a progress bar and a side-icon list. pendingIcon is itself a binding for an included layout, not
 * a view. The class is abstract: ActivityHomeBindingImpl maps the inflated tree and supplies every
 * reference through the constructor, and none of the fields change after that.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button addUnitButton;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final Button downloadButton;

  /**
   * Root of the layout. The subclass fills this from mapped slot 0, the one slot taken from the
   * root itself rather than found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView homeActivityNotificationsIcon;

  @NonNull
  public final ProgressBar homeActivityProgressBar;

  @NonNull
  public final NavigationView homeNavView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout landlordMenuNavDrawerList;

  @NonNull
  public final TextView landlordNavItemCommunityWall;

  @NonNull
  public final TextView landlordNavItemDocuments;

  @NonNull
  public final TextView landlordNavItemEventCalendar;

  @NonNull
  public final TextView landlordNavItemImportantInfo;

  @NonNull
  public final TextView landlordNavItemMyProfile;

  @NonNull
  public final TextView landlordNavItemMyRequests;

  @NonNull
  public final TextView landlordNavItemMyUnits;

  @NonNull
  public final TextView logOutText;

  @NonNull
  public final ConstraintLayout notificationLayout;

  /**
   * Badge count text. notificationLayout and notificationsNumber are separate fields, filled from
   * mapped slots 15 and 17.
   */
  @NonNull
  public final TextView notificationsNumber;

  @NonNull
  public final LinearLayout onboardingMenuNavDrawerList;

  @NonNull
  public final TextView onboardingNavItemMyProfile;

  @NonNull
  public final TextView onboardingNavItemMyRequests;

  @NonNull
  public final ImageView openWithIcon;

  /**
   * A child binding for the included side_icon_account layout rather than a View. Use
   * pendingIcon.getRoot() to reach its view.
   */
  @NonNull
  public final SideIconAccountBinding pendingIcon;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageView shareIcon;

  /**
   * The binding never sets an adapter on this list, so whoever owns the binding must supply one.
   */
  @NonNull
  public final RecyclerView sideIconsList;

  /**
   * The subclass fills this from mapped slot 3.
   */
  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Parameters come in alphabetical field order, not layout order. Adding a view therefore shifts
   * the parameter list, and the subclass's casts must be changed to match. For example, clientName
   * is cast from slot 22 and headerName from slot 21.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addUnitButton, TextView clientName, Button downloadButton, DrawerLayout drawerLayout,
      Button editProfileButton, TextView headerName, ImageView homeActivityNotificationsIcon,
      ProgressBar homeActivityProgressBar, NavigationView homeNavView, ImageView imgProfile,
      LinearLayout landlordMenuNavDrawerList, TextView landlordNavItemCommunityWall,
      TextView landlordNavItemDocuments, TextView landlordNavItemEventCalendar,
      TextView landlordNavItemImportantInfo, TextView landlordNavItemMyProfile,
      TextView landlordNavItemMyRequests, TextView landlordNavItemMyUnits, TextView logOutText,
      ConstraintLayout notificationLayout, TextView notificationsNumber,
      LinearLayout onboardingMenuNavDrawerList, TextView onboardingNavItemMyProfile,
      TextView onboardingNavItemMyRequests, ImageView openWithIcon,
      SideIconAccountBinding pendingIcon, ImageView profileIcon, Button requestButton,
      ImageView saveIcon, ImageView shareIcon, RecyclerView sideIconsList, Toolbar toolbar2,
      TextView toolbarTitle, ImageView whatsappIcon) {
    // The subclass passes 1 here, which gives the base class one observed field slot before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addUnitButton = addUnitButton;
    this.clientName = clientName;
    this.downloadButton = downloadButton;
    this.drawerLayout = drawerLayout;
    this.editProfileButton = editProfileButton;
    this.headerName = headerName;
    this.homeActivityNotificationsIcon = homeActivityNotificationsIcon;
    this.homeActivityProgressBar = homeActivityProgressBar;
    this.homeNavView = homeNavView;
    this.imgProfile = imgProfile;
    this.landlordMenuNavDrawerList = landlordMenuNavDrawerList;
    this.landlordNavItemCommunityWall = landlordNavItemCommunityWall;
    this.landlordNavItemDocuments = landlordNavItemDocuments;
    this.landlordNavItemEventCalendar = landlordNavItemEventCalendar;
    this.landlordNavItemImportantInfo = landlordNavItemImportantInfo;
    this.landlordNavItemMyProfile = landlordNavItemMyProfile;
    this.landlordNavItemMyRequests = landlordNavItemMyRequests;
    this.landlordNavItemMyUnits = landlordNavItemMyUnits;
    this.logOutText = logOutText;
    this.notificationLayout = notificationLayout;
    this.notificationsNumber = notificationsNumber;
    this.onboardingMenuNavDrawerList = onboardingMenuNavDrawerList;
    this.onboardingNavItemMyProfile = onboardingNavItemMyProfile;
    this.onboardingNavItemMyRequests = onboardingNavItemMyRequests;
    this.openWithIcon = openWithIcon;
    this.pendingIcon = pendingIcon;
    this.profileIcon = profileIcon;
    this.requestButton = requestButton;
    this.saveIcon = saveIcon;
    this.shareIcon = shareIcon;
    this.sideIconsList = sideIconsList;
    this.toolbar2 = toolbar2;
    this.toolbarTitle = toolbarTitle;
    this.whatsappIcon = whatsappIcon;
  }
}
