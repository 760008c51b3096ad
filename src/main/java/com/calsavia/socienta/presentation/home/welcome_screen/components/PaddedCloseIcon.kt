/*
 * Same close drawable as closeIcon, but with padding on all sides, which enlarges its laid-out
 * bounds around the glyph.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.calsavia.socienta.R

/**
 * The padding size comes from the vertical_10dp dimension resource during composition. Because the
 * padding sits on the Icon's own modifier, callers cannot remove it.
 */
val paddedCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cancel_new),
        contentDescription = "Close", // Accessibility description
        modifier = Modifier.padding(dimensionResource(R.dimen.vertical_10dp)),
        tint = Color.Unspecified // No tint to preserve original icon colors
    )
}
