/*
 * A click callback that opens the payment screen for one unit by handing that unit and the base
 * navigation controller to openPaymentScreen.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.navigation.NavController

import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.presentation.home.welcome_screen.components.openPaymentScreen

internal class OpenPaymentAction(
    private val unit: UnitResponse,
    private val navBaseController: NavController
) : Function0<Unit> {
    override fun invoke() {
        openPaymentScreen(unit, navBaseController)
    }
}
