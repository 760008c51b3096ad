/*
 * Defines two stored composable lambdas that draw icons from drawable resources, an error icon and
 * a close icon, so callers can pass them as ready-made slot content.
 */
package com.calsavia.socienta.presentation.home.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R

/**
 * The ColumnScope receiver means this lambda can only be invoked from inside a Column's content
 * block. Its padding is a fixed 12dp rather than a dimension resource.
 */
internal val errorIconLambda: @Composable ColumnScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_error_new),
        contentDescription = "Image",
        modifier = Modifier.padding(12.dp),
        tint = colorResource(R.color.my_snack_bar_error_color),
    )
}

/**
 * Color.Unspecified applies no tint, so the icon keeps the colors drawn into the drawable itself.
 */
internal val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_cancel_new),
        contentDescription = "Close",
        modifier = Modifier.padding(dimensionResource(R.dimen.vertical_10dp)),
        tint = Color.Unspecified,
    )
}
