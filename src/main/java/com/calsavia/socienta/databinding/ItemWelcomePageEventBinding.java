/*
 * Exposes three TextViews of the item_welcome_page_event layout with ids (txtDate, txtHours,
 * txtSeatsCount) and one bindable EventsCalenderResponse variable, item. No binding expression
 * writes any of the three, so their text is up to the code holding this binding. The concrete
 * subclass only copies the item's title into an unnamed TextView.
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
 * Binding of a welcome page that shows an event: its title; the adapter writes date, hours and
 * seats.
 */
public abstract class ItemWelcomePageEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtSeatsCount;

  @Bindable
  protected EventsCalenderResponse mItem;

  /**
   * The subclass passes the three TextViews in slot order 2, 3 and 4, and they are stored as final
   * fields.
   */
  protected ItemWelcomePageEventBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtDate, TextView txtHours, TextView txtSeatsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtHours = txtHours;
    this.txtSeatsCount = txtSeatsCount;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable EventsCalenderResponse item);

  @Nullable
  public EventsCalenderResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWelcomePageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomePageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomePageEventBinding>inflateInternal(inflater, R.layout.item_welcome_page_event, root, attachToRoot, component);
  }
}
