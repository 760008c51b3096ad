/*
 * Shows the payment screen for one unit's balance and drives the payment from the amount choice to
 * the card payment activity. setUp copies the "DAO" argument into the shared PayModel, unitBalance
 * and getIssuersRequest, then hands the same model to the view model. It must run before
 * setObservers and before the composition, since both read what it fills. PaymentScreen lets the
 * user pick full balance, balance after disputes or a custom amount and tick the policy boxes, and
 * it mirrors each choice into the model. Events from the view model reach handlePayAction,
 * handlePayResponse and handleSdkTokenResponse, which confirm the amount, request an SDK token,
 * build a FortRequest with collectRequestMap and open CCPaymentActivity, whose RESULT_OK closes
 * this screen through navigateUp.
 */
package com.calsavia.socienta.presentation.home.payment_screen

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.AmazonAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.GetIssuersRequest
import com.calsavia.socienta.data.remote.requests.PaymentAuthenticationRequest
import com.calsavia.socienta.data.remote.responses.AmazonAuthenticationResponse
import com.calsavia.socienta.data.remote.responses.CreatePaymentResponse
import com.calsavia.socienta.data.remote.responses.IssuersResponse
import com.calsavia.socienta.model.DisputedAmountEntryModel
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.PayModel
import com.calsavia.socienta.model.PaymentAO
import com.calsavia.socienta.model.PlanDetails
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.MyCheckbox
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputMoney
import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment.CCPaymentActivity
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Payment screen fragment: builds the Compose view, reads the arguments into the model,
// wires the view model observers and handles the payment, policy and tokenization responses.
@Instrumented
@AndroidEntryPoint
class PayFragment : Hilt_PayFragment(), InstallmentPlansAdapter.ItemListener {

    /**
     * Result callback for the payment SDK. setUp assigns a new PaymentResultCallback to it each
     * time the view is created.
     */
    lateinit var callback: LannoTixCallback
    /**
     * Built in setUp from FortCallBackManager.Factory. Being lateinit, it throws if it is read
     * before setUp has run.
     */
    private lateinit var fortCallback: FortCallBackManager
    /**
     * Registered in onAttach. openCCPaymentActivity launches the card payment through it, so that
     * the payment's RESULT_OK can close this screen. It is null only before onAttach.
     */
    private var onPaymentCompleteListener : ActivityResultLauncher<Intent>? = null
    /**
     * Installment plan adapter supplied by Hilt. onItemClicked is this fragment's ItemListener
     * callback for a chosen plan.
     */
    @Inject
    lateinit var plansAdapter: InstallmentPlansAdapter
    /**
     * Issuer and plan for an installment payment. showConfirmationDialog sets the installment
     * fields in the model only when both are non-null.
     */
    private var selectedIssuer: IssuersResponse? = null
    private var selectedPlanDetails: PlanDetails? = null
    /**
     * Balance from the argument's amount, or 0.0 when there is none. It is the base of every
     * amount option and of the over-balance warning in showConfirmationDialog.
     */
    private var unitBalance: Double = 0.0
    /**
     * setUp fills it with the currency, community, access code, merchant identifier and the amount
     * in minor units. openFailureResponsePage reads its merchant identifier.
     */
    private val getIssuersRequest: GetIssuersRequest = GetIssuersRequest()
    private val viewModel: PayViewModel by viewModels()
    /**
     * One model instance, shared with the view model through viewModel.model. The Compose effects,
     * the agreement handlers, the action handlers and collectRequestMap all read or write it.
     */
    private val model: PayModel = PayModel()
    /**
     * Tokenization request. The confirmation dialog replaces it before pay, and a created payment
     * replaces it again. collectRequestMap takes its language, issuer code and plan code.
     */
    private var request: AmazonAuthenticationRequest = AmazonAuthenticationRequest()
    /**
     * Checkout host chosen in setUp from the purchase URL and passed to CCPaymentActivity as
     * ENVIRONMENT. It stays null when no argument was given.
     */
    private var environment: String? = null
    /**
     * Request built by the token handlers. handleSdkTokenResponse checks it and launches the card
     * payment with it.
     */
    private var fortRequest: FortRequest? = null
    // Device id held as Compose state
    private val deviceId: MutableState<String> = mutableStateOf("")

    /**
     * Amount choices for the radio rows. AFTER_DISPUTED has a row only when the disputed amount is
     * positive, and only CUSTOM_AMOUNT shows the money input.
     */
    enum class PaymentOption {
        FULL_BALANCE,
        AFTER_DISPUTED,
        CUSTOM_AMOUNT
    }

