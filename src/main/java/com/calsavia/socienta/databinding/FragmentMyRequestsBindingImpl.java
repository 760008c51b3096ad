/*
 * Concrete binding for the requests list screen. A static table maps each view id in the layout to
 * a slot number, ViewDataBinding.mapBindings fills an array of that size with the inflated views,
 * and the private constructor hands the slots to the parent's fields. A single dirty-flag word
 * records whether a rebind is pending; invalidateAll sets it and executeBindings clears it.
 * executeBindings writes nothing to the views, and the view-model setter only stores its argument.
 */
package com.calsavia.socienta.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.R;
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel;

public class FragmentMyRequestsBindingImpl extends FragmentMyRequestsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included sub-layouts, so mapBindings receives no include table.
    sIncludes = null;
    // Slot numbers run from 1 to 20, and slot 0 holds the root view, so the array handed to the
    // constructor has 21 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_container, 1);
    sViewsWithIds.put(R.id.filter, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.new_requests_tab, 4);
    sViewsWithIds.put(R.id.pending_requests_tab, 5);
    sViewsWithIds.put(R.id.approval_requests_tab, 6);
    sViewsWithIds.put(R.id.my_requests_list_swipe_to_refresh_layout, 7);
    sViewsWithIds.put(R.id.requests_list, 8);
    sViewsWithIds.put(R.id.gray_background, 9);
    sViewsWithIds.put(R.id.options_layout, 10);
    sViewsWithIds.put(R.id.maintenance_request_fab, 11);
    sViewsWithIds.put(R.id.move_in_fab, 12);
    sViewsWithIds.put(R.id.move_out_fab, 13);
    sViewsWithIds.put(R.id.general_request_fab, 14);
    sViewsWithIds.put(R.id.facility_booking_fab, 15);
    sViewsWithIds.put(R.id.options_fab, 16);
    sViewsWithIds.put(R.id.no_items_text_view, 17);
    sViewsWithIds.put(R.id.no_request_icon, 18);
    sViewsWithIds.put(R.id.no_request_title, 19);
    sViewsWithIds.put(R.id.my_requests_progress_bar, 20);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentMyRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the highest slot (20) plus one; adding an entry to sViewsWithIds without raising this
    // count would leave the array too short for the new index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentMyRequestsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because no observable objects are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (FloatingActionButton) bindings[15]
        , (Spinner) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (FloatingActionButton) bindings[14]
        , (ConstraintLayout) bindings[9]
        , (FloatingActionButton) bindings[11]
        , (FloatingActionButton) bindings[12]
        , (FloatingActionButton) bindings[13]
        , (SwipeRefreshLayout) bindings[7]
        , (ProgressBar) bindings[20]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[18]
        , (TextView) bindings[19]
        , (FloatingActionButton) bindings[16]
        , (GridLayout) bindings[10]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[3]
        );
    // Slot 0 is the root view, kept privately because the parent exposes no field for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to match this view; setRootTag then stores this
    // binding on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, and 0x2 is the only value this class ever writes
        // here.
        mDirtyFlags = 0x2L;
    }
    // Schedules the rebind rather than running executeBindings immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true only for the view-model id; any other id returns false, so the caller can tell
    // the variable was not applied.
    boolean variableSet = true;
    // 38 is the generated binding id of the viewModel variable
    if (38 == variableId) {
      setViewModel((MyRequestsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MyRequestsViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, consistent with
    // executeBindings never reading it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can ever trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 is the whole binding pass, which makes hasPendingBindings return false
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
