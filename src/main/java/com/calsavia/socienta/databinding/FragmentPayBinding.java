/*
 * Holds typed references to the views of a payment layout (agreement checkboxes, card entry
 * fields, amount radio buttons, a plan list, a pay button and a progress bar) so callers reach
 * them as fields instead of looking them up. It also carries two bindable variables, a
 * PayViewModel and a PayModel, for the layout's expressions to read. The setters are abstract, so
 * a concrete subclass decides how a new value is stored and how the views are refreshed. All view
 * fields are final and set once in the constructor, so they keep pointing at the same views for
 * the binding's lifetime.
 */
package com.calsavia.socienta.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.calsavia.socienta.model.PayModel;
import com.calsavia.socienta.presentation.home.payment_screen.PayViewModel;

public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final CheckBox agreeAllCheckBox;

  @NonNull
  public final CheckBox agreePpCheckBox;

  @NonNull
  public final CheckBox agreeRpCheckBox;

  @NonNull
  public final CheckBox agreeTcCheckBox;

  @NonNull
  public final LinearLayout agreementsLayout;

  @NonNull
  public final EditText cardHolderNameView;

  /**
   * Typed as another binding rather than a view, so reaching the card name's inner views goes
   * through that binding's own fields.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding cardNameInput;

  @NonNull
  public final LinearLayout cardNameLayout;

  @NonNull
  public final TextView cardNameMessage;

  @NonNull
  public final EditText cardNumberField;

  @NonNull
  public final EditText ccvField;

  @NonNull
  public final LinearLayout contactUsLayout;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final ConstraintLayout creditCardInfoGreenBackgroundLayout;

  @NonNull
  public final LinearLayout creditCardInfoLayout;

  @NonNull
  public final TextView creditCardInfoMessage;

  @NonNull
  public final RadioButton currentBalanceRadioButton;

  @NonNull
  public final EditText dateField;

  @NonNull
  public final CheckBox directPayCheckBox;

  @NonNull
  public final EditText etCardCvv;

  @NonNull
  public final EditText etCardExpiry;

  @NonNull
  public final EditText etCardNumberView;

  @NonNull
  public final TextView findMoreInfoText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView lytCheckDirectPay;

  @NonNull
  public final CardView lytCheckPayInstallments;

  @NonNull
  public final LinearLayout lytIssuers;

  @NonNull
  public final ImageView masterCardIcn;

  @NonNull
  public final TextView needHelpText;

  @NonNull
  public final FrameLayout notificationCurrencyLayout;

  @NonNull
  public final RadioButton otherAmountRadioButton;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ProgressBar payProgressBar;

  /**
   * Another nested binding of the same type as cardNameInput. The two share one structure, but
   * each instance holds its own views.
   */
  @NonNull
  public final MyEditTextOverFlowTitleBinding paymentAmountInput;

  @NonNull
  public final LinearLayout paymentAmountOptionsLayout;

  @NonNull
  public final CheckBox paymentInstallmentsCheckBox;

  @NonNull
  public final TextView propertyLabel;

  @NonNull
  public final LinearLayout propertyLayout;

  @NonNull
  public final TextView propertyValue;

  @NonNull
  public final RadioGroup radioGroupPaymentAmountRadioButtons;

  @NonNull
  public final RecyclerView recyclerPlans;

  @NonNull
  public final MaterialAutoCompleteTextView spnPlanDetails;

  @NonNull
  public final TextView titleDirectPay;

  @NonNull
  public final TextView titleInstallments;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final TextView titlePaymentInstallments;

  @NonNull
  public final TextView titlePaymentOptions;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtRefund;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView visaCardIcn;

  @NonNull
  public final TextView wouldLikeToPayTextView;

  @Bindable
  protected PayViewModel mViewModel;

  /**
   * Backs getModel and follows the same rules as mViewModel. It is null until setModel runs and is
   * written only through the subclass's setter.
   */
  @Bindable
  protected PayModel mModel;

  /**
   * Takes one argument per view field, in the same order as the field declarations, followed by
   * the three arguments ViewDataBinding needs. Because there are so many arguments of the same
   * types, such as TextView and LinearLayout, swapping two of them still compiles but leaves a
   * field pointing at the wrong view.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutUsLayout, TextView aboutUsText, CheckBox agreeAllCheckBox,
      CheckBox agreePpCheckBox, CheckBox agreeRpCheckBox, CheckBox agreeTcCheckBox,
      LinearLayout agreementsLayout, EditText cardHolderNameView,
      MyEditTextOverFlowTitleBinding cardNameInput, LinearLayout cardNameLayout,
      TextView cardNameMessage, EditText cardNumberField, EditText ccvField,
      LinearLayout contactUsLayout, TextView contactUsText,
      ConstraintLayout creditCardInfoGreenBackgroundLayout, LinearLayout creditCardInfoLayout,
      TextView creditCardInfoMessage, RadioButton currentBalanceRadioButton, EditText dateField,
      CheckBox directPayCheckBox, EditText etCardCvv, EditText etCardExpiry,
      EditText etCardNumberView, TextView findMoreInfoText, LinearLayout linearLayout,
      CardView lytCheckDirectPay, CardView lytCheckPayInstallments, LinearLayout lytIssuers,
      ImageView masterCardIcn, TextView needHelpText, FrameLayout notificationCurrencyLayout,
      RadioButton otherAmountRadioButton, Button payBtn, ProgressBar payProgressBar,
      MyEditTextOverFlowTitleBinding paymentAmountInput, LinearLayout paymentAmountOptionsLayout,
      CheckBox paymentInstallmentsCheckBox, TextView propertyLabel, LinearLayout propertyLayout,
      TextView propertyValue, RadioGroup radioGroupPaymentAmountRadioButtons,
      RecyclerView recyclerPlans, MaterialAutoCompleteTextView spnPlanDetails,
      TextView titleDirectPay, TextView titleInstallments, TextView titleMessage,
      TextView titlePaymentInstallments, TextView titlePaymentOptions, TextView txtPrivacyPolicy,
      TextView txtRefund, TextView txtTerms, TextView txtTitle, ImageView visaCardIcn,
      TextView wouldLikeToPayTextView) {
    // Must be the first statement, as Java requires for super calls. _localFieldCount tells
    // ViewDataBinding how many observable local fields it must track, so it has to match what the
    // subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments do no null checks. The @NonNull promise on every field therefore holds only
    // if the caller passes real views.
    this.aboutUsLayout = aboutUsLayout;
    this.aboutUsText = aboutUsText;
    this.agreeAllCheckBox = agreeAllCheckBox;
    this.agreePpCheckBox = agreePpCheckBox;
    this.agreeRpCheckBox = agreeRpCheckBox;
    this.agreeTcCheckBox = agreeTcCheckBox;
    this.agreementsLayout = agreementsLayout;
    this.cardHolderNameView = cardHolderNameView;
    this.cardNameInput = cardNameInput;
    this.cardNameLayout = cardNameLayout;
    this.cardNameMessage = cardNameMessage;
    this.cardNumberField = cardNumberField;
    this.ccvField = ccvField;
    this.contactUsLayout = contactUsLayout;
    this.contactUsText = contactUsText;
    this.creditCardInfoGreenBackgroundLayout = creditCardInfoGreenBackgroundLayout;
    this.creditCardInfoLayout = creditCardInfoLayout;
    this.creditCardInfoMessage = creditCardInfoMessage;
    this.currentBalanceRadioButton = currentBalanceRadioButton;
    this.dateField = dateField;
    this.directPayCheckBox = directPayCheckBox;
    this.etCardCvv = etCardCvv;
    this.etCardExpiry = etCardExpiry;
    this.etCardNumberView = etCardNumberView;
    this.findMoreInfoText = findMoreInfoText;
    this.linearLayout = linearLayout;
    this.lytCheckDirectPay = lytCheckDirectPay;
    this.lytCheckPayInstallments = lytCheckPayInstallments;
    this.lytIssuers = lytIssuers;
    this.masterCardIcn = masterCardIcn;
    this.needHelpText = needHelpText;
    this.notificationCurrencyLayout = notificationCurrencyLayout;
    this.otherAmountRadioButton = otherAmountRadioButton;
    this.payBtn = payBtn;
    this.payProgressBar = payProgressBar;
    this.paymentAmountInput = paymentAmountInput;
    this.paymentAmountOptionsLayout = paymentAmountOptionsLayout;
    this.paymentInstallmentsCheckBox = paymentInstallmentsCheckBox;
    this.propertyLabel = propertyLabel;
    this.propertyLayout = propertyLayout;
    this.propertyValue = propertyValue;
    this.radioGroupPaymentAmountRadioButtons = radioGroupPaymentAmountRadioButtons;
    this.recyclerPlans = recyclerPlans;
    this.spnPlanDetails = spnPlanDetails;
    this.titleDirectPay = titleDirectPay;
    this.titleInstallments = titleInstallments;
    this.titleMessage = titleMessage;
    this.titlePaymentInstallments = titlePaymentInstallments;
    this.titlePaymentOptions = titlePaymentOptions;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtRefund = txtRefund;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
    this.visaCardIcn = visaCardIcn;
    this.wouldLikeToPayTextView = wouldLikeToPayTextView;
  }

  /**
   * Abstract, so storing the value into mViewModel and scheduling a view refresh belong to the
   * subclass. A null argument is allowed by the annotation and clears the variable for the
   * layout's expressions.
   */
  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract in the same way as setViewModel. The subclass implementation writes mModel and
   * refreshes whatever the layout binds to the model. Passing null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable PayModel model);

  @Nullable
  public PayModel getModel() {
    return mModel;
  }
}
