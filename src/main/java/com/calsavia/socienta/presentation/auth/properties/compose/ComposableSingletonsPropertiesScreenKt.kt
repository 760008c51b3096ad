/*
 * Holds three shared composable lambdas as top-level fields: an empty slot, a 15 dp back-arrow
 * icon tinted with colorPrimary, and a semibold white retry label in the app font. Each lambda is
 * created once, so callers passing it to a composable reuse the same instance across
 * recompositions. @JvmField exposes each as a plain static field, with no getter, for Java
 * callers.
 */
package com.calsavia.socienta.presentation.auth.properties.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R
import com.calsavia.socienta.ui.theme.fonts

@JvmField
val emptyContent: @Composable () -> Unit = { }

@JvmField
val backArrowIcon: @Composable () -> Unit =  {
    Icon(
        painterResource(R.drawable.back_arrow_main),
        contentDescription = "Back",
        modifier = Modifier.size(15.dp),
        tint = colorResource(id = R.color.colorPrimary)
    )
}

@JvmField
val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.retry),
        color = colorResource(id = R.color.colorWhite),
        fontFamily = fonts,
        fontWeight = FontWeight.SemiBold,
    )
}
