/*
 * Lists the five bottom-bar tabs, each pairing a string resource title and a drawable icon with
 * the route of the Screen it opens. The class is sealed, so the tab set is fixed at these objects.
 * Each screenRoute must equal a route registered in BottomNavGraph for its tab to reach a
 * destination.
 */
package com.calsavia.socienta.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calsavia.socienta.R

/**
 * title and icon hold resource IDs, checked by the annotations, not text or images.
 */
sealed class BottomNavItem(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val screenRoute: String,
) {
    data object MyUnits : BottomNavItem(
        title = R.string.my_units,
        icon = R.drawable.ic_my_units_new,
        screenRoute = Screen.MyUnits.route
    )

    data object Requests : BottomNavItem(
        title = R.string.requests,
        icon = R.drawable.ic_add_request_new,
        screenRoute = Screen.Requests.route
    )

    data object Home : BottomNavItem(
        title = R.string.home,
        icon = R.drawable.ic_home_logo,
        screenRoute = Screen.Home.route
    )

    data object More : BottomNavItem(
        title = R.string.more,
        icon = R.drawable.ic_more_new,
        screenRoute = Screen.More.route
    )

    data object Profile : BottomNavItem(
        title = R.string.profile,
        icon = R.drawable.ic_profile_new,
        screenRoute = Screen.Profile.route
    )
}
