/*
 * Renders one unit as a white rounded card: a fixed banner image, the unit and community name,
 * then either service-charge labels or lease dates, the balance amounts, and a row of action
 * buttons. All decisions are made from the `UnitResponse` fields at the top of `MyUnitListItem`.
 * String amounts are parsed to doubles once and reused by both the display rows and the button
 * conditions. The flag `dontShowSCDataForCustomers` gates everything below the lease block,
 * including the buttons. The three callbacks are passed straight through to the buttons and never
 * called otherwise.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.utils.MyDateFormatter

/**
 * Stateless composable: it keeps no remembered state and recomputes every value from `unit` on
 * each recomposition. `showDetails` chooses between the Details button and the Download SOA
 * button; they are never shown together. `onClickDetails`, `onClickDownloadSOA` and `onClickPay`
 * run only when their matching button is shown and tapped.
 */
@Composable
fun MyUnitListItem(
    unit: UnitResponse,
    modifier: Modifier = Modifier,
    showDetails: Boolean = false,
    onClickDetails: () -> Unit,
    onClickDownloadSOA: () -> Unit,
    onClickPay: () -> Unit
) {
    val disputedAmt = unit.scDisputedAmountTotal?.toDoubleOrNull()
    // The after-dispute amount derived from this treats a null disputed total as 0.0 and rounds to
    // two decimals. For example, a closing balance of 1000.0 and a disputed total of 250.257 give
    // 749.743. Multiplied by 100 that is 74974.3, which rounds to 74974, and dividing by 100.0
    // gives 749.74. A null closing balance makes the amount null, which hides its row.
    val closingBalance = unit.closingBalance?.toDoubleOrNull()

    // display amount to be paid after disputed amount
    val amountToPaidAfterDispute: Double? =
        if (closingBalance == null) null
        else Math.round((closingBalance - (disputedAmt ?: 0.0)) * 100) / 100.0

    // This is true only for the exact lowercase contract type "landlord". Any other value, or
    // null, takes the lease-date branch further down.
    val isTenantUnit = unit.contractType == "landlord"
    // This is true only when the setting is explicitly false. If `communityVM` or `settings` is
    // null, the comparison against false yields false.
    val dontShowSCDataForCustomers =
        unit.communityVM?.settings?.dontShowSCDataForCustomers == false
    // This is read once here and checked only at the Pay button, which needs its `definition` to
    // be non-null.
    val paymentProcessing = unit.communityVM?.paymentProcessing

    // The caller's `modifier` applies only to the card itself. Inner elements build their own
    // modifiers.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        // The `return@Column` further down exits only this lambda, so the card and the content
        // already emitted above it stay on screen.
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.vertical_10dp))
        ) {
            // Unit image
            CustomImage(
                painter = painterResource(R.drawable.png_background_unit),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(98.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            // Unit title and community name
            CustomText(
                text = unit.unitName + ", " + unit.communityName,
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_10dp)),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                maxLines = 2
            )

            if (isTenantUnit && dontShowSCDataForCustomers) {
                // The label and the disputed group each take weight 1f, which splits the row into
                // equal halves. The amount row below uses the same weights and start padding, so
                // each amount lines up under its label.
                Row(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Outstanding payment
                    CustomText(
                        text = stringResource(R.string.outstanding_payment),
                        color = colorResource(R.color.my_dark_5),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )

                    // Disputed amount
                    if (disputedAmt != null && disputedAmt != 0.0) {
                        // This group appears only for a non-null, non-zero disputed total. The
                        // same test is repeated for the amount text and for the after-dispute row.
                        Row(
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen.vertical_10dp))
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An empty `modifier` is passed because the parent Row already
                            // supplies the padding and weight.
                            CustomText(
                                text = stringResource(R.string.disputed_amount),
                                color = colorResource(R.color.my_dark_5),
                                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                                modifier = Modifier,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Start
                            )
                            // With a null content description and no click handler, this icon is
                            // decorative only.
                            Icon(
                                painter = painterResource(R.drawable.ic_info_new),
                                contentDescription = null,
                                modifier = Modifier.padding(horizontal = 5.dp).size(16.dp),
                                tint = colorResource(R.color.my_snack_bar_error_color)
                            )
                        }
                    }
                }
            } else if (!isTenantUnit) {
                // Both dates must be non-blank before either line is drawn, so a single date on
                // its own is never shown. The `!!` assertions below rely on this check.
                if (!unit.leaseStart.isNullOrBlank() && !unit.leaseEnd.isNullOrBlank()) {
                    // The raw date string is passed to `MyDateFormatter.changeFormat`, and the
                    // label text is written inline rather than taken from a string resource.
                    CustomText(
                        text = "Start lease: ${MyDateFormatter.changeFormat(date = unit.leaseStart!!)}",
                        color = colorResource(R.color.my_dark_5),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                    CustomText(
                        text = "End lease: ${MyDateFormatter.changeFormat(date = unit.leaseEnd!!)}",
                        color = colorResource(R.color.my_dark_5),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // When the flag is false, nothing after this point is drawn: no amounts and no action
            // buttons, whatever the contract type or `showDetails`.
            if (!dontShowSCDataForCustomers) return@Column

            // Closing balance and disputed amount
            if (isTenantUnit && closingBalance != null) {
                // This row needs a parsed closing balance. A balance string that does not parse
                // hides both amounts, and it also hides the in-processing and after-dispute rows,
                // which sit inside the same `if`.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This shows the parsed Double, not the original string. A field value of
                    // "1500" is displayed as "AED 1500.0".
                    CustomText(
                        text = "AED $closingBalance",
                        color = colorResource(R.color.my_orange_5),
                        fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                    // A disputed total of exactly 0.0 is treated the same as a missing one,
                    // leaving the closing balance alone in the row.
                    if (disputedAmt != null && disputedAmt != 0.0) {
                        CustomText(
                            text = "AED $disputedAmt",
                            color = colorResource(R.color.my_snack_bar_error_color),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = dimensionResource(R.dimen.vertical_10dp)),
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )
                    }
                }

                // Cash at credit card processor
                if (!unit.cashAtCreditCardProcessor.isNullOrEmpty() && unit.cashAtCreditCardProcessor?.toDoubleOrNull() != 0.0) {
                    // The raw string is shown, not a parsed number. A value that is not numeric
                    // still appears, because its null parse is not equal to 0.0. Only an empty or
                    // null value, or one that parses to zero, hides the line.
                    CustomText(
                        text = "${stringResource(R.string.in_processing)}: AED ${unit.cashAtCreditCardProcessor}",
                        color = colorResource(R.color.my_dark_5),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        modifier = Modifier,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                }

                // Amount to paid after disputed
                if (amountToPaidAfterDispute != null && disputedAmt != null && disputedAmt != 0.0) {
                    // Two styled spans with a line break between them give a two-line centred
                    // block: a plain caption, then the bold rounded amount.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.my_dark_5)
                                )
                            ) {
                                append("Amount to be paid after disputed amount\n")
                            }
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.my_dark_5),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                // `amountToPaidAfterDispute` was already rounded to two decimals,
                                // but as a Double it prints at least one decimal place. For
                                // example, 749.0 prints as "AED 749.0".
                                append("AED $amountToPaidAfterDispute")
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontFamily = fonts,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
            }

            // Details, download SOA, pay
            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (showDetails) {
                    // When `showDetails` is true, this replaces the Download SOA button even for a
                    // landlord-type unit.
                    ButtonWithBorder(
                        text = stringResource(R.string.details),
                        borderColor = colorResource(R.color.my_primary_10),
                        textSize = R.dimen.text_small_size,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                        paddingButton = PaddingValues(end = 15.dp),
                        borderWidth = 1.5.dp,
                        textColor = colorResource(R.color.my_primary_10),
                        textWeight = FontWeight.SemiBold,
                        drawableLeading = painterResource(R.drawable.ic_details_new),
                        iconSize = 8.dp,
                        onClick = { onClickDetails.invoke() }
                    )
                } else if (isTenantUnit) {
                    // This is shown only for a landlord-type unit when `showDetails` is false.
                    // Otherwise the Pay button, if present, is the only item in the row.
                    ButtonWithBorder(
                        text = stringResource(R.string.download_soa),
                        borderColor = colorResource(R.color.my_primary_10),
                        textSize = R.dimen.text_small_size,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                        paddingButton = PaddingValues(end = 15.dp),
                        borderWidth = 1.5.dp,
                        textColor = colorResource(R.color.my_primary_10),
                        textWeight = FontWeight.SemiBold,
                        drawableLeading = painterResource(R.drawable.ic_download_soa_new),
                        iconSize = 8.dp,
                        onClick = { onClickDownloadSOA.invoke() }
                    )
                }
                // Pay requires a non-blank balance string that parses to more than zero. A
                // non-numeric string falls back to 0.0 through the elvis operator, and so does a
                // zero or negative balance, and both keep the button hidden.
                if (isTenantUnit && !unit.closingBalance.isNullOrBlank() && (closingBalance
                        ?: 0.0) > 0.0
                ) {
                    if (paymentProcessing?.definition != null) {
                        // This button has no end padding, unlike the buttons to its left, so it
                        // sits flush with the card's inner edge. Its weight of 1f shares the row
                        // equally with any other button present.
                        ButtonWithBorder(
                            text = stringResource(R.string.pay),
                            borderColor = colorResource(R.color.my_primary_10),
                            textSize = R.dimen.text_small_size,
                            modifier = Modifier.weight(1f),
                            paddingButton = PaddingValues(end = 15.dp),
                            borderWidth = 1.5.dp,
                            textColor = colorResource(R.color.my_primary_10),
                            textWeight = FontWeight.SemiBold,
                            drawableLeading = painterResource(R.drawable.ic_unit_pay_new),
                            iconSize = 8.dp,
                            onClick = { onClickPay.invoke() }
                        )
                    }
                }
            }
        }
    }
}
