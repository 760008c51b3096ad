/*
 * Binds a unit and a navigation controller into a parameterless callback that, when invoked,
 * passes both to openPaymentScreen.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.navigation.NavController
import com.calsavia.socienta.data.remote.responses.UnitResponse

internal class MyUnitsOpenPaymentAction(
    private val unit: UnitResponse,
    private val navBaseController: NavController
) : () -> Unit {
    override fun invoke() {
        openPaymentScreen(unit, navBaseController)
    }
}
