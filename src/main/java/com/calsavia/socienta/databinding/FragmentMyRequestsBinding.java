/*
 * Declares the view references of the requests list screen: three tab labels, a filter spinner,
 * the list with its swipe-refresh container, empty-state views, a progress bar and a set of
 * floating action buttons. It also declares one MyRequestsViewModel variable. A subclass maps the
 * inflated views into the protected constructor and implements setViewModel; getViewModel returns
 * whatever that setter last stored, or null before it runs.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel;

/**
 * Binding for the requests list screen.
 */
public abstract class FragmentMyRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvalRequestsTab;

  @NonNull
  public final FloatingActionButton facilityBookingFab;

  /**
   * A classic android.widget.Spinner, unlike the AutoCompleteTextView pickers used on the move-out
   * form.
   */
  @NonNull
  public final Spinner filter;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final FloatingActionButton generalRequestFab;

  @NonNull
  public final ConstraintLayout grayBackground;

  @NonNull
  public final FloatingActionButton maintenanceRequestFab;

  @NonNull
  public final FloatingActionButton moveInFab;

  @NonNull
  public final FloatingActionButton moveOutFab;

  /**
   * The refresh container is its own field, separate from requestsList, so its refresh indicator
   * is controlled through this reference.
   */
  @NonNull
  public final SwipeRefreshLayout myRequestsListSwipeToRefreshLayout;

  @NonNull
  public final ProgressBar myRequestsProgressBar;

  @NonNull
  public final TextView newRequestsTab;

  /**
   * A LinearLayout despite the TextView suffix; the icon and title inside the empty state are
   * exposed separately as noRequestIcon and noRequestTitle.
   */
  @NonNull
  public final LinearLayout noItemsTextView;

  @NonNull
  public final ImageView noRequestIcon;

  @NonNull
  public final TextView noRequestTitle;

  @NonNull
  public final FloatingActionButton optionsFab;

  /**
   * A GridLayout rather than a linear container, a separate field from optionsFab and the five
   * request-type buttons.
   */
  @NonNull
  public final GridLayout optionsLayout;

  @NonNull
  public final TextView pendingRequestsTab;

  @NonNull
  public final RecyclerView requestsList;

  @NonNull
  public final LinearLayout tabLayout;

  @Bindable
  protected MyRequestsViewModel mViewModel;

  /**
   * The views map to fields by position, so the order here must match the slot order used by the
   * subclass.
   */
  protected FragmentMyRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvalRequestsTab, FloatingActionButton facilityBookingFab, Spinner filter,
      ConstraintLayout filterContainer, FloatingActionButton generalRequestFab,
      ConstraintLayout grayBackground, FloatingActionButton maintenanceRequestFab,
      FloatingActionButton moveInFab, FloatingActionButton moveOutFab,
      SwipeRefreshLayout myRequestsListSwipeToRefreshLayout, ProgressBar myRequestsProgressBar,
      TextView newRequestsTab, LinearLayout noItemsTextView, ImageView noRequestIcon,
      TextView noRequestTitle, FloatingActionButton optionsFab, GridLayout optionsLayout,
      TextView pendingRequestsTab, RecyclerView requestsList, LinearLayout tabLayout) {
    // Must run before the field assignments so that ViewDataBinding holds the root view and
    // binding component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalRequestsTab = approvalRequestsTab;
    this.facilityBookingFab = facilityBookingFab;
    this.filter = filter;
    this.filterContainer = filterContainer;
    this.generalRequestFab = generalRequestFab;
    this.grayBackground = grayBackground;
    this.maintenanceRequestFab = maintenanceRequestFab;
    this.moveInFab = moveInFab;
    this.moveOutFab = moveOutFab;
    this.myRequestsListSwipeToRefreshLayout = myRequestsListSwipeToRefreshLayout;
    this.myRequestsProgressBar = myRequestsProgressBar;
    this.newRequestsTab = newRequestsTab;
    this.noItemsTextView = noItemsTextView;
    this.noRequestIcon = noRequestIcon;
    this.noRequestTitle = noRequestTitle;
    this.optionsFab = optionsFab;
    this.optionsLayout = optionsLayout;
    this.pendingRequestsTab = pendingRequestsTab;
    this.requestsList = requestsList;
    this.tabLayout = tabLayout;
  }

  /**
   * The annotation allows null; what else the setter does beyond storing the value is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MyRequestsViewModel viewModel);

  /**
   * Reads the stored field directly, with no rebind or check.
   */
  @Nullable
  public MyRequestsViewModel getViewModel() {
    return mViewModel;
  }
}
