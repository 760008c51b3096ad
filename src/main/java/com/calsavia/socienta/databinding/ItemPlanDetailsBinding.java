/*
 * Declares the typed binding of the instalment plan row: the check box field, the bindable item
 * and two inflate entry points that both end in inflateInternal with the item_plan_details layout.
 * A subclass supplies setItem and the view wiring.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.PlanDetails;

/**
 * Binding of an instalment plan row: the monthly amount and the choose check box.
 */
public abstract class ItemPlanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxChoose;

  /**
   * Holds the last value passed to setItem; getItem returns it, or null before any is set.
   */
  @Bindable
  protected PlanDetails mItem;

  protected ItemPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBoxChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxChoose = checkBoxChoose;
  }

  public abstract void setItem(@Nullable PlanDetails item);

  @Nullable
  public PlanDetails getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules, and root may be null.
    return ViewDataBinding.<ItemPlanDetailsBinding>inflateInternal(inflater, R.layout.item_plan_details, root, attachToRoot, component);
  }
}
