// Stand-in for the New Relic agent's androidx navigation helpers
// (com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController), which no
// registry here serves: each call passes straight through to the NavController.
package com.newrelic.agent.android.instrumentation.androidx.navigation

import androidx.navigation.NavController

object NavigationController {

    @JvmStatic
    fun navigate(navController: NavController, route: String) {
        navController.navigate(route)
    }

    @JvmStatic
    fun navigateUp(navController: NavController): Boolean = navController.navigateUp()

    @JvmStatic
    fun popBackStack(navController: NavController): Boolean = navController.popBackStack()
}
