/*
 * Renders a tappable white card for a profile-style list: a caller-supplied icon on a rectangular
 * background, a title of up to three lines, and a trailing forward arrow. A tap anywhere on the
 * card goes to onClick. The title takes the leftover width, so the arrow stays at the right edge.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R

/**
 * The default color is read from a resource in the caller's composition whenever it is omitted;
 * icon and onClick have no defaults and must always be passed.
 */
@Composable
fun CustomProfileListItem(title: String,
                          modifier: Modifier = Modifier,
                          color: Color = colorResource(R.color.my_black_1),
                          icon: Painter,
                          onClick: () -> Unit){

    // Both padding calls sit on the Card's modifier, so they add space outside the rounded card:
    // first a side inset, then a top and bottom gap between stacked items.
    Card(onClick = onClick,
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.vertical_10dp),
            vertical = 0.dp).
        padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.vertical_5dp)),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White)) {

        Row(modifier = Modifier.padding(0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            CustomIconWithRectBackground(modifier = Modifier.padding(dimensionResource(R.dimen.vertical_10dp)),
                painter =icon,
                backgroundColor = colorResource(R.color.colorWhite))

            // The size and Modifier follow the named text and color positionally, so they bind to
            // CustomText's third and fourth parameters; weight(1f) confines the title to the space
            // between icon and arrow.
            CustomText(text = title,color = color,
                fontDimensionResourceSp(R.dimen.text_tab_size),
                Modifier.weight(1f).padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_10dp),
                    vertical = 0.dp),
                weight = FontWeight.Normal, align = TextAlign.Start, maxLines = 3)

            Icon(
                painter = painterResource(id = R.drawable.ic_forward),
                contentDescription = "Image",
                modifier = Modifier.padding(
                    end = dimensionResource(R.dimen.vertical_15dp)
                ),
                tint = colorResource(R.color.my_gray_2),
            )

        }
    }

}
