/*
 * Abstract binding for the community wall screen. It holds the loading progress bar, the
 * empty-list text view and the RecyclerView as final fields, plus a CommunityWallViewModel that
 * subclasses assign through setViewModel.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.home.community_wall.provider.CommunityWallViewModel;

/**
 * Binding of the community wall list.
 */
public abstract class FragmentCommunityWallBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar communitiesWallProgressBar;

  @NonNull
  public final TextView noItemsTextView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Read by getViewModel; stays null until a subclass's setViewModel runs.
   */
  @Bindable
  protected CommunityWallViewModel mViewModel;

  /**
   * The three views arrive already cast from the subclass's view mapping, in the order progress
   * bar, empty-list text, list. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentCommunityWallBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar communitiesWallProgressBar, TextView noItemsTextView, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitiesWallProgressBar = communitiesWallProgressBar;
    this.noItemsTextView = noItemsTextView;
    this.recycleView = recycleView;
  }

  public abstract void setViewModel(@Nullable CommunityWallViewModel viewModel);

  /**
   * Returns the last stored view model, or null.
   */
  @Nullable
  public CommunityWallViewModel getViewModel() {
    return mViewModel;
  }
}
