/*
 * Abstract binding for the lost-and-found category list screen. It holds final references to a
 * recycler view, a constraint layout, an edit text and a progress bar, handed in once by a
 * generated subclass's constructor, and exposes a bindable view model that the subclass's
 * setViewModel writes.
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

import com.calsavia.socienta.presentation.home.lost_and_found.LostAndFoundViewModel;

public abstract class FragmentLostAndFoundCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesListRecycleView;

  @NonNull
  public final ConstraintLayout categoriesListSearchLayout;

  @NonNull
  public final EditText propertiesListSearchEditText;

  @NonNull
  public final ProgressBar unitProgressBar;

  /**
   * getViewModel returns this field as is, so it gives null until setViewModel has run.
   */
  @Bindable
  protected LostAndFoundViewModel mViewModel;

  protected FragmentLostAndFoundCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoriesListRecycleView,
      ConstraintLayout categoriesListSearchLayout, EditText propertiesListSearchEditText,
      ProgressBar unitProgressBar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesListRecycleView = categoriesListRecycleView;
    this.categoriesListSearchLayout = categoriesListSearchLayout;
    this.propertiesListSearchEditText = propertiesListSearchEditText;
    this.unitProgressBar = unitProgressBar;
  }

  public abstract void setViewModel(@Nullable LostAndFoundViewModel viewModel);

  @Nullable
  public LostAndFoundViewModel getViewModel() {
    return mViewModel;
  }
}
