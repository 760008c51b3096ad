/*
 * Holds one composable lambda that draws the ic_comment_new drawable as an Icon, with "Comments"
 * as its accessibility description.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.calsavia.socienta.R

object `ComposableSingletons$DynamicRequestFragmentKt` {
    // Comments icon shown by DynamicRequestFragment
    internal val `lambda$496013126`: @Composable () -> Unit

    init {
        // Set once when the object first initializes, so every reader of this field gets the same
        // lambda instance.
        `lambda$496013126` = {
            Icon(
                painter = painterResource(id = R.drawable.ic_comment_new),
                contentDescription = "Comments",
            )
        }
    }
}
