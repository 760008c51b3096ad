package com.calsavia.socienta.presentation.home.payment_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.requests.AmazonAuthenticationRequest
import com.calsavia.socienta.model.DisputedAmountEntryModel
import com.calsavia.socienta.model.PayModel
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.fonts

@Instrumented
class PayFragment : Hilt_PayFragment(), InstallmentPlansAdapter.ItemListener {

    val viewModel by viewModels<PayViewModel>()

    enum class PaymentOption {
        FULL_BALANCE,
        AFTER_DISPUTED,
        CUSTOM_AMOUNT
    }

@Composable
private fun PaymentScreenContent(
    fragment: PayFragment,
    afterDisputedAmount: Double,
    payableAmount: Double,
    unitDisputedAmount: ArrayList<DisputedAmountEntryModel?>,
    unitCustomAmount: MutableState<String>,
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
        // The banner sits outside the scrolling column, so it stays fixed at the top while the
        // content below it scrolls.
        fragment.CurrencyNotificationBanner()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Null community name and disputed amount become empty strings, so the section never
            // gets null.
            val ugcName = fragment.model.communityName.orEmpty()
            // With the default unitBalance of 0.0 this renders "0.0".
            val balanceText = fragment.unitBalance.toString()
            val disputedText = fragment.model.disputedAmount.orEmpty()
            fragment.PaymentInformationSection(
                name = ugcName,
                balance = balanceText,
                disputed = disputedText,
            )
            Spacer(Modifier.height(24.dp))
            // The after-dispute line shows only when that amount is positive and something is
            // payable. A zero or negative afterDisputedAmount hides it.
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
                            // This uses Double's default formatting, so 150.5 shows as "AED 150.5"
                            // and 200.0 as "AED 200.0".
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

            // The heading depends on list size, not on the entries. A list holding only nulls
            // still shows the heading and spacing, with no rows.
            if (!unitDisputedAmount.isEmpty()) {
                CustomText(
                    text = stringResource(R.string.disputed_amounts_table),
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_size_15),
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(16.dp))
                for (disputedEntry in unitDisputedAmount) {
                    // Null entries are skipped along with their spacer, so the gaps stay even.
                    if (disputedEntry == null) continue
                    fragment.DisputedItemRow(model = disputedEntry)
                    Spacer(Modifier.height(8.dp))
                }
                Spacer(Modifier.height(20.dp))
            }

            val balance = fragment.unitBalance
            // A null or non-numeric disputed amount falls back to 0.0, so the selection section
            // always gets a number.
            val disputedAmount = fragment.model.disputedAmount?.toDoubleOrNull() ?: 0.0
            val selectedPaymentOption = selectedOption.value

            // The lambda captures the MutableState holders rather than their values, so it sees
            // current state without being recreated. It is rebuilt only when the focus manager or
            // fragment changes.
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
            // This has no keys, so it keeps writing to the customAmountInput holder passed on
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

            // Reading all four values here means a change to any flag recomposes this scope and
            // refreshes AgreementsSection.
            val allAgreed = isAllAgreed.value
            val termsAgreed = isTermsAgreed.value
            val privacyAgreed = isPrivacyAgreed.value
            val refundAgreed = isRefundAgreed.value
            // This sets all four UI states and all four model flags, so the screen and model hold
            // the same answers after a bulk toggle.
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
                    // Unchecking clears "all" only if it was set. Checking sets "all" only when
                    // the other two are already checked.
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
                    if (!value && isAllAgreed.isAllAgreed()) {
                        isAllAgreed.value = false
                    } else if (value && isTermsAgreed.isTermsAgreed() && isPrivacyAgreed.isPrivacyAgreed()) {
                        isAllAgreed.value = true
                    }
                }
            }
            val onTermsLinkClicked = remember(fragment) {
                {
                    fragment.viewModel.onTermsClicked()
                    // Returning Unit fixes the lambda type as () -> Unit, whatever the view-model
                    // call returns.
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
                isAllAgreed = allAgreed,
                isTermsAgreed = termsAgreed,
                isPrivacyAgreed = privacyAgreed,
                isRefundAgreed = refundAgreed,
                onAllAgreedChanged = onAllAgreedChanged,
                onTermsAgreedChanged = onTermsAgreedChanged,
                onPrivacyAgreedChanged = onPrivacyAgreedChanged,
                onRefundAgreedChanged = onRefundAgreedChanged,
                onTermsLinkClicked = onTermsLinkClicked,
                onPrivacyLinkClicked = onPrivacyLinkClicked,
                onRefundLinkClicked = onRefundLinkClicked,
            )

            Spacer(modifier = Modifier.height(10.dp))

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

/**
 * These accessors only return value, so calling one inside a composable still registers a state
 * read.
 */
private fun MutableState<String>.getAmountText(): String = value

private fun MutableState<PaymentOption>.getSelectedOption(): PaymentOption = value

private fun MutableState<Boolean>.isAllAgreed(): Boolean = value

private fun MutableState<Boolean>.isTermsAgreed(): Boolean = value

private fun MutableState<Boolean>.isPrivacyAgreed(): Boolean = value

private fun MutableState<Boolean>.isRefundAgreed(): Boolean = value

    /**
     * This model instance lives for the whole fragment. The agreement callbacks write into it
     * directly.
     */
    private val model: PayModel = PayModel()
    private var unitBalance: Double = 0.0
    private var request: AmazonAuthenticationRequest = AmazonAuthenticationRequest()
    /**
     * Backed by Compose state, so composables reading deviceId recompose when it changes. The
     * other fields are plain vars and do not trigger recomposition.
     */
    private var deviceId: String by mutableStateOf("")
    private var environment: String = ""

}
