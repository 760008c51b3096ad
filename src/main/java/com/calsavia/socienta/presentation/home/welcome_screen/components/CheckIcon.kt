/*
 * Composable check glyph for use inside a Column content lambda, since its ColumnScope receiver
 * allows no other call site.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.ui.theme.white

/**
 * Padding is applied after size, so it sits inside the 16dp box: the drawn glyph gets 16 - 2×3 =
 * 10dp, tinted white.
 */
val checkIcon: @Composable (ColumnScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_success_new),
        contentDescription = "Check Icon",
        modifier = Modifier
            .size(16.dp)
            .padding(3.dp),
        tint = white
    )
}
