/*
 * Abstract binding for the lost-and-found items screen. It keeps final references to a constraint
 * layout, two image views, a recycler view, a progress bar, a linear layout, a text view, a
 * floating action button, a spinner and a swipe-refresh layout, all handed in by a generated
 * subclass's constructor. The view model is a bindable field that the subclass's setViewModel
 * writes and getViewModel reads back.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel;

public abstract class FragmentLostFoundItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar itemsProgressBar;

  @NonNull
  public final AppCompatImageView noItemsIcon;

  @NonNull
  public final LinearLayout noItemsTextView;

  @NonNull
  public final TextView noRequestTitle;

  @NonNull
  public final FloatingActionButton optionsFab;

  @NonNull
  public final Spinner spnFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel runs, so getViewModel returns null before then.
   */
  @Bindable
  protected LostAndFoundViewModel mViewModel;

  /**
   * The views arrive already cast from the inflated layout; the fields are final, so each
   * reference is fixed for the life of the binding.
   */
  protected FragmentLostFoundItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout filterContainer, AppCompatImageView imgIcon,
      RecyclerView itemsList, ProgressBar itemsProgressBar, AppCompatImageView noItemsIcon,
      LinearLayout noItemsTextView, TextView noRequestTitle, FloatingActionButton optionsFab,
      Spinner spnFilter, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    this.imgIcon = imgIcon;
    this.itemsList = itemsList;
    this.itemsProgressBar = itemsProgressBar;
    this.noItemsIcon = noItemsIcon;
    this.noItemsTextView = noItemsTextView;
    this.noRequestTitle = noRequestTitle;
    this.optionsFab = optionsFab;
    this.spnFilter = spnFilter;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Declared abstract so the generated implementation can store the model, flag it and schedule a
   * rebind, as the lost-and-found form binding's setViewModel does.
   */
  public abstract void setViewModel(@Nullable LostAndFoundViewModel viewModel);

  @Nullable
  public LostAndFoundViewModel getViewModel() {
    return mViewModel;
  }
}
