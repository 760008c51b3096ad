/*
 * Pairs each of the four bottom-bar tabs with a label string, an icon and the Screen route that
 * NewBottomNavGraph registers for it.
 */
package com.calsavia.socienta.navigation

import com.calsavia.socienta.R

object NewBottomNavItem {
    data object Home: BottomNavItem(R.string.home, R.drawable.ic_home_line,Screen.Home.route)
    data object MyUnits:BottomNavItem(R.string.my_units, R.drawable.ic_marker_pin,Screen.MyUnits.route)
    data object Requests:BottomNavItem(R.string.requests, R.drawable.ic_new_requests,Screen.Requests.route)
    data object Profile:BottomNavItem(R.string.profile, R.drawable.ic_profile,Screen.Profile.route)
}
