/*
 * Marks a popUpTo as inclusive, so the target destination is popped too.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.navigation.PopUpToBuilder

internal object InclusivePopUpTo : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
