/*
 * Declares the view fields and bindable variables for the payment schedule screen. A subclass
 * fills the final fields once from the inflated layout and supplies both setters, while the
 * getters here return whatever those setters stored.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavia.socienta.model.PaymentPM;
import com.calsavia.socienta.presentation.home.payment_screen.PayViewModel;

/**
 * Abstract so that the implementing subclass decides how setting each variable leads to a rebind.
 */
public abstract class FragmentPaymentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView contractNumberLabel;

  @NonNull
  public final LinearLayout contractNumberLayout;

  @NonNull
  public final TextView contractNumberValue;

  @NonNull
  public final TextView fromDateLabel;

  @NonNull
  public final TextView fromDateValue;

  @NonNull
  public final LinearLayout lastPaidDate;

  @NonNull
  public final ProgressBar payProgressBar;

  /**
   * Only the reference is held here; nothing in this class sets its adapter.
   */
  @NonNull
  public final RecyclerView paymentListRecycleView;

  @NonNull
  public final TextView propertyLabel;

  @NonNull
  public final LinearLayout propertyLayout;

  @NonNull
  public final TextView propertyValue;

  @NonNull
  public final TextView toDateLabel;

  @NonNull
  public final TextView toDateValue;

  @NonNull
  public final TextView txtUnitName;

  /**
   * Bindable so change notifications can name it; it is written only through the subclass's
   * setModel.
   */
  @Bindable
  protected PaymentPM mModel;

  @Bindable
  protected PayViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields it tracks; every view
   * argument is stored once into a final field.
   */
  protected FragmentPaymentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contractNumberLabel, LinearLayout contractNumberLayout,
      TextView contractNumberValue, TextView fromDateLabel, TextView fromDateValue,
      LinearLayout lastPaidDate, ProgressBar payProgressBar, RecyclerView paymentListRecycleView,
      TextView propertyLabel, LinearLayout propertyLayout, TextView propertyValue,
      TextView toDateLabel, TextView toDateValue, TextView txtUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractNumberLabel = contractNumberLabel;
    this.contractNumberLayout = contractNumberLayout;
    this.contractNumberValue = contractNumberValue;
    this.fromDateLabel = fromDateLabel;
    this.fromDateValue = fromDateValue;
    this.lastPaidDate = lastPaidDate;
    this.payProgressBar = payProgressBar;
    this.paymentListRecycleView = paymentListRecycleView;
    this.propertyLabel = propertyLabel;
    this.propertyLayout = propertyLayout;
    this.propertyValue = propertyValue;
    this.toDateLabel = toDateLabel;
    this.toDateValue = toDateValue;
    this.txtUnitName = txtUnitName;
  }

  public abstract void setModel(@Nullable PaymentPM Model);

  @Nullable
  public PaymentPM getModel() {
    // Null until setModel has been called with a model.
    return mModel;
  }

  public abstract void setViewModel(@Nullable PayViewModel ViewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }
}
