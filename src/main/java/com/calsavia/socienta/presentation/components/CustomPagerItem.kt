/*
 * Draws one white rounded card that stacks an icon tile above a centred title and calls onClick
 * when tapped. The caller sizes the card through modifier. The content column fills that size and
 * centres its children, so the icon and title stay in the middle of whatever size is given. The
 * icon is a drawable resource id that is turned into a painter here and drawn with fixed purple
 * background and tint colours.
 */
package com.calsavia.socienta.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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

/**
 * If no icon id is passed, ic_home_new is shown. The id must name a drawable that painterResource
 * can load.
 */
@Composable
fun CustomPagerItem(
    title:String,
    @DrawableRes icon:Int= R.drawable.ic_home_new,
    modifier:Modifier=Modifier,
    onClick:()->Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        // fillMaxSize plus centring keeps the icon-and-title group in the middle of the card,
        // whatever size the caller's modifier sets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(fontDimensionResourceDp(id = R.dimen.vertical_10dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val painter = painterResource(id = icon)
            // The bottom padding leaves the gap between the icon tile and the title below it.
            CustomIconWithRectBackground(
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.vertical_10dp)),
                painter = painter,
                backgroundColor = colorResource(R.color.my_background_purple),
                iconTint = colorResource(R.color.my_purple),
            )

            // minLines = 2 asks for at least two lines of height, so cards with a one-line title
            // keep the same layout as cards with two-line titles.
            CustomText(
                text = title,
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                modifier = Modifier,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                minLines = 2,
            )
        }
    }
}
