/*
 * Navigates the host controller to the my-units route, first clearing the back stack through home.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.navigation.NavHostController

import com.calsavia.socienta.navigation.Screen

internal class NavigateToMyUnits(
    private val navHostController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navHostController.navigate(Screen.MyUnits.route, NavigateHomeOptions)
    }
}
