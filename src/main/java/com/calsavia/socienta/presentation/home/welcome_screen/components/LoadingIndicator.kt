/*
 * Card-style "please wait" row that pairs a text label with a spinning progress indicator, both in
 * my_primary_10. The Box supplies the white rounded background and inner padding, and the Row
 * inside centers its two children. Colors, text size and padding come from resources, so they
 * follow configuration changes.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.ui.theme.SMALL_PADDING
import com.calsavia.socienta.ui.theme.white

/**
 * Background comes before padding in the chain, so the white 8dp-rounded fill covers the padded
 * area and the content sits inset inside the card.
 */
val loadingIndicator: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = white, shape = RoundedCornerShape(8.dp))
            .padding(dimensionResource(R.dimen.vertical_12dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row fills the Box's width, so the Box's TopStart alignment has no visible effect.
        // Centered arrangement keeps the label and spinner together in the middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The horizontal padding also keeps a gap between the label and the spinner that
            // follows it.
            CustomText(
                text = stringResource(R.string.please_wait),
                color = colorResource(id = R.color.my_primary_10),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                modifier = Modifier.padding(horizontal = SMALL_PADDING),
                fontWeight = FontWeight.Medium
            )
            // No progress value is passed, so the indicator spins indefinitely.
            CircularProgressIndicator(
                color = colorResource(R.color.my_primary_10)
            )
        }
    }
}
