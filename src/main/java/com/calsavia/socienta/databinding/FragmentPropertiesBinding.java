/*
 * Typed handle for the properties list screen: final fields for the list, its search box and
 * search layout, and a progress bar, all set once by the constructor, plus the PropertiesViewModel
 * variable that a subclass stores through setViewModel and getViewModel reads back.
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

import com.calsavia.socienta.presentation.auth.properties.PropertiesViewModel;

public abstract class FragmentPropertiesBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView propertiesListRecycleView;

  @NonNull
  public final EditText propertiesListSearchEditText;

  @NonNull
  public final ConstraintLayout propertiesListSearchLayout;

  @NonNull
  public final ProgressBar unitProgressBar;

  /**
   * Null until setViewModel runs in a subclass.
   */
  @Bindable
  protected PropertiesViewModel mViewModel;

  /**
   * Each view argument is kept in its same-named final field; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView propertiesListRecycleView, EditText propertiesListSearchEditText,
      ConstraintLayout propertiesListSearchLayout, ProgressBar unitProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertiesListRecycleView = propertiesListRecycleView;
    this.propertiesListSearchEditText = propertiesListSearchEditText;
    this.propertiesListSearchLayout = propertiesListSearchLayout;
    this.unitProgressBar = unitProgressBar;
  }

  public abstract void setViewModel(@Nullable PropertiesViewModel ViewModel);

  @Nullable
  public PropertiesViewModel getViewModel() {
    return mViewModel;
  }
}
