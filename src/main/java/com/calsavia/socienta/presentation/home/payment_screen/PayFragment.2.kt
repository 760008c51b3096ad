package com.calsavia.socienta.presentation.home.payment_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.model.PayModel
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.MyCheckbox
import com.calsavia.socienta.presentation.components.MyRadioButton
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.white
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet where the user picks how much to pay and accepts the payment terms. Selections are
 * mirrored into model.
 */
@AndroidEntryPoint
@Instrumented
class PayFragment : BottomSheetDialogFragment(), InstallmentPlansAdapter.ItemListener {
    /**
     * Starts at 0.0, so until it is set, the full-balance option shows "AED 0.0" and no dispute
     * can leave a positive remainder.
     */
    private var unitBalance = 0.0
    val model = PayModel()

    enum class PaymentOption {
        FULL_BALANCE,
        AFTER_DISPUTED,
        CUSTOM_AMOUNT
    }

    @Composable
    private fun PaymentScreen() {
        val scDisputedAmountEntries = model.scDisputedAmountEntries
        // Read disputed amount from model
        val disputedAmount = model.disputedAmount?.toDoubleOrNull() ?: 0.0
        // Balance left once disputes are taken out. For example, unitBalance 1000.0 and
        // disputedAmount "250" give 750.0. A null or non-numeric disputed amount counts as 0.0,
        // which hides the after-disputes option.
        val amountAfterDisputed = unitBalance - disputedAmount

        // The initial value is computed only once, when this composable enters composition. Later
        // changes to unitBalance or the disputed amount do not refill it. Without a positive
        // dispute it falls back to model.amount, or "" when that is null.
        var amount = remember {
            mutableStateOf(
                if (disputedAmount > 0 && amountAfterDisputed > 0)
                    amountAfterDisputed.toString() // ✅ pre-filled if disputed amount exists
                else
                    model.amount ?: ""
            )
        }

        var errorPayOptions = remember { mutableStateOf<String?>(null) }

        // ✅ Selected option logic
        var selectedOption by remember {
            // Uses the same condition as the amount prefill and as the after-disputes row, so
            // AFTER_DISPUTED is only selected at start when that row is shown.
            mutableStateOf(
                if (disputedAmount > 0 && amountAfterDisputed > 0)
                    PaymentOption.AFTER_DISPUTED
                else
                    PaymentOption.FULL_BALANCE
            )
        }

        var focusManager = LocalFocusManager.current

        var agreeAllCheckboxState = remember { mutableStateOf(false) }
        var agreeTCCheckboxState = remember { mutableStateOf(false) }
        var agreePPCheckboxState = remember { mutableStateOf(false) }
        var agreeRPCheckboxState = remember { mutableStateOf(false) }

        // Copies each new amount into the model after the composition that changed it. The model
        // therefore keeps the last amount chosen, including "" for a custom amount.
        LaunchedEffect(amount.value) {
            model.amount = amount.value
        }
        // The four checkbox states reach the model the same way, one effect per key, so a change
        // to one box does not rerun the others.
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
                        // "AED 750.0", and after choosing a custom amount it reads "AED ".
                        CustomText(
                            text = "AED ${amount.value}",
                            textColor = colorResource(R.color.my_black_1),
                            textFontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )



                    }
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

// Full Balance
                MyRadioButton(
                    modifier = Modifier.clickable {

                        // Choosing full balance replaces the amount with the full unitBalance and
                        // clears any option error.
                        selectedOption = PaymentOption.FULL_BALANCE
                        amount.value = unitBalance.toString()
                        errorPayOptions.value = null
                    },
                    selected = selectedOption == PaymentOption.FULL_BALANCE,
                    paddingValues = PaddingValues(0.dp),
                    text = "Pay full balance amount \nAED ${unitBalance}",
                    onClick = {

                        selectedOption = PaymentOption.FULL_BALANCE
                        amount.value = unitBalance.toString()
                    },
                    rounded = false,
                    fontSize = 12
                )
                // The option error is drawn under the full-balance row and stays until an option
                // click clears it.
                if (errorPayOptions.value != null){
                    CustomText(
                        errorPayOptions.value!!,
                        colorResource(R.color.my_error_red_color),
                        fontDimensionResourceSp(id = R.dimen.text_extra_small_size), modifier = Modifier
                            .padding(top = 5.dp,start=10.dp))
                }

// ✅ If disputed amount exists, show "Pay after Disputed" option
                if (disputedAmount > 0 && amountAfterDisputed > 0) {
                    MyRadioButton(
                        modifier = Modifier.clickable {

                            // Selecting this row puts the amount back to the after-disputes
                            // figure, overwriting anything typed before.
                            selectedOption = PaymentOption.AFTER_DISPUTED
                            amount.value = amountAfterDisputed.toString()
                        },
                        selected = selectedOption == PaymentOption.AFTER_DISPUTED,
                        paddingValues = PaddingValues(0.dp),
                        text = "Pay balance amount after considering disputes \nAED $amountAfterDisputed",
                        onClick = {

                            selectedOption = PaymentOption.AFTER_DISPUTED
                            amount.value = amountAfterDisputed.toString()
                        },
                        rounded = false,
                        fontSize = 12
                    )
                }

// Custom Amount
                MyRadioButton(
                    modifier = Modifier.clickable {

                        // Empties the amount so that no earlier option's figure is carried into a
                        // custom payment.
                        selectedOption = PaymentOption.CUSTOM_AMOUNT
                        amount.value = ""
                        errorPayOptions.value = null
                    },
                    selected = selectedOption == PaymentOption.CUSTOM_AMOUNT,
                    paddingValues = PaddingValues(0.dp),
                    text = "Pay by specifying the deposit amount",
                    onClick = {

                        selectedOption = PaymentOption.CUSTOM_AMOUNT
                        amount.value = ""
                        errorPayOptions.value = null
                    },
                    rounded = false,
                    fontSize = 12
                )


                CustomText(
                    modifier = Modifier.padding(top = 15.dp),
                    text = getString(R.string.payment_terms_and_conditions),
                    textColor = colorResource(R.color.my_primary_10),
                    textFontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.Bold
                )

                // "Agree to all" pushes its new value onto all three policy boxes, so ticking it
                // ticks them all and unticking it clears them all.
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
                    // Each policy box copies its own value into "agree to all" and leaves the
                    // other two boxes as they are. Unticking any one of them therefore unticks
                    // "agree to all".
                    MyCheckbox(
                        state = agreeTCCheckboxState,
                        paddingValues = PaddingValues(vertical = 0.dp),
                        text = getString(R.string.i_agree_to_the_sfo),
                        onClick = {
                            agreeTCCheckboxState.value = it

                            agreeAllCheckboxState.value = agreeTCCheckboxState.value
                        }
                    )

                    MyCheckbox(
                        state = agreePPCheckboxState,
                        paddingValues = PaddingValues(vertical = 0.dp),
                        text = getString(R.string.i_agree_to_the_privacy_policy),
                        onClick = {
                            agreePPCheckboxState.value = it
                            agreeAllCheckboxState.value = agreePPCheckboxState.value

                        }
                    )

                    MyCheckbox(
                        state = agreeRPCheckboxState,
                        paddingValues = PaddingValues(vertical = 0.dp),
                        text = getString(R.string.i_agree_to_the_refund_policy),
                        onClick = {
                            agreeRPCheckboxState.value = it
                            agreeAllCheckboxState.value = agreeRPCheckboxState.value

                        }
                    )

                }

            }
        }

    }
}
