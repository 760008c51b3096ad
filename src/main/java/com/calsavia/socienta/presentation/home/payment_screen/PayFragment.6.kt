package com.calsavia.socienta.presentation.home.payment_screen

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class PayFragment : Hilt_PayFragment(), InstallmentPlansAdapter.ItemListener {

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
            // Only this link text has the click modifier. Taps on the prompt text beside it do
            // nothing.
            CustomText(
                stringResource(R.string.contact_us),
                colorResource(R.color.my_black_1),
                fontDimensionResourceSp(R.dimen.text_tab_size),
                modifier = Modifier.clickable { onContactClick() },
                fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start
            )
        }
        // This puts 10dp between the two help rows.
        Spacer(modifier = Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CustomText(
                stringResource(R.string.find_out_more_on),
                colorResource(R.color.my_black_1),
                fontDimensionResourceSp(R.dimen.text_tab_size),
                fontWeight = FontWeight.Medium, textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.width(5.dp))
            // Only this link text has the click modifier. Taps on the prompt text beside it do
            // nothing.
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
            // The balance is prefixed with "AED " and shown as given, with no parsing or number
            // formatting.
            BalanceCard(
                stringResource(R.string.current_balance),
                "AED $balance",
                colorResource(R.color.my_snack_bar_success_color),
                colorResource(R.color.my_snack_bar_background_success_color),
                painterResource(R.drawable.ic_unit_pay_new),
                colorResource(R.color.my_snack_bar_success_color),
                Modifier.weight(1f)
            )

            // Anything that does not parse as a number, including an empty string, counts as 0.0.
            // So zero, negative or unreadable amounts hide the disputed card.
            if ((disputedAmount.toDoubleOrNull() ?: 0.0) > 0.0) {
                // When shown, both cards have weight 1f and split the row evenly after the 12dp
                // gap. When hidden, the balance card takes the full width.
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
}