    /**
     * The launcher is registered here because activity-result launchers must be registered before
     * the fragment reaches the created state. Registering later, for example in a click handler,
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onPaymentCompleteListener =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any other result code, such as a cancel, leaves the user on this screen.
                if (it.resultCode == RESULT_OK) {
                    findNavController().navigateUp()
                }
            }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // setUp fills the model and unitBalance before anything is composed, since PaymentScreen
        // seeds its remembered amount and option from them on the first composition. setObservers
        // then ties the view model events to the view's lifecycle.
        setUp()
        setObservers()

        // Return ComposeView hosting the payment screen
        return ComposeView(requireContext()).apply { setContent { PaymentScreen() } }
    }

    @Composable
    private fun PaymentScreen() {
        val scDisputedAmountEntries = model.scDisputedAmountEntries
        // Read disputed amount from model
        val disputedAmount = model.disputedAmount?.toDoubleOrNull() ?: 0.0
        // Example: a balance of 1000.0 with 250.0 disputed gives 750.0. With 1200.0 disputed it
        // gives -200.0, which fails the > 0 checks below, so the screen starts on the full
        // balance.
        val amountAfterDisputed = unitBalance - disputedAmount

        // Remembered once, so later changes to model.amount do not refill it. In the example above
        // it starts as "750.0"; with nothing disputed it starts as setUp's amount string, such as
        // "1000.0".
        var amount = remember {
            mutableStateOf(
                if (disputedAmount > 0 && amountAfterDisputed > 0)
                    amountAfterDisputed.toString() // ✅ pre-filled if disputed amount exists
                else
                    model.amount ?: ""
            )
        }

        // Error text for the money input. It is set back to null whenever an option is picked or a
        // value is typed, so a shown error disappears on the next edit.
        var errorPayOptions = remember { mutableStateOf<String?>(null) }

        // ✅ Selected option logic
        val selectedOption = remember {
            // Uses the same condition as the amount prefill, so AFTER_DISPUTED is only selected
            // at start when the after-disputes row is shown.
            mutableStateOf(
                if (disputedAmount > 0 && amountAfterDisputed > 0)
                    PaymentOption.AFTER_DISPUTED
                else
                    PaymentOption.FULL_BALANCE
            )
        }

        // Handed to onPaymentOptionSelected, which clears focus so that the custom amount field
        // lets go of focus when another option is picked.
        var focusManager = LocalFocusManager.current

        // Four agreement flags, remembered across recompositions. The effects below copy each flag
        // into the model, so the model always holds the latest ticks.
        var agreeAllCheckboxState = remember { mutableStateOf(false) }
        var agreeTCCheckboxState = remember { mutableStateOf(false) }
        var agreePPCheckboxState = remember { mutableStateOf(false) }
        var agreeRPCheckboxState = remember { mutableStateOf(false) }

        // Copies each new amount into the model after the composition that changed it. The model
        // therefore keeps the last amount chosen or typed.
        LaunchedEffect(amount.value) {
            model.amount = amount.value
        }
        LaunchedEffect(agreeAllCheckboxState.value) {
            model.agreeAll = agreeAllCheckboxState.value
        }

        LaunchedEffect(agreeTCCheckboxState.value) {
            model.agreeTC = agreeTCCheckboxState.value
        }

        LaunchedEffect(agreePPCheckboxState.value) {
            model.agreePP = agreePPCheckboxState.value
        }

        LaunchedEffect(agreeRPCheckboxState.value) {
            model.agreeRP = agreeRPCheckboxState.value
        }



        // The total and the pay button sit in the bottom bar, so they stay visible while the
        // options and agreements scroll.
        Scaffold(
            bottomBar = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        CustomText(
                            text = stringResource(R.string.total_to_pay),
                            textColor = colorResource(R.color.my_black_1),
                            textFontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                            fontWeight = FontWeight.SemiBold
                        )
                        // Shows the raw string. A Double prints with its decimal, so 750.0 reads
                        // "AED 750.0", and a custom amount reads as typed.
                        CustomText(
                            text = "AED ${amount.value}",
                            textColor = colorResource(R.color.my_black_1),
                            textFontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )



                    }
                    // This only notifies the view model. The amount check and the confirmation
                    // happen when the resulting action comes back to handlePayAction, which reads
                    // model.amount as the effects above left it.
                    CustomButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        buttonText = stringResource(R.string.proceed_to_payment),
                        textColor = white,
                        textFontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                        fontWeight = FontWeight.SemiBold,
                        buttonBackgroundColor = colorResource(id = R.color.my_primary_10),
                        onClick = { viewModel.onPayClicked() }
                    )
                }



            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding)
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .background(colorResource(id = R.color.my_grey_3)),

                ) {

                // ✅ Pay Options
                CustomText(
                    modifier = Modifier.padding(bottom = 5.dp),
                    text = getString(R.string.select_payment),
                    textColor = colorResource(R.color.my_black_1),
                    textFontSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                    fontWeight = FontWeight.SemiBold
                )

                // Option picks go through onPaymentOptionSelected, which also rewrites amount.
                // Typed custom values write amount directly, and the LaunchedEffect above then
                // copies them into the model.
                AmountSelectionSection(selectedOption.value, errorPayOptions, unitBalance, disputedAmount, amountAfterDisputed,
                    { onPaymentOptionSelected(errorPayOptions, focusManager, this@PayFragment, selectedOption, amount, it) }) { amount.value = it }

                CustomText(
                    modifier = Modifier.padding(top = 15.dp),
                    text = getString(R.string.payment_terms_and_conditions),
                    textColor = colorResource(R.color.my_primary_10),
                    textFontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.Bold
                )

                // Ticking or unticking "agree to all" copies that same value into all three policy
                // boxes, so one tap sets or clears everything.
                MyCheckbox(
                    state = agreeAllCheckboxState,
                    paddingValues = PaddingValues(vertical = 10.dp),
                    text = getString(R.string.i_agree_to_all_below_bubt_not_limited_terms_and_conditions),
                    onClick = {
                        agreeAllCheckboxState.value = it

                        agreeTCCheckboxState.value = agreeAllCheckboxState.value
                        agreePPCheckboxState.value = agreeAllCheckboxState.value
                        agreeRPCheckboxState.value = agreeAllCheckboxState.value
                    }
                )


                Column(
                    verticalArrangement = Arrangement.Top, modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                ) {
                    // Each policy box leaves the other two as they are; "agree to all" holds
                    // when all three are ticked, so unticking any one of them unticks it.
                    MyCheckbox(
                        state = agreeTCCheckboxState,
                        paddingValues = PaddingValues(vertical = 0.dp),
                        text = getString(R.string.i_agree_to_the_sfo),
                        onClick = {
                            agreeTCCheckboxState.value = it

                            agreeAllCheckboxState.value = agreeTCCheckboxState.value && agreePPCheckboxState.value && agreeRPCheckboxState.value
                        }
                    )

                    MyCheckbox(
                        state = agreePPCheckboxState,
                        paddingValues = PaddingValues(vertical = 0.dp),
                        text = getString(R.string.i_agree_to_the_privacy_policy),
                        onClick = {
                            agreePPCheckboxState.value = it
                            agreeAllCheckboxState.value = agreeTCCheckboxState.value && agreePPCheckboxState.value && agreeRPCheckboxState.value

                        }
                    )

                    MyCheckbox(
                        state = agreeRPCheckboxState,
                        paddingValues = PaddingValues(vertical = 0.dp),
                        text = getString(R.string.i_agree_to_the_refund_policy),
                        onClick = {
                            agreeRPCheckboxState.value = it
                            agreeAllCheckboxState.value = agreeTCCheckboxState.value && agreePPCheckboxState.value && agreeRPCheckboxState.value

                        }
                    )

                }

            }
        }

    }

    // Composable functions

    // Checkboxes for agreeing to everything at once and to each policy separately,
    // each policy with a clickable link to its text.
    @Composable
    private fun AgreementsSection(
        agreeAll: Boolean,
        agreeTerms: Boolean,
        agreePrivacy: Boolean,
        agreeRefund: Boolean,
        onAgreeAllChange: (Boolean) -> Unit,
        onTermsChange: (Boolean) -> Unit,
        onPrivacyChange: (Boolean) -> Unit,
        onRefundChange: (Boolean) -> Unit,
        onTermsClick: () -> Unit,
        onPrivacyClick: () -> Unit,
        onRefundClick: () -> Unit
    ) {
        // Draws the four boxes from plain values and holds no state of its own. The callbacks must
        // update the caller's flags, or a tick will not show.
        Column {
            // The "agree to all" box uses CheckboxWithText, which has no link. Each policy row
            // adds a link whose click is separate from its tick.
            CheckboxWithText(agreeAll, onAgreeAllChange, stringResource(R.string.i_agree_to_all))
            CheckboxWithClickableText(
                agreeTerms, onTermsChange,
                stringResource(R.string.i_agree_to_the_terms_conditions),
                stringResource(R.string.terms_conditions),
                onTermsClick
            )
            CheckboxWithClickableText(
                agreePrivacy, onPrivacyChange,
                stringResource(R.string.i_agree_to_the_privacy_policy),
                stringResource(R.string.privacy_policy),
                onPrivacyClick
            )
            CheckboxWithClickableText(
                agreeRefund, onRefundChange,
                stringResource(R.string.i_agree_to_the_refund_policy),
                stringResource(R.string.refund_policy),
                onRefundClick
            )
        }
    }

    // ── Amount selection section ──────────────────────────────────────

    @Composable
    private fun AmountSelectionSection(
        option: PaymentOption,
        state: MutableState<String?>,
        amount: Double,
        disputedAmount: Double,
        balanceExcludingDisputed: Double,
        onOptionSelected: (PaymentOption) -> Unit,
        onAmountChanged: (String) -> Unit
    ) {
        // The radio rows follow only option. A click on a row or on its button calls
        // onOptionSelected, and the caller must change option for the selection to move.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Full Balance Option
            Row(
                modifier = Modifier
                    .clickable { onOptionSelected(PaymentOption.FULL_BALANCE) }
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // All four colors are the same, in the order selected, unselected, disabled
                // selected and disabled unselected, so every state of the button looks alike.
                val radioColors = RadioButtonColors(
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10)
                )

                RadioButton(
                    selected = option == PaymentOption.FULL_BALANCE,
                    onClick = { onOptionSelected(PaymentOption.FULL_BALANCE) },
                    modifier = Modifier.size(30.dp),
                    colors = radioColors
                )

                // The balance is a Double, so 1000.0 prints with its decimal as "1000.0".
                CustomText(
                    "${stringResource(R.string.pay_full_balance)} $unitBalance",
                    colorResource(R.color.my_black_1),
                    fontDimensionResourceSp(R.dimen.text_tab_size),
                    Modifier.padding(start = 5.dp),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            }

            // After Disputed Option
            if (disputedAmount > 0.0) {
                // The row appears for any positive disputed amount. Its value is the balance minus
                // the disputed amount, for example 1000.0 - 250.0 = 750.0.
                Row(
                    modifier = Modifier
                        .clickable { onOptionSelected(PaymentOption.AFTER_DISPUTED) }
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val radioColors2 = RadioButtonColors(
                        colorResource(R.color.my_primary_10),
                        colorResource(R.color.my_primary_10),
                        colorResource(R.color.my_primary_10),
                        colorResource(R.color.my_primary_10)
                    )
                    RadioButton(
                        selected = option == PaymentOption.AFTER_DISPUTED,
                        onClick = { onOptionSelected(PaymentOption.AFTER_DISPUTED) },
                        modifier = Modifier.size(30.dp),
                        colors = radioColors2
                    )
                    CustomText(
                        "Pay full balance excluding disputed amount: $balanceExcludingDisputed",
                        colorResource(R.color.my_black_1),
                        fontDimensionResourceSp(R.dimen.text_tab_size),
                        Modifier.padding(start = 5.dp),
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // Custom Amount Option
            Row(
                modifier = Modifier
                    .clickable { onOptionSelected(PaymentOption.CUSTOM_AMOUNT) }
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val radioColors3 = RadioButtonColors(
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10)
                )

                RadioButton(
                    selected = option == PaymentOption.CUSTOM_AMOUNT,
                    onClick = { onOptionSelected(PaymentOption.CUSTOM_AMOUNT) },
                    modifier = Modifier.size(30.dp),
                    colors = radioColors3
                )

                CustomText(
                    stringResource(R.string.pay_custom_amount),
                    colorResource(R.color.my_black_1),
                    fontDimensionResourceSp(R.dimen.text_tab_size),
                    Modifier.padding(start = 5.dp),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            }

            // Custom Amount Input
            if (option == PaymentOption.CUSTOM_AMOUNT) {
                Spacer(modifier = Modifier.height(5.dp))

                // The initial value is the balance as text, for example "1000.0". Each edit calls
                // back with the new string.
                TextInputMoney(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.vertical_12dp))
                        .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                    placeholder = stringResource(R.string.enter_the_amount),
                    enabled = true,
                    initialValue = amount.toString(),
                    label = stringResource(R.string.amount),
                    containerColor = colorResource(R.color.colorWhite),
                    errorState = state
                ) {
                    // Forwards the typed text first. Clearing the error afterwards removes any
                    // message as soon as the user edits.
                    onAmountChanged(it)
                    state.value = null
                }
            }
        }
    }

    @Composable
    private fun BalanceCardContent(
        iconBackground: Color,
        title: String,
        amount: String,
        amountColor: Color,
        icon: Painter
    ) {
        // Card body with a round icon on a 40dp circle, then the title, then the amount in
        // amountColor, stacked from the top.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = iconBackground
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            CustomText(
                text = title,
                color = colorResource(id = R.color.my_black_1),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(4.dp))

            CustomText(
                text = amount,
                color = amountColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Only the box and the link text react to taps. Tapping the label text neither ticks the box
     * nor opens the link.
     */
    @Composable
    private fun CheckboxWithClickableText(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        label: String,
        linkText: String,
        onLinkClick: () -> Unit
    ) {
        // Surrounding row centers vertically and keeps content at start
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The new value from the box is passed straight through, so the caller decides what
            // the box shows.
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.my_primary_10),
                    uncheckedColor = Color.Gray,
                    checkmarkColor = Color.White,
                    disabledCheckedColor = colorResource(R.color.my_primary_10).copy(alpha = 0.5f),
                    disabledUncheckedColor = Color.LightGray,
                    disabledIndeterminateColor = colorResource(R.color.my_primary_10).copy(alpha = 0.5f)
                ),
                modifier = Modifier.size(30.dp)
            )


            CustomText(
                text = label,
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.padding(start = 5.dp),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            Spacer(
                modifier = Modifier.width(5.dp)
            )


            CustomText(
                text = linkText,
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.clickable { onLinkClick() },
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }
    }

    @Composable
    private fun CheckboxWithText(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        label: String,
        ) {
        // The whole row is clickable, so a tap on the label toggles the box as well.
        Row(
            modifier = Modifier.clickable { onCheckedChange(!checked) },
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Both this box and the row call onCheckedChange(!checked), ignoring the value the box
            // reports. The new value is therefore always the opposite of what was drawn.
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    onCheckedChange(!checked)
                },
                modifier = Modifier.size(30.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.my_primary_10),
                    uncheckedColor = Color.Gray,
                    checkmarkColor = Color.White,
                    disabledCheckedColor = colorResource(R.color.my_primary_10).copy(alpha = 0.5f),
                    disabledUncheckedColor = Color.LightGray,
                    disabledIndeterminateColor = colorResource(R.color.my_primary_10).copy(alpha = 0.5f)
                )
            )
            CustomText(
                text = label,
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.padding(start = 5.dp),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
        }
    }

    /**
     * Two rows of help links: "contact us" and "about us", each with its own click callback.
     */
    @Composable
    private fun HelpInfoSection(
        onContactClick: () -> Unit,
        onAboutClick: () -> Unit
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CustomText(
                stringResource(R.string.do_you_need_help),
                colorResource(R.color.my_black_1),
                fontDimensionResourceSp(R.dimen.text_tab_size),
                fontWeight = FontWeight.Medium, textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.width(5.dp))
            // Only the link texts are clickable. The leading "need help" and "find out more" texts
            // are not.
            CustomText(
                stringResource(R.string.contact_us),
                colorResource(R.color.my_black_1),
                fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.clickable { onContactClick() },
                fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CustomText(
                stringResource(R.string.find_out_more_on),
                colorResource(R.color.my_black_1),
                fontDimensionResourceSp(R.dimen.text_tab_size),
                fontWeight = FontWeight.Medium, textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.width(5.dp))
            CustomText(
                stringResource(R.string.about_us),
                colorResource(R.color.my_black_1),
                fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.clickable { onAboutClick() },
                fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start
            )
        }
    }

    /**
     * Title followed by the current balance card and, when the disputed amount is positive,
     * a disputed amount card.
     */
    @SuppressLint("DefaultLocale")
    @Composable
    private fun PaymentInformationSection(title: String, balance: String, disputedAmount: String) {
        CustomText(
            title,
            colorResource(R.color.my_black_1),
            fontDimensionResourceSp(R.dimen.text_size_15),
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both cards get weight 1f. With the disputed card present they split the row in half;
            // without it the balance card fills the row.
            BalanceCard(
                stringResource(R.string.current_balance),
                "AED $balance",
                colorResource(R.color.my_snack_bar_success_color),
                colorResource(R.color.my_snack_bar_background_success_color),
                painterResource(R.drawable.ic_unit_pay_new),
                colorResource(R.color.my_snack_bar_success_color),
                Modifier.weight(1f)
            )

            // A disputed string that is not a number counts as 0.0, so "0.0", "" and "abc" all
            // hide the disputed card.
            if ((disputedAmount.toDoubleOrNull() ?: 0.0) > 0.0) {
                BalanceCard(
                    stringResource(R.string.disputed_amount),
                    "AED $disputedAmount",
                    colorResource(R.color.my_snack_bar_error_color),
                    colorResource(R.color.my_snack_bar_background_error_color),
                    painterResource(R.drawable.ic_baseline_info_24),
                    colorResource(R.color.my_snack_bar_error_color),
                    Modifier.weight(1f)
                )
            }
        }

    }

