/*
 * Holds the views of the countries list screen and the CountriesViewModel bound to it. A subclass
 * supplies the four views through the constructor and implements setViewModel, and getViewModel
 * returns whatever model was last stored in mViewModel.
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

import com.calsavia.socienta.presentation.home.countries.CountriesViewModel;

public abstract class FragmentCountriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout communitiesListSearchLayout;

  @NonNull
  public final RecyclerView countriesListRecycleView;

  @NonNull
  public final EditText countriesListSearchEditText;

  @NonNull
  public final ProgressBar unitProgressBar;

  @Bindable
  protected CountriesViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are assigned once here and
   * never replaced.
   */
  protected FragmentCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout communitiesListSearchLayout, RecyclerView countriesListRecycleView,
      EditText countriesListSearchEditText, ProgressBar unitProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitiesListSearchLayout = communitiesListSearchLayout;
    this.countriesListRecycleView = countriesListRecycleView;
    this.countriesListSearchEditText = countriesListSearchEditText;
    this.unitProgressBar = unitProgressBar;
  }

  public abstract void setViewModel(@Nullable CountriesViewModel viewModel);

  @Nullable
  public CountriesViewModel getViewModel() {
    return mViewModel;
  }
}
