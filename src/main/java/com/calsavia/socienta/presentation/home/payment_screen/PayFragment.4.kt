package com.calsavia.socienta.presentation.home.payment_screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputMoney
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayFragment :
    Fragment(),
    InstallmentPlansAdapter.ItemListener {

    /**
     * Holds 0.0 until set, and that value is what the full-balance label shows.
     */
    private var unitBalance: Double = 0.0

    // ── Enums ─────────────────────────────────────────────────────────

    enum class PaymentOption {
        /**
         * AFTER_DISPUTED is offered only when there is a disputed amount above zero.
         */
        FULL_BALANCE, AFTER_DISPUTED, CUSTOM_AMOUNT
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
        // The full-balance and custom rows are always present; only the disputed row is optional.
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
                // The four positional colors are the selected, unselected, disabled selected and
                // disabled unselected colors. All are the same, so only the inner dot marks the
                // choice.
                val radioColors = RadioButtonColors(
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10),
                    colorResource(R.color.my_primary_10)
                )

                // The radio's onClick repeats the row's clickable, so a tap on either reports the
                // same option.
                RadioButton(
                    selected = option == PaymentOption.FULL_BALANCE,
                    onClick = { onOptionSelected(PaymentOption.FULL_BALANCE) },
                    modifier = Modifier.size(30.dp),
                    colors = radioColors
                )

                // `unitBalance` is a Double appended after a space, so a balance of 250 reads "…
                // 250.0".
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
                // This row is composed only when `disputedAmount` is above zero. If `option` is
                // AFTER_DISPUTED while it is zero or less, no radio button shows as selected.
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
                    // The figure shown is `balanceExcludingDisputed` as passed in; it is not
                    // derived here from `disputedAmount`.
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

                // This field is composed only while CUSTOM_AMOUNT is selected, so choosing another
                // option removes it.
                TextInputMoney(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.vertical_12dp))
                        .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                    hit = stringResource(R.string.enter_the_amount),
                    enabled = true,
                    value = amount.toString(),
                    title = stringResource(R.string.amount),
                    borderColor = colorResource(R.color.colorWhite),
                    isError = state
                ) {
                    // The raw text goes to the caller first; the field shows `amount`, so it
                    // changes only once the caller updates `amount`.
                    onAmountChanged(it)
                    // Any edit clears the shared error state, so an error flag set by the caller
                    // stays only until the user next types.
                    state.value = null
                }
            }
        }
    }
}
