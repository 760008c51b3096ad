/*
 * Info glyph for a Column content lambda, tinted with the my_primary_10 color resource, which is
 * read during composition.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R

/**
 * Padding of 12dp on every side makes the laid-out bounds 24dp wider and taller than the drawable.
 */
val infoIcon: @Composable (ColumnScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_info_new),
        contentDescription = "Image",
        modifier = Modifier.padding(12.dp),
        tint = colorResource(R.color.my_primary_10)
    )
}
