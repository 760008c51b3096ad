/*
 * Holds the views of a communities list screen, which are a recycler, a search field, its layout
 * and a progress bar, together with a bindable CommunitiesViewModel. Subclasses give the views to
 * the constructor and implement setViewModel, and getViewModel returns whatever mViewModel holds.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.auth.communities.CommunitiesViewModel;

public abstract class FragmentCommunitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communitiesListRecycleView;

  @NonNull
  public final EditText communitiesListSearchEditText;

  @NonNull
  public final ConstraintLayout communitiesListSearchLayout;

  @NonNull
  public final ProgressBar unitProgressBar;

  /**
   * Marked bindable so that property-change notifications can refer to it. Only code in this class
   * or a subclass writes it.
   */
  @Bindable
  protected CommunitiesViewModel mViewModel;

  protected FragmentCommunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView communitiesListRecycleView, EditText communitiesListSearchEditText,
      ConstraintLayout communitiesListSearchLayout, ProgressBar unitProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitiesListRecycleView = communitiesListRecycleView;
    this.communitiesListSearchEditText = communitiesListSearchEditText;
    this.communitiesListSearchLayout = communitiesListSearchLayout;
    this.unitProgressBar = unitProgressBar;
  }

  /**
   * Implementations decide how the view model is stored and rebound. null is allowed.
   */
  public abstract void setViewModel(@Nullable CommunitiesViewModel viewModel);

  @Nullable
  public CommunitiesViewModel getViewModel() {
    return mViewModel;
  }
}
