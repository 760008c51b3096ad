/*
 * Exposes the rented unit card's payment schedule layout and its bound UnitResponse, and inflates
 * R.layout.rented_units_card. A subclass implementing setUnit writes the unit's names into the
 * card when bindings run.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.UnitResponse;

/**
 * Binding of a rented unit card: unit and community name, and the payment schedule link.
 */
public abstract class RentedUnitsCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewPaymentScheduleLayout;

  /**
   * Null until setUnit is called; getUnit returns it as last set.
   */
  @Bindable
  protected UnitResponse mUnit;

  /**
   * Only one view is exposed here; the views driven by expressions stay private to the subclass.
   */
  protected RentedUnitsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewPaymentScheduleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPaymentScheduleLayout = viewPaymentScheduleLayout;
  }

  public abstract void setUnit(@Nullable UnitResponse unit);

  @Nullable
  public UnitResponse getUnit() {
    return mUnit;
  }

  @NonNull
  public static RentedUnitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentedUnitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false uses root only for layout params.
    return ViewDataBinding.<RentedUnitsCardBinding>inflateInternal(inflater, R.layout.rented_units_card, root, attachToRoot, component);
  }
}
