/*
 * Holds typed references to the welcome-screen layout's views plus two bindable variables, a name
 * string and a WelcomeScreenViewModel. TestBindingImpl finds the views in the inflated hierarchy,
 * passes them to this constructor and implements the two abstract setters. Each view field is
 * final and assigned only in the constructor, so callers read the views directly and never swap
 * them. The two variables sit in protected fields that the getters return as stored and the
 * subclass setters write. The impl's click handling reads mViewModel at the moment of each click,
 * so its value matters only once views are tapped.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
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

import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel;

/**
 * Abstract so that only the subclass decides how setting a variable affects pending bindings; this
 * class only stores the views and exposes getters for the two variables.
 */
public abstract class TestBinding extends ViewDataBinding {
  /**
   * Parameter order must match the order in which TestBindingImpl casts its bindings array,
   * because each argument is matched by position, not by name. A mismatch would store the wrong
   * view in a field or fail the cast at construction.
   */
  protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView accessCardButton, ImageView accessCardIcon, TextView accessCardText, CardView barrierRemoteButton, ImageView barrierRemoteIcon, TextView barrierRemoteText, ImageView communityWallIcon, TextView communityWallText, ImageView documentsIcon, TextView documentsText, ImageView eventCalendarIcon, TextView eventCalendarText, CardView facilityBookingButton, ImageView facilityBookingIcon, TextView facilityBookingText, CardView generalRequestButton, ImageView generalRequestIcon, TextView generalRequestText, GridLayout gridGoTo, GridLayout gridRequest, AppCompatImageView imgBg, ImageView importantInfoIcon, TextView importantInfoText, CardView maintenanceButton, ImageView maintenanceIcon, TextView maintenanceText, ImageView moveInIcon, TextView moveInText, ImageView moveOutIcon, TextView moveOutText, ImageView myRequestsIcon, TextView myRequestsText, ImageView myUnitsIcon, TextView myUnitsText, ProgressBar progress, RecyclerView recyclerRecentRequests, TextView txtHiName, TextView txtTitleCity, TextView txtTitleGoTo, TextView txtTitleRecentRequests, TextView txtTitleShowAll, CardView unitViewingButton, ImageView unitViewingIcon, TextView unitViewingText, CardView visitorPassButton, ImageView visitorPassIcon, TextView visitorPassText, CardView welcomeCommunityWallButton, CardView welcomeEventCalendarButton, CardView welcomeImportantInfoButton, CardView welcomeMoveInButton, CardView welcomeMoveOutButton, CardView welcomeMyDocumentsButton, CardView welcomeMyRequestsButton, CardView welcomeMyUnitsButton, SwipeRefreshLayout welcomeRefresh, TextView whatToDoText, CardView workPermitButton, ImageView workPermitIcon, TextView workPermitText) {
    // _localFieldCount is the number of observable fields the binding tracks; TestBindingImpl
    // passes 0, which is why its onFieldChange has nothing to react to.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments only copy references; since the fields are final, this is the one place they can
    // be set.
    this.accessCardButton = accessCardButton;
    this.accessCardIcon = accessCardIcon;
    this.accessCardText = accessCardText;
    this.barrierRemoteButton = barrierRemoteButton;
    this.barrierRemoteIcon = barrierRemoteIcon;
    this.barrierRemoteText = barrierRemoteText;
    this.communityWallIcon = communityWallIcon;
    this.communityWallText = communityWallText;
    this.documentsIcon = documentsIcon;
    this.documentsText = documentsText;
    this.eventCalendarIcon = eventCalendarIcon;
    this.eventCalendarText = eventCalendarText;
    this.facilityBookingButton = facilityBookingButton;
    this.facilityBookingIcon = facilityBookingIcon;
    this.facilityBookingText = facilityBookingText;
    this.generalRequestButton = generalRequestButton;
    this.generalRequestIcon = generalRequestIcon;
    this.generalRequestText = generalRequestText;
    this.gridGoTo = gridGoTo;
    this.gridRequest = gridRequest;
    this.imgBg = imgBg;
    this.importantInfoIcon = importantInfoIcon;
    this.importantInfoText = importantInfoText;
    this.maintenanceButton = maintenanceButton;
    this.maintenanceIcon = maintenanceIcon;
    this.maintenanceText = maintenanceText;
    this.moveInIcon = moveInIcon;
    this.moveInText = moveInText;
    this.moveOutIcon = moveOutIcon;
    this.moveOutText = moveOutText;
    this.myRequestsIcon = myRequestsIcon;
    this.myRequestsText = myRequestsText;
    this.myUnitsIcon = myUnitsIcon;
    this.myUnitsText = myUnitsText;
    this.progress = progress;
    this.recyclerRecentRequests = recyclerRecentRequests;
    this.txtHiName = txtHiName;
    this.txtTitleCity = txtTitleCity;
    this.txtTitleGoTo = txtTitleGoTo;
    this.txtTitleRecentRequests = txtTitleRecentRequests;
    this.txtTitleShowAll = txtTitleShowAll;
    this.unitViewingButton = unitViewingButton;
    this.unitViewingIcon = unitViewingIcon;
    this.unitViewingText = unitViewingText;
    this.visitorPassButton = visitorPassButton;
    this.visitorPassIcon = visitorPassIcon;
    this.visitorPassText = visitorPassText;
    this.welcomeCommunityWallButton = welcomeCommunityWallButton;
    this.welcomeEventCalendarButton = welcomeEventCalendarButton;
    this.welcomeImportantInfoButton = welcomeImportantInfoButton;
    this.welcomeMoveInButton = welcomeMoveInButton;
    this.welcomeMoveOutButton = welcomeMoveOutButton;
    this.welcomeMyDocumentsButton = welcomeMyDocumentsButton;
    this.welcomeMyRequestsButton = welcomeMyRequestsButton;
    this.welcomeMyUnitsButton = welcomeMyUnitsButton;
    this.welcomeRefresh = welcomeRefresh;
    this.whatToDoText = whatToDoText;
    this.workPermitButton = workPermitButton;
    this.workPermitIcon = workPermitIcon;
    this.workPermitText = workPermitText;
  }

  /**
   * One of the cards that TestBindingImpl wires to a click listener; a tap on it reaches
   * viewModel.onAccessCardSelected through the impl's callback.
   */
  @NonNull
  public final CardView accessCardButton;

  @NonNull
  public final ImageView accessCardIcon;

  @NonNull
  public final TextView accessCardText;

  @NonNull
  public final CardView barrierRemoteButton;

  @NonNull
  public final ImageView barrierRemoteIcon;

  @NonNull
  public final TextView barrierRemoteText;

  @NonNull
  public final ImageView communityWallIcon;

  @NonNull
  public final TextView communityWallText;

  @NonNull
  public final ImageView documentsIcon;

  @NonNull
  public final TextView documentsText;

  @NonNull
  public final ImageView eventCalendarIcon;

  @NonNull
  public final TextView eventCalendarText;

  @NonNull
  public final CardView facilityBookingButton;

  @NonNull
  public final ImageView facilityBookingIcon;

  @NonNull
  public final TextView facilityBookingText;

  @NonNull
  public final CardView generalRequestButton;

  @NonNull
  public final ImageView generalRequestIcon;

  @NonNull
  public final TextView generalRequestText;

  /**
   * Layout container holding the welcome* cards; no listener is attached to the grid itself, only
   * to the cards inside it.
   */
  @NonNull
  public final GridLayout gridGoTo;

  /**
   * Container for the request cards such as move-in, access card and work permit; like gridGoTo it
   * gets no listener of its own.
   */
  @NonNull
  public final GridLayout gridRequest;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ImageView importantInfoIcon;

  @NonNull
  public final TextView importantInfoText;

  @NonNull
  public final CardView maintenanceButton;

  @NonNull
  public final ImageView maintenanceIcon;

  @NonNull
  public final TextView maintenanceText;

  @NonNull
  public final ImageView moveInIcon;

  @NonNull
  public final TextView moveInText;

  @NonNull
  public final ImageView moveOutIcon;

  @NonNull
  public final TextView moveOutText;

  @NonNull
  public final ImageView myRequestsIcon;

  @NonNull
  public final TextView myRequestsText;

  @NonNull
  public final ImageView myUnitsIcon;

  @NonNull
  public final TextView myUnitsText;

  /**
   * Not touched by any binding step; code outside the binding must show or hide it.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Exposed so screen code can attach an adapter; the binding sets nothing on it.
   */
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
   * The only TextView that gets a click listener; its tap calls the same onMyRequestsSelected as
   * welcomeMyRequestsButton.
   */
  @NonNull
  public final TextView txtTitleShowAll;

  @NonNull
  public final CardView unitViewingButton;

  @NonNull
  public final ImageView unitViewingIcon;

  @NonNull
  public final TextView unitViewingText;

  @NonNull
  public final CardView visitorPassButton;

  @NonNull
  public final ImageView visitorPassIcon;

  @NonNull
  public final TextView visitorPassText;

  /**
   * Despite its name, a tap here calls viewModel.onAnnouncementsListSelected in the impl, not a
   * community-wall method.
   */
  @NonNull
  public final CardView welcomeCommunityWallButton;

  @NonNull
  public final CardView welcomeEventCalendarButton;

  @NonNull
  public final CardView welcomeImportantInfoButton;

  @NonNull
  public final CardView welcomeMoveInButton;

  @NonNull
  public final CardView welcomeMoveOutButton;

  @NonNull
  public final CardView welcomeMyDocumentsButton;

  @NonNull
  public final CardView welcomeMyRequestsButton;

  @NonNull
  public final CardView welcomeMyUnitsButton;

  /**
   * Root view of the layout (slot 0 in the impl's bindings array); the binding sets no refresh
   * listener, so that must be done elsewhere.
   */
  @NonNull
  public final SwipeRefreshLayout welcomeRefresh;

  @NonNull
  public final TextView whatToDoText;

  @NonNull
  public final CardView workPermitButton;

  @NonNull
  public final ImageView workPermitIcon;

  @NonNull
  public final TextView workPermitText;

  /**
   * Written by setNameVar in the subclass; no binding expression in the impl reads it.
   */
  @Bindable
  protected String mNameVar;

  /**
   * Read by the impl's click callback at each tap; while it is null every click is ignored.
   */
  @Bindable
  protected WelcomeScreenViewModel mViewModel;

  /**
   * Abstract so the subclass can add rebinding or notification logic on top of storing the value.
   */
  public abstract void setNameVar(@Nullable String nameVar);

  @Nullable
  public String getNameVar() {
    // Returns the stored field directly; null until setNameVar is called with a value.
    return mNameVar;
  }

  /**
   * The implementation also marks a dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WelcomeScreenViewModel viewModel);

  @Nullable
  public WelcomeScreenViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null if it was never called.
    return mViewModel;
  }
}
