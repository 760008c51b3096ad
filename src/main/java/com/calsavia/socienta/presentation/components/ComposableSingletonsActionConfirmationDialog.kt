/*
 * Holds one shared composable lambda that draws a close icon. The icon is padded by vertical_10dp
 * and left untinted, so the drawable keeps its own colours.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.calsavia.socienta.R

/**
 * Because this is an object, the lambda is created once and the same instance is reused by every
 * caller.
 */
object ComposableSingletonsActionConfirmationDialog {
    val lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cancel_new),
            contentDescription = "Close",
            modifier = Modifier.padding(dimensionResource(id = R.dimen.vertical_10dp)),
            tint = Color.Unspecified
        )
    }
}
