/*
 * Declares the view handles and the one unit variable of the owned-unit card, leaving the
 * rebinding logic to a subclass that implements setUnit. Callers get an instance through inflate,
 * which inflates R.layout.my_units_card_item and returns the binding attached to it. The six
 * public views can then be read directly, while the bound texts come from mUnit when bindings run.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.UnitResponse;

/**
 * Binding of an owned unit card: unit and community name from unit; the adapter fills the balance.
 */
public abstract class MyUnitsCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIcn;

  @NonNull
  public final LinearLayout lytBalance;

  @NonNull
  public final LinearLayout onlinePaymentLayout;

  @NonNull
  public final TextView txtBalanceInProccessing;

  @NonNull
  public final TextView txtDash;

  @NonNull
  public final TextView txtPm;

  @Bindable
  protected UnitResponse mUnit;

  /**
   * The view arguments arrive in the order the subclass casts them from its mapped slots 3 to 8,
   * so reordering this list means reordering that call too.
   */
  protected MyUnitsCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downloadIcn, LinearLayout lytBalance, LinearLayout onlinePaymentLayout, TextView txtBalanceInProccessing, TextView txtDash, TextView txtPm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcn = downloadIcn;
    this.lytBalance = lytBalance;
    this.onlinePaymentLayout = onlinePaymentLayout;
    this.txtBalanceInProccessing = txtBalanceInProccessing;
    this.txtDash = txtDash;
    this.txtPm = txtPm;
  }

  public abstract void setUnit(@Nullable UnitResponse unit);

  @Nullable
  public UnitResponse getUnit() {
    return mUnit;
  }

  @NonNull
  public static MyUnitsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyUnitsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<MyUnitsCardItemBinding>inflateInternal(inflater, R.layout.my_units_card_item, root, attachToRoot, component);
  }
}