/**
 * Builds the full screen from the fragment's model and the caller's state holders: currency
 * banner, balance cards, the note on the amount after disputes, the disputed entries table, amount
 * options, agreements and help links. It reads values through the fragment parameter and writes
 * choices back into the given MutableStates and into the fragment's model.
 */
@Composable
private fun PaymentScreenContent(
    fragment: PayFragment,
    afterDisputedAmount: Double,
    payableAmount: Double,
    unitDisputedAmount: ArrayList<DisputedAmountEntryModel?>,
    unitCustomAmount: MutableState<String?>,
    focusManager: FocusManager,
    selectedOption: MutableState<PaymentOption>,
    customAmountInput: MutableState<String>,
    isAllAgreed: MutableState<Boolean>,
    isTermsAgreed: MutableState<Boolean>,
    isPrivacyAgreed: MutableState<Boolean>,
    isRefundAgreed: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner sits outside the scrolling column, so it stays at the top while the rest
        // scrolls.
        fragment.CurrencyNotificationBanner()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null community name or disputed amount becomes an empty string. An empty disputed
            // string parses to 0.0 and hides the disputed card.
            val ugcName = fragment.model.communityName.orEmpty()
            val balanceText = fragment.unitBalance.toString()
            val disputedText = fragment.model.disputedAmount.orEmpty()
            fragment.PaymentInformationSection(
                title = ugcName,
                balance = balanceText,
                disputedAmount = disputedText,
            )
            Spacer(Modifier.height(24.dp))
            // Shown only when something is left after disputes and the payable amount is not zero.
            // A balance of 1000.0 with 250.0 disputed shows "AED 750.0".
            if (afterDisputedAmount > 0 && payableAmount != 0.0) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(
                                    R.color.my_dark_5
                                )
                            )
                        ) {
                            append("Amount to be paid after disputed amount\n")
                        }

                        withStyle(
                            SpanStyle(
                                color = colorResource(R.color.my_dark_5),
                                fontWeight = FontWeight.Bold
                            ),
                        ) {
                            append("AED $afterDisputedAmount")
                        }
                    },
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontFamily = fonts,
                    lineHeight = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(24.dp))

            // The heading and table are skipped when the list is empty. Null entries are skipped
            // one by one, with no row and no spacer.
            if (!unitDisputedAmount.isEmpty()) {
                CustomText(
                    text = stringResource(R.string.disputed_amounts_table),
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_size_15),
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(16.dp))
                for (disputedEntry in unitDisputedAmount) {
                    if (disputedEntry == null) continue
                    fragment.DisputedItemRow(item = disputedEntry)
                    Spacer(Modifier.height(8.dp))
                }
                Spacer(Modifier.height(20.dp))
            }

            val balance = fragment.unitBalance
            val disputedAmount = fragment.model.disputedAmount?.toDoubleOrNull() ?: 0.0
            val selectedPaymentOption = selectedOption.value

            // Keyed on focusManager and fragment, so the lambda is rebuilt only when either
            // changes. It reads the state holders when it is called, so it always sees their
            // current values.
            val onOptionSelected = remember(focusManager, fragment) {
                { option: PaymentOption ->
                    onPaymentOptionSelected(
                        unitCustomAmount,
                        focusManager,
                        fragment,
                        selectedOption,
                        customAmountInput,
                        option,
                    )
                }
            }
            // Remembered without keys, so it keeps writing to the customAmountInput passed on the
            // first composition.
            val onCustomAmountChanged = remember {
                { value: String -> customAmountInput.value = value }
            }

            fragment.AmountSelectionSection(
                selectedPaymentOption,
                unitCustomAmount,
                balance,
                disputedAmount,
                afterDisputedAmount,
                onOptionSelected,
                onCustomAmountChanged,
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The flags are read here as plain values, so this block recomposes and
            // AgreementsSection redraws whenever any flag changes.
            val allAgreed = isAllAgreed.value
            val termsAgreed = isTermsAgreed.value
            val privacyAgreed = isPrivacyAgreed.value
            val refundAgreed = isRefundAgreed.value
            // Writes the UI state and the model directly, since nothing else on this path copies
            // the flags into the model.
            val onAllAgreedChanged = remember(fragment) {
                { value: Boolean ->
                    isAllAgreed.value = value
                    isTermsAgreed.value = value
                    isPrivacyAgreed.value = value
                    isRefundAgreed.value = value
                    fragment.model.agreeAll = value
                    fragment.model.agreeTC = value
                    fragment.model.agreePP = value
                    fragment.model.agreeRP = value
                }
            }
            // Each single agreement keeps the "agree to all" box in step with the other two.
            val onTermsAgreedChanged = remember(fragment) {
                { value: Boolean ->
                    isTermsAgreed.value = value
                    fragment.model.agreeTC = value
                    // Example: with all four ticked, unticking terms clears "all". With privacy
                    // and refund ticked, ticking terms sets "all". Any other case leaves "all" as
                    // it is.
                    if (!value && isAllAgreed.isAllAgreed()) {
                        isAllAgreed.value = false
                    } else if (value && isPrivacyAgreed.isPrivacyAgreed() && isRefundAgreed.isRefundAgreed()) {
                        isAllAgreed.value = true
                    }
                }
            }
            val onPrivacyAgreedChanged = remember(fragment) {
                { value: Boolean ->
                    isPrivacyAgreed.value = value
                    fragment.model.agreePP = value
                    // Same rule as for terms: unticking privacy clears "all", and ticking it while
                    // terms and refund are ticked sets "all".
                    if (!value && isAllAgreed.isAllAgreed()) {
                        isAllAgreed.value = false
                    } else if (value && isTermsAgreed.isTermsAgreed() && isRefundAgreed.isRefundAgreed()) {
                        isAllAgreed.value = true
                    }
                }
            }
            val onRefundAgreedChanged = remember(fragment) {
                { value: Boolean ->
                    isRefundAgreed.value = value
                    fragment.model.agreeRP = value
                    // Same rule again: unticking refund clears "all", and ticking it while terms
                    // and privacy are ticked sets "all".
                    if (!value && isAllAgreed.isAllAgreed()) {
                        isAllAgreed.value = false
                    } else if (value && isTermsAgreed.isTermsAgreed() && isPrivacyAgreed.isPrivacyAgreed()) {
                        isAllAgreed.value = true
                    }
                }
            }
            // The trailing Unit gives the lambda the type () -> Unit whatever the view model call
            // returns, which is the type AgreementsSection expects.
            val onTermsLinkClicked = remember(fragment) {
                {
                    fragment.viewModel.onTermsClicked()
                    Unit
                }
            }
            val onPrivacyLinkClicked = remember(fragment) {
                {
                    fragment.viewModel.onPrivacyPolicyClicked()
                    Unit
                }
            }
            val onRefundLinkClicked = remember(fragment) {
                {
                    fragment.viewModel.onRefundPolicyClicked()
                    Unit
                }
            }

            fragment.AgreementsSection(
                agreeAll = allAgreed,
                agreeTerms = termsAgreed,
                agreePrivacy = privacyAgreed,
                agreeRefund = refundAgreed,
                onAgreeAllChange = onAllAgreedChanged,
                onTermsChange = onTermsAgreedChanged,
                onPrivacyChange = onPrivacyAgreedChanged,
                onRefundChange = onRefundAgreedChanged,
                onTermsClick = onTermsLinkClicked,
                onPrivacyClick = onPrivacyLinkClicked,
                onRefundClick = onRefundLinkClicked,
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Both help links only notify the view model, like the policy links. Both are
            // remembered per fragment.
            val onContactClicked = remember(fragment) {
                {
                    fragment.viewModel.onContactUsClicked()
                    Unit
                }
            }
            val onAboutClicked = remember(fragment) {
                {
                    fragment.viewModel.onAboutUsClicked()
                    Unit
                }
            }

            fragment.HelpInfoSection(
                onContactClick = onContactClicked,
                onAboutClick = onAboutClicked,
            )
        }
    }
}

