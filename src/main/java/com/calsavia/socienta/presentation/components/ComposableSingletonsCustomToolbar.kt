/*
 * Holds one shared composable lambda that draws a 15dp back-arrow icon, tinted with colorPrimary
 * and described as "Back" for accessibility.
 */
package com.calsavia.socienta.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calsavia.socienta.R

/**
 * Because this is an object, the lambda is created once and the same instance is reused by every
 * caller.
 */
object ComposableSingletonsCustomToolbar {
    val lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.back_arrow_main),
            contentDescription = "Back",
            modifier = Modifier.size(15.dp),
            tint = colorResource(id = R.color.colorPrimary)
        )
    }
}
