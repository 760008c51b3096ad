/*
 * Navigates to the my-units route and pops the back stack up to and including the home route, so
 * home is removed from the stack.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.navigation.NavHostController
import com.calsavia.socienta.navigation.Screen

internal class MyUnitsNavigateAction(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigate(Screen.MyUnits.route) { popUpTo(Screen.Home.route) { inclusive = true } }
    }
}
