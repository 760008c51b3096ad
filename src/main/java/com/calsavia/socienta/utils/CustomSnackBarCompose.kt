/*
 * Draws one snackbar row in Compose: an accent strip, the type's icon, the message and a close
 * icon. All colors and the icon come from SnackBarType, so the row matches what
 * CustomSnackBar.show builds with Views. The composable holds no state itself. Tapping the close
 * icon only calls onClose, so the caller decides whether the row goes away. The title takes
 * weight(1f), which fills the space between the icons and pushes the close icon to the end of the
 * row.
 */
package com.calsavia.socienta.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp

/**
 * The caller's modifier comes before fillMaxWidth and background, so any padding passed in sits
 * outside the colored area.
 */
@Composable
fun CustomSnackBarCompose(
    title: String,
    modifier: Modifier = Modifier,
    duration: SnackbarDuration = SnackbarDuration.Long,
    type: CustomSnackBar.SnackBarType = CustomSnackBar.SnackBarType.INFO,
    onClose: () -> Unit = {}
) {

    // IntrinsicSize.Max gives the row a fixed height equal to its tallest child, here usually the
    // text or an icon with padding. That fixed height is what lets the strip's fillMaxHeight
    // stretch over the full row; without it the strip would have no set height to fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(type.getBackgroundColor()))
            .height(IntrinsicSize.Max), // Ensures height wraps content
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color view
        Box(
            modifier = Modifier
                .background(colorResource(type.getColor()))
                .width(10.dp)
                .fillMaxHeight()
        )

        // Icon
        Icon(
            painter = painterResource(id = type.getIconResId()),
            contentDescription = "info",
            modifier = Modifier
                .padding(dimensionResource(R.dimen.vertical_10dp)),
            tint = Color.Unspecified
        )

        // Title text
        CustomText(
            text = title,
            color = colorResource(type.getColor()),
            fontSize = R.dimen.text_tab_size.fontDimensionResourceSp(),
            modifier = Modifier
                .weight(1f)
                .padding(dimensionResource(R.dimen.vertical_5dp)),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )

        // Close button
        Icon(
            painter = painterResource(R.drawable.ic_cancel_new),
            contentDescription = "Close",
            modifier = Modifier
                .padding(dimensionResource(R.dimen.vertical_10dp))
                .clickable { onClose() },
            tint = Color.Unspecified
        )
    }
}
