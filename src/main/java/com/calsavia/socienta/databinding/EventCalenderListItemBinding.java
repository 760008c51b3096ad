/*
 * Declares the event row binding: one public handle for the seats text and one bindable
 * EventsCalenderResponse. A subclass implements setItem, and getItem returns the stored value. The
 * static inflate methods create the row from R.layout.event_calender_list_item, the three-argument
 * form with the default component.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse;

/**
 * Binding of an event row: title, date and place from item; the adapter writes the seats.
 */
public abstract class EventCalenderListItemBinding extends ViewDataBinding {
  /**
   * The only public view handle. The subclass finds it by id and binds no value to it.
   */
  @NonNull
  public final TextView eventCalenderSeats;

  /**
   * May be null. The subclass then clears the title, date and place texts.
   */
  @Bindable
  protected EventsCalenderResponse mItem;

  protected EventCalenderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView eventCalenderSeats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventCalenderSeats = eventCalenderSeats;
  }

  public abstract void setItem(@Nullable EventsCalenderResponse item);

  @Nullable
  public EventsCalenderResponse getItem() {
    return mItem;
  }

  @NonNull
  public static EventCalenderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCalenderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class, with
    // attachment as in LayoutInflater.
    return ViewDataBinding.<EventCalenderListItemBinding>inflateInternal(inflater, R.layout.event_calender_list_item, root, attachToRoot, component);
  }
}
