/*
 * Draws one tappable, rounded card for a request. The left column shows the type title above the
 * reference number, and a pill badge on the right shows the status. The raw type and status
 * strings are looked up as RequestType and RequestStatus. When a lookup yields null, the raw
 * string is shown and gray fallback colors are used. Tapping anywhere on the card calls
 * onClickSeeDetails.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.RequestType

@Composable
fun MyNewRequestCard(
    modifier: Modifier = Modifier,
    type: String,
    refNumber: String,
    status: String,
    extra: String? = null,
    onClickSeeDetails: () -> Unit,
) {
    val currentContext = LocalContext.current
    // fromTypeName can yield null, so the title below falls back to the raw type string, for
    // example an unrecognised type name is shown unchanged.
    val requestType = RequestType.fromTypeName(type)
    val requestStatus = RequestStatus.fromStatusName(status)

    // The modifier order matters here. Border comes before clip so the 20dp outline is fully
    // drawn. Clip comes before clickable so the press indication stays inside the rounded corners.
    // Padding comes after clickable so the padded area is part of the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.my_line_gray_color), RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .clickable { onClickSeeDetails() }
            .padding(
                horizontal = 15.dp,
                vertical = 25.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                requestType?.getTitle(currentContext) ?: type,
                color = colorResource(R.color.text_primary),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                fontWeight = FontWeight.SemiBold
            )
            Text(
                refNumber,
                color = colorResource(R.color.text_primary),
                fontSize = fontDimensionResourceSp(R.dimen.text_tab_size)
            )
        }
        // Clip is applied before background so the status color fills a rounded pill rather than a
        // rectangle.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(colorResource(requestStatus?.statusBackgroundColor ?: R.color.my_light_gray_3))
                .padding(
                    horizontal = 10.dp,
                    vertical = 3.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            CustomText(
                requestStatus?.getStatusTitle(currentContext) ?: status,
                colorResource(requestStatus?.statusTextColor ?: R.color.my_dark_gray),
                fontDimensionResourceSp(R.dimen.text_small_size),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
