/*
 * Renders one request as a white rounded card with a type icon, title and reference number, a
 * colored status badge, optional expandable detail text and action buttons. The raw `type` and
 * `status` strings are looked up as `RequestType` and `RequestStatus`. Wherever a lookup gives
 * null, the card shows the raw string and gray colors instead. Clicks are not handled here but
 * passed to the three callbacks. Which callbacks can fire depends only on whether `status` is
 * exactly "draft".
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.model.NewRequestType
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType

/**
 * The callbacks come after `modifier` and `detail`, so callers pass them by name. Only the
 * see-details callback is reachable for non-draft rows, and only the edit and send callbacks for
 * drafts.
 */
@Composable
fun MyRequestListItem(
    type: String,
    refNumber: String,
    status: String,
    modifier: Modifier = Modifier,
    detail: String? = null,
    onClickSeeDetails: () -> Unit,
    onClickEditDraft: () -> Unit,
    onClickSendDraftRequest: () -> Unit
) {
    // Both lookups are treated as nullable below. A null value never hides the row; each later use
    // falls back to the raw string or a default resource.
    val requestType = RequestType.fromTypeName(type)
    val requestStatus = RequestStatus.fromStatusName(status)
    // `Context` is read here because `getTitle` and `getStatusTitle` take it to resolve localized
    // text.
    val context = LocalContext.current

    Card(
        modifier = modifier.padding(vertical = dimensionResource(R.dimen.vertical_5dp)),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        )
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.vertical_10dp))
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Request Type Icon
                val icon = when {
                    // The matched `RequestType` always wins, so the checks below run only for type
                    // strings it does not recognize.
                    requestType != null -> requestType.iconResId
                    // An unrecognized string equal to `NewRequestType.HAPPINESS_CENTER.typeName`
                    // gets the smiley icon. Any other unrecognized string, including an empty one,
                    // gets the lost-and-found icon.
                    type == NewRequestType.HAPPINESS_CENTER.typeName -> R.drawable.smiley
                    else -> R.drawable.ic_lost_found
                }

                CustomIconWithRectBackground(
                    icon = painterResource(id = icon),
                    rectBackgroundColor = colorResource(R.color.my_light_gray_2),
                    iconColor = colorResource(R.color.my_primary_10)
                )

                // Request Type and Number
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensionResource(R.dimen.vertical_10dp))
                ) {
                    // An unmatched type shows the raw string as the title, so an unknown type
                    // still displays something.
                    val displayTitle = requestType?.getTitle(context) ?: type
                    CustomText(
                        value = displayTitle,
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        maxLines = 3
                    )

                    // The reference number is shown exactly as given, in a smaller font than the
                    // title.
                    CustomText(
                        value = refNumber,
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        maxLines = 3
                    )
                }

                // Status badge
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            colorResource(
                                id = requestStatus?.statusBackgroundColor
                                    ?: R.color.my_light_gray_3
                            )
                        )
                        .padding(horizontal = 10.dp, vertical = 3.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // This falls back to the raw status text, just as the badge falls back to
                    // `my_light_gray_3` behind it and `my_dark_gray` text. For example, an
                    // unmatched "archived" would show as "archived" in gray.
                    val displayStatus = requestStatus?.getStatusTitle(context) ?: status
                    CustomText(
                        value = displayStatus,
                        color = colorResource(requestStatus?.statusTextColor ?: R.color.my_dark_gray),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // `isNullOrBlank` skips null, "" and whitespace-only text. Inside the block, `detail`
            // is smart-cast to a non-null String.
            if (!detail.isNullOrBlank()) {
                CustomExpandableText(
                    value = detail,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_8dp)),
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            }

            // The gap is 8 after the detail text and 12 when there is none. It uses the same blank
            // check as above, so the two choices cannot disagree.
            SpaceH(dimensionResource(if (!detail.isNullOrBlank()) R.dimen.vertical_8dp else R.dimen.vertical_12dp))

            // Action buttons: edit/send for drafts, otherwise see details
            if (status == "draft") {
                // The test uses the raw `status` string, not `requestStatus`, and is
                // case-sensitive. "Draft" or " draft" would get the see-details button instead.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons have weight 1f, so they split the row evenly. Only the first
                    // has end padding, which forms the gap between them. `fontSize` takes the
                    // dimension resource id itself, while `CustomText` gets an sp value from
                    // `fontDimensionResourceSp`.
                    ButtonWithBorder(
                        value = stringResource(R.string.edit),
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                        fontSize = R.dimen.text_small_size,
                        fontWeight = FontWeight.SemiBold,
                        borderStrokeWidth = 1.5.dp,
                        contentColor = colorResource(R.color.my_primary_10),
                        borderStrokeColor = colorResource(R.color.my_primary_10)
                    ) {
                        // This only forwards the click. Any navigation or state change is up to
                        // the caller.
                        onClickEditDraft()
                    }

                    ButtonWithBorder(
                        value = stringResource(R.string.send_request),
                        modifier = Modifier
                            .weight(1f),
                        fontSize = R.dimen.text_small_size,
                        fontWeight = FontWeight.SemiBold,
                        borderStrokeWidth = 1.5.dp,
                        contentColor = colorResource(R.color.my_primary_10),
                        borderStrokeColor = colorResource(R.color.my_primary_10)
                    ) {
                        // Sending is likewise left to the caller. This card does not change or
                        // hide itself after the click.
                        onClickSendDraftRequest()
                    }
                }
            } else {
                // With a single action, the button fills the full card width instead of sharing a
                // weighted row.
                ButtonWithBorder(
                    value = stringResource(R.string.see_details),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = R.dimen.text_small_size,
                    fontWeight = FontWeight.SemiBold,
                    borderStrokeWidth = 1.5.dp,
                    contentColor = colorResource(R.color.my_primary_10),
                    borderStrokeColor = colorResource(R.color.my_primary_10)
                ) {
                    // This fires for every status other than "draft", including unknown ones that
                    // fell back to the gray badge.
                    onClickSeeDetails()
                }
            }
        }
    }
}
