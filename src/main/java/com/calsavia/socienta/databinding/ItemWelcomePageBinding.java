/*
 * Exposes seven views of the item_welcome_page layout with ids (cardPay, imgPay, lineCenter,
 * lytIOwn, lytPay, txtBalance, txtWelcomeOnboard) and one bindable WelcomePageModel variable,
 * item. No binding expression writes any of these seven views, so their content and visibility are
 * left to the code holding the binding. The concrete subclass writes the item's total balance into
 * an unnamed TextView, not into txtBalance.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsavia.socienta.R;
import com.calsavia.socienta.model.WelcomePageModel;

/**
 * Binding of the first welcome page (units and balance).
 */
public abstract class ItemWelcomePageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPay;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final LinearLayout lytIOwn;

  @NonNull
  public final LinearLayout lytPay;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtWelcomeOnboard;

  /**
   * Holds the last value passed to setItem; it may be null.
   */
  @Bindable
  protected WelcomePageModel mItem;

  /**
   * The views arrive already cast from the binding slots. The fields are final and non-null, so
   * callers use them without lookups.
   */
  protected ItemWelcomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardPay, ImageView imgPay, View lineCenter, LinearLayout lytIOwn, LinearLayout lytPay, TextView txtBalance, TextView txtWelcomeOnboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPay = cardPay;
    this.imgPay = imgPay;
    this.lineCenter = lineCenter;
    this.lytIOwn = lytIOwn;
    this.lytPay = lytPay;
    this.txtBalance = txtBalance;
    this.txtWelcomeOnboard = txtWelcomeOnboard;
  }

  public abstract void setItem(@Nullable WelcomePageModel item);

  @Nullable
  public WelcomePageModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomePageBinding>inflateInternal(inflater, R.layout.item_welcome_page, root, attachToRoot, component);
  }
}
