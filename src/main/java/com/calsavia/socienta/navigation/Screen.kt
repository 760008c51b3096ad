/*
 * Sealed route type; each nested object holds one fixed, case-sensitive route string.
 */
package com.calsavia.socienta.navigation

sealed class Screen(val route: String) {
    data object Home : Screen("home")
    data object More : Screen("More")
    data object MyUnits : Screen("MyUnits")
    data object Requests : Screen("Requests")
    data object Profile : Screen("Profile")
}
