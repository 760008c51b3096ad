/*
 * Hosts the bottom-bar navigation: a NavHost on navController starts at the home route and maps
 * each of four routes to one screen. The controllers, view models, modifier, snackbar setter and
 * fragment it receives are handed down to those screens, and each screen gets only the subset it
 * uses. Screens differ in which controller they navigate with (navController, navParentController
 * or navBaseController).
 */
package com.calsavia.socienta.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.calsavia.socienta.presentation.home.profile.ProfileScreen
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment
import com.calsavia.socienta.presentation.home.welcome_screen.components.MyUnitsScreen
import com.calsavia.socienta.presentation.home.welcome_screen.components.RequestsScreen
import com.calsavia.socienta.presentation.home.welcome_screen.new_components.NewHomeLeaseScreen
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.CustomSnackBar

@Composable
fun NewBottomNavGraph(
    navParentController: NavHostController,
    navController: NavHostController,
    navBaseController: NavController,
    viewModel: WelcomeScreenViewModel,
    contactUnitsViewModel: MyContactUnitsViewModel,
    modifier: Modifier,
    snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    fragment: WelcomeScreenFragment,

    ) {
    // The builder lambda is kept in remember, keyed on every parameter, so recomposition with the
    // same instances hands NavHost the same lambda. Changing any of these arguments produces a new
    // one.
    NavHost(
        navController = navController,
        startDestination = Screen.Home.route,
        builder = remember<NavGraphBuilder.() -> Unit>(
            navController,
            navParentController,
            navBaseController,
            modifier,
            snackBarDataSetter,
            contactUnitsViewModel,
            viewModel,
            fragment,
        ) {
            {
                // Home is the start destination and the only screen given all three controllers
                // and both view models.
                composable(route = Screen.Home.route) { _ ->
                    NewHomeLeaseScreen(navController, navParentController, navBaseController, modifier, snackBarDataSetter, contactUnitsViewModel, viewModel)
                }
                composable(route = Screen.MyUnits.route) { _ ->
                    MyUnitsScreen(
                        navBaseController,
                        snackBarDataSetter,
                        viewModel,
                        contactUnitsViewModel,
                        modifier

                    )
                }
                // Requests is the only destination that receives the fragment.
                composable(route = Screen.Requests.route) { _ ->
                    RequestsScreen(navBaseController, snackBarDataSetter, modifier, viewModel, fragment)
                }
                // Profile navigates through navParentController, while MyUnits and Requests use
                // navBaseController.
                composable(route = Screen.Profile.route) { _ ->
                    ProfileScreen(navParentController, snackBarDataSetter, modifier)

                }
            }
        }
    )
}
