/*
 * Holds one composable lambda that draws the search drawable tinted hint gray, with no size or
 * padding modifier, so Icon's default sizing applies.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.calsavia.socienta.R

internal object ComposableSingletonsTextInputSearch {
    /**
     * As a var, this lambda can be swapped at runtime by code in the same module.
     */
    var searchIcon: @Composable() () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.search),
            contentDescription = "",
            tint = colorResource(R.color.my_hint_gray_color)
        )
    }
}
