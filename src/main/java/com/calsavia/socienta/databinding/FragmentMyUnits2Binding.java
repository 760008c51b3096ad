/*
 * Keeps direct references to the twelve views of the my-units screen, so callers reach them
 * without repeated lookups. A subclass finds the views in the inflated tree and passes them to the
 * protected constructor, which stores each one in a final field. The class declares no bindable
 * variables, so these view fields are its only state.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMyUnits2Binding extends ViewDataBinding {
  @NonNull
  public final Button consolidateStatementBtn;

  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final NestedScrollView lytItems;

  @NonNull
  public final ProgressBar myUnitsProgressBar;

  @NonNull
  public final Button ownTab;

  @NonNull
  public final Button rentTab;

  @NonNull
  public final EditText searchBarEditText;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final CardView tabsLayout;

  @NonNull
  public final TextView txtSwitchClient;

  @NonNull
  public final RecyclerView unitsOwnList;

  @NonNull
  public final RecyclerView unitsRentList;

  /**
   * View arguments follow the fields' alphabetical order. Two Button and two RecyclerView
   * parameters share a type, so swapping ownTab with rentTab, or unitsOwnList with unitsRentList,
   * still compiles; callers must match the positions exactly.
   */
  protected FragmentMyUnits2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button consolidateStatementBtn, LinearLayout lytEmpty, NestedScrollView lytItems,
      ProgressBar myUnitsProgressBar, Button ownTab, Button rentTab, EditText searchBarEditText,
      ConstraintLayout searchContainer, CardView tabsLayout, TextView txtSwitchClient,
      RecyclerView unitsOwnList, RecyclerView unitsRentList) {
    // The base constructor runs first, tying the binding to _root and to its _localFieldCount
    // observable slots before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.consolidateStatementBtn = consolidateStatementBtn;
    this.lytEmpty = lytEmpty;
    this.lytItems = lytItems;
    this.myUnitsProgressBar = myUnitsProgressBar;
    this.ownTab = ownTab;
    this.rentTab = rentTab;
    this.searchBarEditText = searchBarEditText;
    this.searchContainer = searchContainer;
    this.tabsLayout = tabsLayout;
    this.txtSwitchClient = txtSwitchClient;
    this.unitsOwnList = unitsOwnList;
    this.unitsRentList = unitsRentList;
  }
}
