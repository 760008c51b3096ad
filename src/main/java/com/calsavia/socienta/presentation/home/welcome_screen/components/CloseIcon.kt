/*
 * Close glyph laid out at the drawable's own size with no padding, unlike paddedCloseIcon, which
 * adds space around the same drawable.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.calsavia.socienta.R

/**
 * The bare Modifier leaves sizing and spacing to whatever layout hosts this lambda.
 */
val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_cancel_new),
        contentDescription = "Close", // Accessibility description
        modifier = Modifier,
        tint = Color.Unspecified // No tint to preserve original icon colors
    )
}
