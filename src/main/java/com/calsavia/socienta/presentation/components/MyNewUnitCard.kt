/*
 * Renders one unit from a UnitResponse as a bordered card: community and unit names on top, then
 * either a landlord balance section or lease start and end dates, then a row of action buttons.
 * What appears is decided on each composition from the response fields, the contractType string,
 * the community's dontShowSCDataForCustomers setting and the showDetails flag; nothing is kept
 * between compositions. The card holds no click logic of its own: the Details, Download SOA and
 * Pay buttons only call the lambdas the caller passes in.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.utils.MyDateFormatter

/**
 * The modifier is applied to the outer Column before its own width, border and padding.
 * showDetails swaps the Download SOA button for a Details button. Each callback runs only from its
 * button's click, so a callback whose button is never shown for this unit is never called.
 */
@Composable
fun MyNewUnitCard(
    unit: UnitResponse,
    modifier: Modifier = Modifier,
    showDetails: Boolean = false,
    onClickDetails: () -> Unit,
    onClickDownloadSOA: () -> Unit,
    onClickPay: () -> Unit,
) {

    // Parsed once and used by both the label at the top and the value below. A null or non-numeric
    // field gives null and a zero gives 0.0, and both hide the disputed column. The value is shown
    // as the parsed Double, so "150.50" appears as "AED - 150.5".
    val disputedAmount = unit.scDisputedAmountTotal?.toDoubleOrNull()

    // True when the community allows showing service charge data to customers
    val dontShowSCData =
        (unit.communityVM?.settings?.dontShowSCDataForCustomers == false)

    // The border comes before padding in the chain, so the 15 by 25 dp padding sits inside the
    // rounded border. When the community, its settings or the flag is null, dontShowSCData is
    // false, and the service charge section and the whole button row are skipped.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(R.color.my_line_gray_color),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 15.dp, vertical = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null name becomes empty text rather than being skipped, so the spacing below it still
        // applies.
        Text(
            text = unit.communityName ?: "",
            color = colorResource(R.color.text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        SpaceH(5.dp)
        Text(
            text = unit.unitName ?: "",
            color = colorResource(R.color.my_hint_gray_color),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        // Compared as an exact, case-sensitive string; any other value, including null, takes the
        // lease branch.
        if (unit.contractType == "landlord") {
            if (dontShowSCData) {
                Row(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight of 1f here and on the disputed column lines these labels up above
                    // the two values in the balance row below, which use the same weights and the
                    // same start padding.
                    CustomText(
                        text = stringResource(R.string.outstanding_payment),
                        color = colorResource(R.color.my_hint_gray_color),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.weight(1f)
                    )
                    // Same test as the value row below, so this label never shows without its
                    // amount.
                    if (disputedAmount != null && disputedAmount != 0.0) {
                        Row(
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen.vertical_10dp))
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CustomText(
                                text = stringResource(R.string.disputed_amount),
                                color = colorResource(R.color.my_hint_gray_color),
                                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                }
            }
        } else {
            // Both dates must be non-blank or neither line is drawn; the two !! calls below rely
            // on this check.
            if (!unit.leaseStart.isNullOrBlank() && !unit.leaseEnd.isNullOrBlank()) {
                CustomText(
                    text = "Start lease: " + MyDateFormatter.changeFormat(date = unit.leaseStart!!),
                    color = colorResource(R.color.my_hint_gray_color),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                )

                CustomText(
                    text = "End lease: " + MyDateFormatter.changeFormat(date = unit.leaseEnd!!),
                    color = colorResource(R.color.my_hint_gray_color),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                )
            }
        }

        // This gate also wraps the button row, so when the setting hides service charge data no
        // button is shown for any contract type.
        if (dontShowSCData) {
            // closingBalance is printed as the raw string, unlike the disputed amount, which is
            // printed after parsing.
            if (!unit.closingBalance.isNullOrBlank() && unit.contractType == "landlord") {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CustomText(
                        text = "AED - ${unit.closingBalance}",
                        color = colorResource(R.color.brand_green),
                        maxLines = 1,
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.weight(1f)
                    )
                    // The disputed value is drawn in the error color beside the green balance,
                    // each taking half of the row.
                    if (disputedAmount != null && disputedAmount != 0.0) {
                        CustomText(
                            text = "AED - $disputedAmount",
                            color = colorResource(R.color.my_snack_bar_error_color),
                            maxLines = 1,
                            fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = dimensionResource(R.dimen.vertical_10dp))
                        )
                    }
                }
                // Only emptiness is checked, not blankness. A value that does not parse gives
                // null, and null is not equal to 0.0, so the raw string is still shown. Only a
                // value that parses to zero, such as "0" or "0.00", hides the line.
                if (!unit.cashAtCreditCardProcessor.isNullOrEmpty()) {
                    val cash = unit.cashAtCreditCardProcessor?.toDoubleOrNull()
                    if (cash != 0.0) {
                        CustomText(
                            text = stringResource(R.string.in_processing) + ": AED - ${unit.cashAtCreditCardProcessor}",
                            color = colorResource(R.color.my_hint_gray_color),
                            maxLines = 1,
                            fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                            modifier = Modifier
                        )
                    }
                }
            }
            // Every button in this row takes weight 1f, so the buttons that are shown share its
            // width evenly.
            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With showDetails the Details button always fills the first slot. Otherwise only
                // landlord units get Download SOA, and other contract types get no first button.
                if (showDetails) {
                    // fontSize takes the dimension resource id itself rather than an sp value, as
                    // in the other two buttons.
                    ButtonWithBorder(
                        text = stringResource(R.string.details),
                        contentColor = colorResource(R.color.my_primary_10),
                        fontSize = R.dimen.text_small_size,
                        borderWidth = 1.5.dp,
                        borderColor = colorResource(R.color.my_primary_10),
                        fontWeight = FontWeight.SemiBold,
                        leadingIcon = painterResource(R.drawable.ic_details_new),
                        icSize = 8.dp,
                        contentPaddingValues = PaddingValues(
                            start = 0.dp,
                            top = 0.dp,
                            end = 15.dp,
                            bottom = 0.dp
                        ),
                        buttonModifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                        onClick = { onClickDetails() }
                    )
                } else {
                    if (unit.contractType == "landlord") {
                        ButtonWithBorder(
                            text = stringResource(R.string.download_soa),
                            contentColor = colorResource(R.color.my_primary_10),
                            fontSize = R.dimen.text_small_size,
                            borderWidth = 1.5.dp,
                            borderColor = colorResource(R.color.my_primary_10),
                            fontWeight = FontWeight.SemiBold,
                            leadingIcon = painterResource(R.drawable.ic_download_soa_new),
                            icSize = 8.dp,
                            contentPaddingValues = PaddingValues(
                                start = 0.dp,
                                top = 0.dp,
                                end = 15.dp,
                                bottom = 0.dp
                            ),
                            buttonModifier = Modifier
                                .weight(1f)
                                .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                            onClick = { onClickDownloadSOA() }
                        )
                    }
                }
                // Pay needs a landlord unit, a balance that parses above zero and a payment
                // processing definition on the community. A non-numeric balance falls back to 0.0,
                // so "abc" or "-20" hides the button while "1500.75" shows it.
                if (!unit.closingBalance.isNullOrBlank() && unit.contractType == "landlord") {
                    val balance = unit.closingBalance?.toDoubleOrNull() ?: 0.0

                    if (balance > 0 && unit.communityVM?.paymentProcessing?.definition != null) {
                        // It has no end padding because it is the last button in the row.
                        ButtonWithBorder(
                            text = stringResource(R.string.pay),
                            contentColor = colorResource(R.color.my_primary_10),
                            fontSize = R.dimen.text_small_size,
                            borderWidth = 1.5.dp,
                            borderColor = colorResource(R.color.my_primary_10),
                            fontWeight = FontWeight.SemiBold,
                            leadingIcon = painterResource(R.drawable.ic_unit_pay_new),
                            icSize = 8.dp,
                            contentPaddingValues = PaddingValues(
                                start = 0.dp,
                                top = 0.dp,
                                end = 15.dp,
                                bottom = 0.dp
                            ),
                            buttonModifier = Modifier.weight(1f),
                            onClick = { onClickPay() }
                        )
                    }
                }

            }
        }

    }


}
