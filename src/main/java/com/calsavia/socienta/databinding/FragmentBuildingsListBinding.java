/*
 * Declares the abstract binding for a layout with a recycler view of buildings and a progress bar,
 * kept as final fields by a constructor that forwards the local field count to ViewDataBinding; it
 * has no bindable variables.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the buildings list screen.
 */
public abstract class FragmentBuildingsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buildingsListRecycleView;

  @NonNull
  public final ProgressBar buildingsProgressBar;

  /**
   * The views arrive already cast by the subclass and are stored unchanged.
   */
  protected FragmentBuildingsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView buildingsListRecycleView, ProgressBar buildingsProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingsListRecycleView = buildingsListRecycleView;
    this.buildingsProgressBar = buildingsProgressBar;
  }
}
