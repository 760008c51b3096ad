/*
 * Renders one announcement as a white card with rounded corners. The card shows an icon beside the
 * title and body, with a "read more" link below them. The caller supplies the text and the tap
 * handler, and the component keeps no state of its own. Colours, dimensions and the link label are
 * read from resources, so changing those values restyles every item without touching this code.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R

/**
 * Title and body are each passed a three-line limit, which keeps item heights bounded when the
 * text is long.
 */
@Composable
fun AnnouncementListItem(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    onReadMoreClick: () -> Unit
) {
    // The container colour is fixed to white rather than taken from the theme, so the card stays
    // white under any colour scheme.
    val colors: CardColors = CardDefaults.cardColors(
        containerColor = Color.White,
    )
    // The 8dp corner radius is hard-coded here and is not read from the dimension resources the
    // rest of the layout uses.
    val shape: Shape = RoundedCornerShape(8.dp)

    // Only vertical padding is added to the caller's modifier; with zero horizontal padding the
    // card fills whatever width the caller gives it, and stacked items are spaced by twice the
    // vertical_5dp value.
    Card(
        modifier = modifier.padding(
            horizontal = 0.dp,
            vertical = dimensionResource(id = R.dimen.vertical_5dp)
        ),
        shape = shape,
        colors = colors,
    ) {
        // Only the "read more" text carries the click handler, so tapping the icon, title or body
        // does nothing.
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.vertical_10dp)),
            verticalArrangement = Arrangement.Top, // set vertical alignment to Top
            horizontalAlignment = Alignment.Start, // set horizontal alignment to Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start, // set horizontal alignment to Start
                verticalAlignment = Alignment.Top // set vertical alignment to Top
            ) {
                // The arguments are positional, so their order must match
                // CustomIconWithRectBackground's parameter list; the same primary colour is passed
                // for both colour arguments.
                CustomIconWithRectBackground(
                    Modifier,
                    painterResource(id = R.drawable.ic_announcement_new),
                    10.dp,
                    48.dp,
                    15.dp,
                    colorResource(id = R.color.my_primary_10),
                    colorResource(id = R.color.my_primary_10)
                )
                // weight(1f) gives this column all the width left after the icon, so long titles
                // wrap instead of pushing the icon aside.
                Column(
                    modifier = Modifier.weight(1f).padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp)), // set weight to 1f for the Column
                    verticalArrangement = Arrangement.Top, // set vertical alignment to Top
                    horizontalAlignment = Alignment.Start, // set horizontal alignment to Start
                ) {
                    // Title is semibold at the normal text size.
                    CustomText(
                        text = title,
                        textColor = colorResource(id = R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                        modifier = Modifier,
                        textAlignment = TextAlign.Start,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 3,
                    )
                    // Body uses the smaller text size at normal weight, under the same three-line
                    // limit as the title.
                    CustomText(
                        text = body,
                        textColor = colorResource(id = R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                        modifier = Modifier,
                        textAlignment = TextAlign.Start,
                        fontWeight = FontWeight.Normal,
                        maxLines = 3,
                    )
                }
            }
            // Add a clickable text
            CustomTextWithIcon(
                text = stringResource(id = R.string.read_more),
                iconBefore = painterResource(id = R.drawable.ic_forward),
                textColor = colorResource(id = R.color.my_primary_10),
                endIconColor = colorResource(id = R.color.my_primary_10),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = dimensionResource(id = R.dimen.vertical_12dp))
                    .clickable { onReadMoreClick.invoke() }
            )
        }
    }
}
