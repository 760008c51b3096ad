/*
 * Holds a composable lambda rather than a function, so the notice can be passed to other
 * composables as content. It draws one horizontally centered row with 5dp padding, holding a white
 * info icon, a 10dp gap and a small white text, all aligned on their vertical centers.
 */
package com.calsavia.socienta.presentation.home.payment_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp

// Info row stating that all amounts are in UAE dirhams
internal val amountsInDirhamsNotice: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(5.dp)
    ) {

        // The content description is null, so accessibility services treat the icon as decorative,
        // and the text beside it carries the message.
        Icon(
            painter = painterResource(R.drawable.ic_info_new),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )

        Spacer(modifier = Modifier.width(10.dp))

        // The font size comes from the text_small_size dimension resource rather than a fixed
        // value, so it follows resource qualifiers.
        CustomText(
            text = stringResource(R.string.all_the_amounts_are_in_uae_dirhams),
            color = Color.White,
            fontSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
            fontWeight = FontWeight.Normal
        )
    }
}
