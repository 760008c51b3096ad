/*
 * Declares typed handles for nineteen views of a card payment layout. They include the payment
 * SDK's card number, expiry, CVV and holder name views and its pay button, an amount text and
 * summary texts, a remember-me row with a ToggleButton, and a loading container with a progress
 * bar. There are also an app bar, a toolbar, two guidelines and layout containers. Every field is
 * final and is set once by the protected constructor from views that a subclass has already
 * located, and ViewDataBinding keeps the binding component, root and local field count.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lannotix.fortpaymentsdk.views.CardCvvView;
import com.lannotix.fortpaymentsdk.views.CardExpiryView;
import com.lannotix.fortpaymentsdk.views.CardHolderNameView;
import com.lannotix.fortpaymentsdk.views.FortCardNumberView;
import com.lannotix.fortpaymentsdk.views.LannotixPayButton;

public abstract class ActivityCcPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTV;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * The pay button is the SDK's own view type, not android.widget.Button, so it can't be handled
   * as a plain Button.
   */
  @NonNull
  public final LannotixPayButton btnPay;

  @NonNull
  public final CardHolderNameView cardHolderNameView;

  @NonNull
  public final CardCvvView etCardCvv;

  @NonNull
  public final CardExpiryView etCardExpiry;

  @NonNull
  public final FortCardNumberView etCardNumberView;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet they are held here
   * like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * loadingContainer and progressLoading are separate handles, so showing or hiding one does not
   * by itself affect the other's visibility.
   */
  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RelativeLayout lytBtnPay;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final LinearLayout rememberMeRL;

  /**
   * rememberMeTB is the ToggleButton inside the rememberMeRL row, so checked state is read from
   * this field, not from the row.
   */
  @NonNull
  public final ToggleButton rememberMeTB;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleSummary;

  /**
   * All nineteen views are positional. Several share a type: two Guidelines, two LinearLayouts,
   * two RelativeLayouts and four TextViews. A swap among these compiles but binds the wrong view
   * to the field.
   */
  protected ActivityCcPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTV, AppBarLayout appbarLayout, LannotixPayButton btnPay,
      CardHolderNameView cardHolderNameView, CardCvvView etCardCvv, CardExpiryView etCardExpiry,
      FortCardNumberView etCardNumberView, Guideline guideline, Guideline guideline2,
      LinearLayout linearLayout, RelativeLayout loadingContainer, RelativeLayout lytBtnPay,
      ProgressBar progressLoading, LinearLayout rememberMeRL, ToggleButton rememberMeTB,
      Toolbar toolbar, TextView txtSummary, TextView txtTitle, TextView txtTitleSummary) {
    // The superclass call must come first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTV = amountTV;
    this.appbarLayout = appbarLayout;
    this.btnPay = btnPay;
    this.cardHolderNameView = cardHolderNameView;
    this.etCardCvv = etCardCvv;
    this.etCardExpiry = etCardExpiry;
    this.etCardNumberView = etCardNumberView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.loadingContainer = loadingContainer;
    this.lytBtnPay = lytBtnPay;
    this.progressLoading = progressLoading;
    this.rememberMeRL = rememberMeRL;
    this.rememberMeTB = rememberMeTB;
    this.toolbar = toolbar;
    this.txtSummary = txtSummary;
    this.txtTitle = txtTitle;
    this.txtTitleSummary = txtTitleSummary;
  }
}
