/*
 * Draws a tappable white card with a fixed home icon, a title and an optional smaller grey
 * subtitle stacked beneath it. The caller supplies only the text, the outer modifier and the click
 * handler; the icon and the title color are set here. There is no trailing arrow, so the text
 * column runs to the card's end.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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

@Composable
fun CustomSelectListItem(title: String,
                         subtitle: String? = null,
                         modifier: Modifier = Modifier,
                         onClick: () -> Unit){

    // Both insets act as outer margins because the Card applies its own rounded shape and white
    // background inside this modifier chain, giving a side inset and a gap between stacked items.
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
                painter =painterResource(id= R.drawable.ic_home_new),
                backgroundColor = colorResource(R.color.colorWhite))

            // weight(1f) lets the text block fill all row width left after the icon, and start
            // alignment gives title and subtitle one shared left edge.
            Column(verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f).padding(
                    horizontal = fontDimensionResourceDp(R.dimen.vertical_10dp),
                    vertical = 0.dp),
                horizontalAlignment = Alignment.Start) {
                // The title's size and Modifier are passed positionally, binding to CustomText's
                // third and fourth parameters; the title color is fixed to a resource rather than
                // taken from a parameter.
                CustomText(text = title, color = colorResource(R.color.my_black_1),
                    fontDimensionResourceSp(R.dimen.text_tab_size),
                    Modifier,
                    weight = FontWeight.Normal, align = TextAlign.Start, maxLines = 3)

                // With a null subtitle the Column holds only the title; an empty string is not
                // null and still emits a second CustomText below it.
                if(subtitle!=null)
                    CustomText(text = subtitle, color = colorResource(R.color.my_hint_gray_color),
                        fontDimensionResourceSp(id = R.dimen.text_small_size),
                        weight = FontWeight.Normal,
                        modifier = Modifier,
                        align = TextAlign.Start, maxLines = 3)

            }
        }
    }

}
