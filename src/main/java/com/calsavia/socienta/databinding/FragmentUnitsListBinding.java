/*
 * Abstract binding for a units list screen: it holds thirteen views as public final fields
 * assigned once by the subclass constructor. It also holds four bindable variables, an empty-list
 * flag, a my-units flag, a query and a UnitsListViewModel, read through the getters here and
 * written through abstract setters that a concrete binding supplies.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.auth.units_list.provider.UnitsListViewModel;

public abstract class FragmentUnitsListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView balanceCardView;

  @NonNull
  public final TextView balanceValueTextView;

  @NonNull
  public final TextView commTotalText;

  @NonNull
  public final ConstraintLayout emptyUnitsListLayout;

  @NonNull
  public final ImageView myUnitsImage;

  @NonNull
  public final TextView myUnitsNoUnitsSelected;

  @NonNull
  public final ConstraintLayout notEmptyUnitsListLayout;

  @NonNull
  public final Button payNow;

  @NonNull
  public final ProgressBar unitProgressBar;

  @NonNull
  public final RecyclerView unitsListRecycleView;

  @NonNull
  public final EditText unitsListSearchEditText;

  @NonNull
  public final ConstraintLayout unitsListSearchLayout;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Boxed Boolean, so there are three states: null until set, then true or false; a caller that
   * unboxes getEmptyList must handle null.
   */
  @Bindable
  protected Boolean mEmptyList;

  /**
   * Also a boxed Boolean that starts as null, so getMyUnits needs the same null handling as the
   * empty-list flag.
   */
  @Bindable
  protected Boolean mMyUnits;

  /**
   * Holds the search query for the screen, readable through getQuery and written only through the
   * abstract setQuery.
   */
  @Bindable
  protected String mQuery;

  @Bindable
  protected UnitsListViewModel mViewModel;

  /**
   * The thirteen view arguments are assigned in this order, so a subclass must pass its mapped
   * views in this exact sequence; _localFieldCount goes unchanged to the base class.
   */
  protected FragmentUnitsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView balanceCardView, TextView balanceValueTextView, TextView commTotalText,
      ConstraintLayout emptyUnitsListLayout, ImageView myUnitsImage,
      TextView myUnitsNoUnitsSelected, ConstraintLayout notEmptyUnitsListLayout, Button payNow,
      ProgressBar unitProgressBar, RecyclerView unitsListRecycleView,
      EditText unitsListSearchEditText, ConstraintLayout unitsListSearchLayout,
      ImageView walletIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCardView = balanceCardView;
    this.balanceValueTextView = balanceValueTextView;
    this.commTotalText = commTotalText;
    this.emptyUnitsListLayout = emptyUnitsListLayout;
    this.myUnitsImage = myUnitsImage;
    this.myUnitsNoUnitsSelected = myUnitsNoUnitsSelected;
    this.notEmptyUnitsListLayout = notEmptyUnitsListLayout;
    this.payNow = payNow;
    this.unitProgressBar = unitProgressBar;
    this.unitsListRecycleView = unitsListRecycleView;
    this.unitsListSearchEditText = unitsListSearchEditText;
    this.unitsListSearchLayout = unitsListSearchLayout;
    this.walletIcon = walletIcon;
  }

  /**
   * Abstract, so how the new value is stored and whether it triggers a rebind depends on the
   * subclass.
   */
  public abstract void setEmptyList(@Nullable Boolean EmptyList);

  public abstract void setMyUnits(@Nullable Boolean MyUnits);

  public abstract void setViewModel(@Nullable UnitsListViewModel ViewModel);

  /**
   * Returns the field as stored, with no default; the result is null until a subclass has assigned
   * it.
   */
  @Nullable
  public Boolean getEmptyList() {
    return mEmptyList;
  }

  @Nullable
  public Boolean getMyUnits() {
    return mMyUnits;
  }

  /**
   * Like the other setters, it is left abstract; getQuery returns whatever the subclass last
   * stored in mQuery.
   */
  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  /**
   * Returns the view model reference as stored, or null if none has been set.
   */
  @Nullable
  public UnitsListViewModel getViewModel() {
    return mViewModel;
  }
}
