/*
 * Draws one tappable row for a list: a white rounded card holding an optional-tint icon followed
 * by a bold title that fills the rest of the width. The caller supplies the title, the icon
 * painter and the click handler, and may override the text colour, the icon tint and the outer
 * modifier. Spacing values come from dimension resources, so they change with the resource files.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R

/**
 * The default textColor is read from a colour resource during composition. A null color means the
 * icon is drawn untinted.
 */
@Composable
fun CustomMoreListItem(
    modifier:Modifier=Modifier,
    title:String,
    textColor: Color = colorResource(id = R.color.my_black_1),
    icon: Painter,
    color: Color?=null,
    onClick:()->Unit,
) {
    // The two chained padding calls act as an outer margin around the card: the first adds the
    // horizontal inset and the second adds the vertical gap between stacked rows. They sit before
    // the card's own background, so that space stays transparent.
    Card(
        onClick = onClick,
        modifier = modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.vertical_10dp),
                vertical = 0.dp
            )
            .padding(
                horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.vertical_5dp),
            ),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)

    ) {
        // This vertical padding is inside the card, so it widens the white area above and below
        // the content.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.vertical_5dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The 20dp icon plus its padding on every side sets the row's minimum height. With
            // tint Color.Unspecified the painter keeps its own colours.
            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.vertical_10dp))
                    .size(20.dp),
                tint = color?: Color.Unspecified
            )

            // weight(1f) gives the text all the row width the icon leaves, so long titles wrap
            // there, up to three lines.
            CustomText(
                text = title,
                color = textColor,
                fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = fontDimensionResourceDp(id = R.dimen.vertical_10dp),
                        vertical = 0.dp
                    ),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                maxLines = 3,
            )
        }
    }
}
