/*
 * Holds two fixed composable lambdas for the request steps flow as shared values: an empty slot
 * that draws nothing, and a back-arrow icon that is 15 dp square, tinted with the app's primary
 * color and labelled Back for accessibility.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.calsavia.socienta.R

internal object ComposableSingletonsRequestStepsScreen {

    // Empty content slot
    val `lambda-1` : @Composable () -> Unit = {}

    // Back navigation icon
    val `lambda-2` : @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.back_arrow_main),
            contentDescription = "Back",
            modifier = Modifier.size(15.dp),
            tint = colorResource(R.color.colorPrimary)
        )
    }

}
