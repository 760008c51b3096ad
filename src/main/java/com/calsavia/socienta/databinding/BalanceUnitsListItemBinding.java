/*
 * Declares the binding for balance_units_list_item, holding the project-name text view and the
 * bindable Community item. Subclasses do the updating in setItem, and the static inflate methods
 * create an instance from the layout.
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
import com.calsavia.socienta.model.Community;

/**
 * Binding of a community row of the account balance: name and balance from item; the adapter
 * writes
 * the unit count.
 */
public abstract class BalanceUnitsListItemBinding extends ViewDataBinding {
  /**
   * Assigned from slot 3 of the mapped tree by the implementing constructor.
   */
  @NonNull
  public final TextView communityListItemProjectName;

  /**
   * Read by getItem and written by the subclass's setItem; null until then.
   */
  @Bindable
  protected Community mItem;

  protected BalanceUnitsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView communityListItemProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityListItemProjectName = communityListItemProjectName;
  }

  public abstract void setItem(@Nullable Community item);

  @Nullable
  public Community getItem() {
    return mItem;
  }

  @NonNull
  public static BalanceUnitsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceUnitsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.balance_units_list_item and returns the binding, cast to this type.
    return ViewDataBinding.<BalanceUnitsListItemBinding>inflateInternal(inflater, R.layout.balance_units_list_item, root, attachToRoot, component);
  }
}
