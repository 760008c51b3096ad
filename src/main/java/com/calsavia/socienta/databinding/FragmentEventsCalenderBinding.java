/*
 * Declares the base type for the events calendar screen's binding. It holds the search field, its
 * layout, the results list, a progress bar and a no-items message as final public views, plus a
 * bindable query string and view model. A subclass implements the two setters, and the getters
 * return the stored values, which stay null until set.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderViewModel;

public abstract class FragmentEventsCalenderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eventsCalenderListRecycleView;

  @NonNull
  public final EditText eventsCalenderSearchEditText;

  @NonNull
  public final ConstraintLayout eventsCalenderSearchLayout;

  @NonNull
  public final ProgressBar eventsProgressBar;

  @NonNull
  public final TextView noItemsMessage;

  @Bindable
  protected String mQuery;

  @Bindable
  protected EventsCalenderViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to the
   * superclass unchanged.
   */
  protected FragmentEventsCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView eventsCalenderListRecycleView,
      EditText eventsCalenderSearchEditText, ConstraintLayout eventsCalenderSearchLayout,
      ProgressBar eventsProgressBar, TextView noItemsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsCalenderListRecycleView = eventsCalenderListRecycleView;
    this.eventsCalenderSearchEditText = eventsCalenderSearchEditText;
    this.eventsCalenderSearchLayout = eventsCalenderSearchLayout;
    this.eventsProgressBar = eventsProgressBar;
    this.noItemsMessage = noItemsMessage;
  }

  public abstract void setViewModel(@Nullable EventsCalenderViewModel ViewModel);

  /**
   * The getter returns only what this setter stored, so its behaviour depends entirely on the
   * subclass.
   */
  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  @Nullable
  public EventsCalenderViewModel getViewModel() {
    return mViewModel;
  }
}
