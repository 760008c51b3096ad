/*
 * Declares the views and the bindable item of a payment schedule row, and offers static helpers
 * that inflate it. The concrete subclass implements setItem and the logic that fills the views.
 * The three-argument inflate passes the default binding component to the four-argument form. That
 * form loads the payment_schedule_list_item layout through inflateInternal.
 */
package com.calsavia.socienta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.data.remote.responses.LeasePaymentScheduleResponse;

public abstract class PaymentScheduleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnType;

  @NonNull
  public final TextView itemBalance;

  @NonNull
  public final TextView itemDownloadReceipt;

  @NonNull
  public final TextView itemDueDate;

  @NonNull
  public final TextView itemNonPaid;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final View line;

  @NonNull
  public final CardView unitsListItemCard;

  /**
   * The row's LeasePaymentScheduleResponse; the subclass's setItem writes it and getItem returns
   * it. It is null until an item is set.
   */
  @Bindable
  protected LeasePaymentScheduleResponse mItem;

  /**
   * The subclass passes the views it has already found in the inflated layout, in exactly this
   * parameter order; each is stored in a final field.
   */
  protected PaymentScheduleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnType, TextView itemBalance, TextView itemDownloadReceipt, TextView itemDueDate,
      TextView itemNonPaid, TextView itemType, View line, CardView unitsListItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType = btnType;
    this.itemBalance = itemBalance;
    this.itemDownloadReceipt = itemDownloadReceipt;
    this.itemDueDate = itemDueDate;
    this.itemNonPaid = itemNonPaid;
    this.itemType = itemType;
    this.line = line;
    this.unitsListItemCard = unitsListItemCard;
  }

  public abstract void setItem(@Nullable LeasePaymentScheduleResponse item);

  @NonNull
  public static PaymentScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default binding component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type; parent and attachToParent
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<PaymentScheduleListItemBinding>inflateInternal(inflater, R.layout.payment_schedule_list_item, parent, attachToParent, component);
  }

  @Nullable
  public LeasePaymentScheduleResponse getItem() {
    return mItem;
  }
}
