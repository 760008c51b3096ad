/*
 * Abstract binding for a type-of-work screen: it exposes five views as public final fields filled
 * by the subclass constructor, and two bindable variables, a query string and a
 * TypeOfWorkViewModel. Their setters are left to FragmentTypeOfWorkBindingImpl, and the getters
 * return the protected fields directly.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.home.type_of_work.TypeOfWorkViewModel;

public abstract class FragmentTypeOfWorkBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView typeOfWorkListRecycleView;

  @NonNull
  public final ProgressBar typeProgressBar;

  @NonNull
  public final CardView typesListSearchCardView;

  @NonNull
  public final EditText typesListSearchView;

  @NonNull
  public final ImageView unitsListFilterIcon;

  /**
   * Marked bindable so notifyPropertyChanged with its id can reach observers; the Impl's setQuery
   * also copies it into the search field.
   */
  @Bindable
  protected String mQuery;

  @Bindable
  protected TypeOfWorkViewModel mViewModel;

  /**
   * The view arguments must arrive in this order; the Impl casts them from fixed binding slots.
   */
  protected FragmentTypeOfWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView typeOfWorkListRecycleView, ProgressBar typeProgressBar,
      CardView typesListSearchCardView, EditText typesListSearchView, ImageView unitsListFilterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeOfWorkListRecycleView = typeOfWorkListRecycleView;
    this.typeProgressBar = typeProgressBar;
    this.typesListSearchCardView = typesListSearchCardView;
    this.typesListSearchView = typesListSearchView;
    this.unitsListFilterIcon = unitsListFilterIcon;
  }

  /**
   * In FragmentTypeOfWorkBindingImpl this only stores the reference, without a dirty flag or
   * change notification.
   */
  public abstract void setViewModel(@Nullable TypeOfWorkViewModel ViewModel);

  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  @Nullable
  public TypeOfWorkViewModel getViewModel() {
    return mViewModel;
  }
}
