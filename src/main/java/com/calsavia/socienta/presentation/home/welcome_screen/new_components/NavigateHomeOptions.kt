/*
 * These navigation options pop the back stack up to and including the home route.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.navigation.NavOptionsBuilder

import com.calsavia.socienta.navigation.Screen

internal object NavigateHomeOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Screen.Home.route, InclusivePopUpTo)
    }
}
