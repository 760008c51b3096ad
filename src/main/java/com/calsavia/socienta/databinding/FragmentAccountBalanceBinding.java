/*
 * Declares the abstract binding for a layout with a balance text, a progress bar, a date text, two
 * linear layouts and a recycler view of units, plus one bindable AccountBalanceViewModel. A
 * subclass resolves the views and passes them already cast to the constructor, which keeps them in
 * final public fields. setViewModel is left to the subclass, and getViewModel reads back the
 * protected field that setter fills.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.home.account_balance.AccountBalanceViewModel;

/**
 * Binding of the account balance screen.
 */
public abstract class FragmentAccountBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceValueTextView;

  @NonNull
  public final ProgressBar communityProgressBar;

  @NonNull
  public final TextView currentDateTextView;

  @NonNull
  public final LinearLayout emptyUnitsListLayout;

  @NonNull
  public final LinearLayout notEmptyUnitsListLayout;

  @NonNull
  public final RecyclerView unitsListRecycleView;

  /**
   * Bindable view model slot, written by the subclass's setViewModel and returned by getViewModel;
   * it stays null until a view model is set.
   */
  @Bindable
  protected AccountBalanceViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it. The views are stored exactly as given, so the caller must pass them in this
   * order and with these types.
   */
  protected FragmentAccountBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceValueTextView, ProgressBar communityProgressBar, TextView currentDateTextView, LinearLayout emptyUnitsListLayout, LinearLayout notEmptyUnitsListLayout, RecyclerView unitsListRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceValueTextView = balanceValueTextView;
    this.communityProgressBar = communityProgressBar;
    this.currentDateTextView = currentDateTextView;
    this.emptyUnitsListLayout = emptyUnitsListLayout;
    this.notEmptyUnitsListLayout = notEmptyUnitsListLayout;
    this.unitsListRecycleView = unitsListRecycleView;
  }

  /**
   * Abstract so the concrete binding decides whether storing the view model also marks bindings
   * dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable AccountBalanceViewModel viewModel);

  @Nullable
  public AccountBalanceViewModel getViewModel() {
    return mViewModel;
  }
}
