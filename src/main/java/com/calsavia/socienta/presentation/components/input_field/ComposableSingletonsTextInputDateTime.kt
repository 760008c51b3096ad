/*
 * Holds one composable lambda that draws the date-time drawable tinted gray, with 8 dp padding on
 * every side.
 */
package com.calsavia.socienta.presentation.components.input_field

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R

internal object ComposableSingletonsTextInputDateTime {
    /**
     * The 8 dp padding on each side makes the icon's measured box 16 dp larger in both width and
     * height.
     */
    var dateTimeIcon: @Composable() () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_date_time),
            contentDescription = "select",
            modifier = Modifier.padding(8.dp),
            tint = colorResource(R.color.my_gray_2)
        )
    }
}