private fun MutableState<String>.getAmountText(): String = value

private fun MutableState<PaymentOption>.getSelectedOption(): PaymentOption = value

private fun MutableState<Boolean>.isAllAgreed(): Boolean = value

private fun MutableState<Boolean>.isTermsAgreed(): Boolean = value

private fun MutableState<Boolean>.isPrivacyAgreed(): Boolean = value

private fun MutableState<Boolean>.isRefundAgreed(): Boolean = value

    /**
     * The Surface gives the card its rounded shape and container color, and the Box inside paints
     * backgroundColor over it. The icon sits on a white square, tinted with amountColor. An empty
     * amount string shows "AED 0.0".
     */
    @Composable
    fun BalanceCard(
        title: String,
        amount: String,
        amountColor: Color,
        containerColor: Color,
        icon: Painter,
        backgroundColor: Color,
        modifier: Modifier = Modifier
    ) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp), color = containerColor
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        backgroundColor
                    )
            ) {

                Row(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {


                    Column {
                        CustomText(
                            text = title,
                            color = colorResource(R.color.my_black_1),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )

                        CustomText(
                            text = if (amount.isEmpty()) "AED 0.0" else amount,
                            color = amountColor,
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                        )

                    }

                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = icon,
                        contentDescription = "icon",
                        modifier = Modifier.size(60.dp).background(
                            Color.White
                        ),
                        colorFilter = ColorFilter.tint(
                            amountColor
                        ), contentScale = ContentScale.FillHeight
                    )

                }

            }
        }


    }

    // Bordered table of one disputed entry: a header row, then its date, description and amount.
    @SuppressLint("DefaultLocale")
    @Composable
    fun DisputedItemRow(
        item: DisputedAmountEntryModel
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color.LightGray,
                    shape = RoundedCornerShape(8.dp)
                ),
            shape = RoundedCornerShape(8.dp),
            color = Color.White,
            shadowElevation = 1.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // IntrinsicSize.Min makes the row as tall as its tallest cell, so the vertical
                // dividers span the full height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The weights 0.3, 0.4 and 0.3 match those of the value row below, so the
                    // header and value columns line up.
                    CustomText(
                        text = stringResource(R.string.date),
                        color = colorResource(R.color.my_black_1),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .weight(0.3f)
                            .background(colorResource(R.color.my_gray_3))
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )

                    VerticalDivider(color = Color.LightGray, thickness = 1.dp)

                    CustomText(
                        text = stringResource(R.string.description),
                        color = colorResource(R.color.my_black_1),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .weight(0.4f)
                            .background(colorResource(R.color.my_gray_3))
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )

                    VerticalDivider(color = Color.LightGray, thickness = 1.dp)

                    CustomText(
                        text = stringResource(R.string.amount),
                        color = colorResource(R.color.my_black_1),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .weight(0.3f)
                            .background(colorResource(R.color.my_gray_3))
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start
                    )
                }

                HorizontalDivider(color = Color.LightGray, thickness = 1.dp)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // A null date is passed as an empty string rather than null.
                    CustomText(
                        text = MyDateFormatter.changeFormat(
                            "yyyy-MM-dd",
                            item.date ?: ""
                        ),
                        color = colorResource(R.color.my_black_1),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .weight(0.3f)
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )

                    VerticalDivider(color = Color.LightGray, thickness = 1.dp)

                    CustomText(
                        text = item.description ?: "",
                        color = colorResource(R.color.my_black_1),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .weight(0.4f)
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )

                    VerticalDivider(color = Color.LightGray, thickness = 1.dp)

                    // Formats with two decimals in the device's default locale, so 12.5 gives "AED
                    // 12.50". A null amount leaves the cell empty.
                    CustomText(
                        text = if (item.amount != null) String.format(
                            "AED %.2f",
                            item.amount
                        ) else "",
                        color = colorResource(R.color.my_black_1),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .weight(0.3f)
                            .padding(10.dp, 5.dp),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }
            }

        }


    }

    // Setters for the screen's Compose state
    private fun setPaymentOption(state: MutableState<PaymentOption>, option: PaymentOption) {
        state.value = option
    }

    private fun setFlagOne(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun setFlagTwo(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun setFlagThree(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun setFlagFour(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun setDeviceId(value: String) {
        deviceId.value = value
    }

    /**
     * Copies the "DAO" argument into the model, unitBalance, environment and getIssuersRequest. It
     * then creates the SDK callbacks, reads the device id and shares the model with the view
     * model. Without an argument only those last steps run, and unitBalance stays 0.0.
     */
    @SuppressLint("SetTextI18n")
    private fun setUp() {
        // API 33 added the typed getParcelable. Older versions use the untyped call.
        val paymentDAO: PaymentAO? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        arguments?.getParcelable("DAO", PaymentAO::class.java)
                else arguments?.getParcelable("DAO")
        paymentDAO?.let {
            // Null fields are skipped, so the model keeps its existing values for them.
            it.communityName?.let { it1 -> model.communityName = it1 }
            it.unit?.let { it2 -> model.unit = it2 }
            it.unitName?.let { it3 -> model.unitName = it3 }
            // Only an exact match of the purchase URL with the single listed value picks the first
            // checkout host. A null or any other URL picks the second.
            environment =
                    when (it.amazonPaymentServicesURLs?.purchaseURL) {
                        "https://paymentservices.lannotix.com/FortAPI/paymentApi" ->
                                "https://checkout.lannotix.com"
                        else -> "https://sbcheckout.lannotix.com"
                    }
            it.landlord?.let { it36 -> model.landlord = it36 }
            it.community?.let { it4 -> model.community = it4 }
            it.paymentPolicies?.let { it5 -> model.paymentPolicies = it5 }
            it.paymentProcessing?.let { it6 -> model.paymentProcessing = it6 }
            // A null amount becomes "0.0". A balance of 1000.0 is stored as "1000.0", which is the
            // text PaymentScreen prefills.
            model.amount = (it.amount ?: 0.0).toString()
            model.disputedAmount = (it.disputedAmount ?: 0.0).toString()
            // A missing list becomes an empty ArrayList, so the model's entries are set on every
            // path through here.
            it.scDisputedAmountEntries?.let { it7 -> model.scDisputedAmountEntries = it7 }
                    ?: run { model.scDisputedAmountEntries = ArrayList() }
            unitBalance = it.amount ?: 0.0
            getIssuersRequest.currency = "AED"
            getIssuersRequest.community = it.community
            getIssuersRequest.accessCode = it.paymentProcessing?.definition?.accessCode
            getIssuersRequest.merchantIdentifier =
                    it.paymentProcessing?.definition?.merchantIdentifier
            // The amount goes into minor units as a Double string: 1000.0 becomes "100000.0",
            // keeping the ".0".
            getIssuersRequest.amount = ((it.amount ?: 0.0) * 100).toString()
        }

        fortCallback = FortCallBackManager.Factory.create()

        // Initialize device ID state

        setDeviceId(FortSdk.getDeviceId(requireActivity()))
        callback = PaymentResultCallback()
        // Set last, after the model is filled, so the view model works on the argument values.
        viewModel.model = model
    }

    /**
     * Selects the option, clears any error and the focus, then overwrites the amount for that
     * option. Example with a balance of 1000.0 and 250.0 disputed: full gives "1000.0", after
     * disputes gives "750.0", and custom also starts at "1000.0" until the user types.
     */
    private fun onPaymentOptionSelected(
            optionsError: MutableState<String?>,
            focusManager: FocusManager,
            fragment: PayFragment,
            selectedPaymentOption: MutableState<PaymentOption>,
            selectedAmount: MutableState<String>,
            option: PaymentOption
    ) {
        setPaymentOption(selectedPaymentOption, option)
        optionsError.value = null
        focusManager.clearFocus()

        // Reads back the state that was just set, so currentOption equals option.
        val currentOption = selectedPaymentOption.getSelectedOption()
        val amountText =
                when (currentOption) {
                    PayFragment.PaymentOption.FULL_BALANCE -> fragment.unitBalance.toString()
                    // The disputed amount is read again from the model string; a null or
                    // unparsable value counts as 0.0, which gives the full balance.
                    PayFragment.PaymentOption.AFTER_DISPUTED ->
                            (fragment.unitBalance - (fragment.model.disputedAmount
                                            ?.toDoubleOrNull()
                                            ?: 0.0))
                                    .toString()
                    PayFragment.PaymentOption.CUSTOM_AMOUNT -> fragment.unitBalance.toString()
                }
        selectedAmount.value = amountText
    }

    /* ---------------------------------------------------------------------------------------------
     *  Notification banner about currency usage
     * ------------------------------------------------------------------------------------------- */
    @Composable
    private fun CurrencyNotificationBanner() {
        // Full-width colored strip that holds the currency notice text.
        Surface(
                modifier = Modifier
                        .fillMaxWidth(),
                color = Color(0xFF78999E)
        ) {
            Text(text = stringResource(R.string.currency_usage_notification))
        }
    }

    /* ---------------------------------------------------------------------------------------------
     *  Helper functions
     * ------------------------------------------------------------------------------------------- */
    private fun toggleCheckbox(setter: (Boolean) -> Unit, current: Boolean) {
        setter(!current)
    }

    /**
     * Each LiveData is wrapped in an EventObserver, whose unhandled-content callback passes the
     * value to one handler here. Observing with viewLifecycleOwner stops delivery once the view is
     * destroyed. Because this runs in onCreateView, a recreated view registers fresh observers.
     */
    private fun setObservers() {
        viewModel.actions.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<PayActions> {
                            override fun onEventUnhandledContent(t: PayActions) {
                                handlePayAction(t)
                            }
                        }
                )
        )

        viewModel.validationResponse.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<PayValidation> {
                            override fun onEventUnhandledContent(t: PayValidation) {
                                handleValidation(t)
                            }
                        }
                )
        )

        viewModel.payResponse.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<Resource<CreatePaymentResponse>> {
                            override fun onEventUnhandledContent(t: Resource<CreatePaymentResponse>) {
                                handlePayResponse(t)
                            }
                        }
                )
        )

        viewModel.tokenizationResponse.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<Resource<AmazonAuthenticationResponse>> {
                            override fun onEventUnhandledContent(t: Resource<AmazonAuthenticationResponse>) {
                                handleTokenizationResponse(t)
                            }
                        }
                )
        )

        viewModel.sdkTokenResponse.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<Resource<AmazonAuthenticationResponse>> {
                            override fun onEventUnhandledContent(t: Resource<AmazonAuthenticationResponse>) {
                                handleSdkTokenResponse(t)
                            }
                        }
                )
        )
    }

    /**
     * Pay needs a parsed amount of at least 1: "0.5", empty or non-numeric text shows the
     * positive-amount snack, and "1" or more opens the confirmation. Each other action shows one
     * text from the model's paymentPolicies, or a fallback snack.
     */
    private fun handlePayAction(action: PayActions) {
        when (action) {
            PayActions.PAY_CLICKED -> {
                val amount = model.amount?.toDoubleOrNull() ?: 0.0
                if (amount >= 1) {
                    showConfirmationDialog()
                } else {
                    showSnack(
                            getString(R.string.please_enter_positive_amount)
                    )
                }
            }
            PayActions.TERMS_AND_CONDITIONS -> {
                val title = getString(R.string.terms_conditions)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.termsAndConditions,
                        getString(R.string.no_terms)
                )
            }
            PayActions.PRIVACY_POLICY -> {
                val title = getString(R.string.privacy_policy)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.privacyPolicy,
                        getString(R.string.no_privacy_policy)
                )
            }
            PayActions.REFUND_POLICY -> {
                val title = getString(R.string.refund_policy)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.refundPolicy,
                        getString(R.string.no_refund_policy)
                )
            }
            PayActions.CONTACT_US -> {
                val title = getString(R.string.contact_us)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.contactUs,
                        getString(R.string.no_contact_info)
                )
            }
            PayActions.ABOUT_US -> {
                val title = getString(R.string.about_us)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.aboutUs,
                        getString(R.string.no_about_us_info)
                )
            }
        }
    }

    private fun showPolicyDialogIfAvailable(
            title: String,
            content: String?,
            fallback: String
    ) {
        // Null and empty both fall back to the snack. Any non-empty text, even whitespace, opens
        // the dialog.
        if (!content.isNullOrEmpty()) {
            showPolicyDialog(title, content)
        } else {
            showSnack(fallback)
        }
    }

    private fun handleValidation(validation: PayValidation) {
        // REMOVE_ERRORS is ignored here. Every other value shows its message in a snack.
        if (validation != PayValidation.REMOVE_ERRORS) {
            showSnack(validation.getValidationMessage())
        }
    }

    /**
     * Second step of the pay flow. A created payment rebuilds request with the response and asks
     * the view model for an SDK token, whose answer comes back through handleSdkTokenResponse. The
     * loading dialog shown on Loading is hidden on success, or by handleError on either failure.
     */
    private fun handlePayResponse(response: Resource<CreatePaymentResponse>) {
        when (response) {
            is Resource.Loading -> showLoadingDialog()
            is Resource.Success -> {
                hideLoadingDialog()
                showSnack(getString(R.string.success))
                val r = response.response
                request = viewModel.getTokenizationRequest(deviceId.value, r)
                // The id of the view model's pay request is the payment reference, or empty when
                // there is none. collectRequestMap sends the same id as merchant_reference.
                val paymentReference = viewModel.payRequest.id ?: ""
                val sdkRequest = PaymentAuthenticationRequest(model.community, deviceId.value, model.unit,
                        paymentReference, PreferenceManager.getInstance().getString("EMAIL", ""))
                viewModel.sdkTokenPayment(sdkRequest)
            }
            is Resource.DataError -> {
                // The error's text goes to handleError, which also hides the loading dialog.
                val error = (response.response as ErrorManager)
                handleError(error.error.toString())
            }
            is Resource.Exception -> handleError(response.response.toString())
        }
    }

    /**
     * Takes the token from the nested token object and builds the request with no installments,
     * then opens the card payment.
     */
    private fun handleTokenizationResponse(response: Resource<AmazonAuthenticationResponse>) {
        when (response) {
            is Resource.Loading -> showLoadingDialog()
            is Resource.Success -> {
                hideLoadingDialog()
                val sdkToken = response.response?.token?.sdk_token
                val fortRequest = collectRequestMap(sdkToken, null, request)
                this.fortRequest = fortRequest
                fortRequest?.let { openCCPaymentActivity(it) }
            }
            is Resource.DataError -> {
                val error = (response.response as ErrorManager)
                handleError(error.error.toString())
            }
            is Resource.Exception -> handleError(response.response.toString())
        }
    }

    /**
     * Reads the token and installments from the top level of the response. With a token the card
     * payment opens; a null or empty token opens the failure screen with the response code and
     * message instead.
     */
    private fun handleSdkTokenResponse(res: Resource<AmazonAuthenticationResponse>){
        when(res){
            is Resource.Loading -> {
                showLoadingDialog()
            }
            is Resource.Success -> {
                hideLoadingDialog()
                val response = res.response
                fortRequest = collectRequestMap(response?.sdk_token, response?.installments, request)
                if (fortRequest != null) {
                    if (!response?.sdk_token.isNullOrEmpty()){
                        openCCPaymentActivity(fortRequest!!)
                    }else{
                        openFailureResponsePage(response?.response_code, response?.response_message)
                    }
                }
            }
            is Resource.DataError -> {
                handleError("${(res.response as ErrorManager).error}")
            }
            is Resource.Exception -> {
                handleError("${res.response}")
            }
        }
    }

    /**
     * Hides the loading dialog first, so an error that follows a Loading state does not leave the
     * dialog on screen.
     */
    private fun handleError(err: String) {
        hideLoadingDialog()
        showSnack(err)
    }

    /**
     * Started with startActivity rather than the launcher, so its result does not close this
     * screen. The merchant identifier comes from getIssuersRequest, which setUp fills.
     */
    private fun openFailureResponsePage(responseCode: Int?, responseMessage: String?) {
        val intent = Intent(requireActivity(), CCResponseFailureActivity::class.java)
        intent.putExtra("response_code", responseCode)
        intent.putExtra("response_message", responseMessage)
        intent.putExtra("merchant_id", getIssuersRequest.merchantIdentifier)
        startActivity(intent)
    }

    /**
     * Sends the request together with the amount, unit, community and device details as extras.
     * The launcher returns RESULT_OK to onAttach's callback to close the screen; nothing starts
     * while the launcher is null.
     */
    private fun openCCPaymentActivity(request: FortRequest) {
        val intent = Intent(requireActivity(), CCPaymentActivity::class.java)
        intent.putExtra("FORT_REQUEST",request)
        intent.putExtra("ENVIRONMENT",environment)
        intent.putExtra("AMOUNT", model.amount)
        intent.putExtra("UNIT_NAME", model.unitName)
        intent.putExtra("PROPERTY_GROUP", model.communityName)
        intent.putExtra("UNIT_ID", model.unit)
        intent.putExtra("DEVICE_ID", deviceId.value)
        intent.putExtra("COMMUNITY", model.community)
        onPaymentCompleteListener?.launch(intent)
    }

    /**
     * The policy text is parsed as HTML in legacy mode (flag 0), so tags in it render as
     * formatting. Done only dismisses the dialog.
     */
    private fun showPolicyDialog(title:String, description: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(Html.fromHtml(description, 0))
            .setPositiveButton(getString(R.string.done)){
                dialog,_->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Builds the SDK purchase map in AED from model.amount, the saved email, the pay request id
     * and the token request's language, issuer and plan codes. Null values become empty strings,
     * and isShowResponsePage is set to false.
     */
    private fun collectRequestMap(sdkToken: String?, installments: String?, infoRequest: AmazonAuthenticationRequest): FortRequest {
        // The amount is sent in minor units, so "12.34" becomes "1234". It is rounded to the
        // nearest minor unit, so "12.346" becomes "1235". A zero amount or an unparsable one keeps
        // this default.
        var amount = "100"
        try {
            if (model.amount?.toDouble() != 0.0) {
                amount = model.amount?.let { Math.round(it.toDouble() * 100) }.toString()
            }
        }catch (e: Exception){
            // Keep the default amount when the entered amount can't be parsed
        }
        // installments stays empty unless the SDK token response supplied a value.
        val map = hashMapOf<String?, Any?>(
            "command" to "PURCHASE",
            "customer_email" to PreferenceManager.getInstance().getString("EMAIL",""),
            "currency" to "AED",
            "amount" to amount,
            "language" to (infoRequest.language?:""),
            "merchant_reference" to (viewModel.payRequest.id ?: ""),
            "sdk_token" to (sdkToken?:""),
            "issuer_code" to (infoRequest.issuerCode?:""),
            "plan_code" to (infoRequest.planCode?:""),
            "installments" to (installments ?: ""),
        )
        val fortRequest = FortRequest()
        fortRequest.requestMap = map
        fortRequest.isShowResponsePage = false
        return fortRequest
    }

    /**
     * Adapter callback for a chosen plan. It keeps the plan for the installment check and copies
     * its code into the model at once.
     */
    override fun onItemClicked(item: PlanDetails) {
        selectedPlanDetails = item
        model.planCode = item.plan_code
    }

    /**
     * Warns when the entered amount is above unitBalance, for example "1200" against 1000.0, and
     * otherwise asks for a plain confirmation. Yes builds the tokenization request before any
     * payment response exists and starts viewModel.pay, whose answer reaches handlePayResponse. No
     * just closes the dialog.
     */
    private fun showConfirmationDialog() {
        val title = "Confirm"
        val message = if ((model.amount?.toDouble()?:0.0) > unitBalance)
            "You have entered ${model.amount} a bigger amount than the current balance amount, do you want to proceed?"
        else
            "Are you sure you want to pay ${model.amount}?"

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Yes") { dialog, which ->
                request = viewModel.getTokenizationRequest(deviceId.value, null)
                // The installment fields go into the model only when both an issuer and a plan are
                // held. Otherwise the model's installment values are left as they were.
                if (selectedIssuer != null && selectedPlanDetails != null) {
                    model.installments = "HOSTED"
                    model.issuerCode = selectedIssuer?.issuer_code
                    model.planCode = selectedPlanDetails?.plan_code
                    model.isInstallment = true
                }
                // Sent after the installment fields are set, so the view model sees them in the
                // shared model.
                viewModel.pay(request)
                dialog.dismiss()
            }
            .setNegativeButton("No", null)
            .create()
        dialog.show()
    }
}
