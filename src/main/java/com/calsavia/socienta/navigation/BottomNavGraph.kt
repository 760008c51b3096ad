/*
 * Hosts the bottom-bar screens in a Compose NavHost whose back stack belongs to navController and
 * which opens on the Home route. Each of the five routes builds one screen and hands it only the
 * parts it uses: some of the three controllers, the two view models, the modifier and the snackbar
 * setter. The same WelcomeScreenViewModel and MyContactUnitsViewModel objects reach several
 * screens, so any state they hold is shared between tabs. navParentController and
 * navBaseController are not used here and are only passed on to the screens.
 */
package com.calsavia.socienta.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.calsavia.socienta.presentation.home.more.MoreScreen
import com.calsavia.socienta.presentation.home.profile.ProfileScreen
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment
import com.calsavia.socienta.presentation.home.welcome_screen.components.HomeLeaseScreen
import com.calsavia.socienta.presentation.home.welcome_screen.components.MyUnitsScreen
import com.calsavia.socienta.presentation.home.welcome_screen.components.RequestsScreen
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.CustomSnackBar

/**
 * Of the three controllers, only navController drives this NavHost. fragment is passed on only to
 * RequestsScreen, and snackBarDataSetter goes to every screen so each can raise the shared
 * snackbar.
 */
@Composable
fun BottomNavGraph(
    navParentController: NavHostController,
    navController: NavHostController,
    navBaseController: NavController,
    viewModel: WelcomeScreenViewModel,
    contactUnitsViewModel: MyContactUnitsViewModel,
    modifier: Modifier,
    snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    fragment: WelcomeScreenFragment
) {
    // Routes are matched by string, so each composable route below must equal the Screen route
    // that a BottomNavItem carries in screenRoute, or selecting that tab finds no destination.
    NavHost(
        navController = navController,
        startDestination = Screen.Home.route
    ) {
        // Home is the only screen given navController itself, which lets it move between tabs
        // inside this graph.
        composable(route = Screen.Home.route) {
            HomeLeaseScreen(
                navHostController = navController,
                navParentController = navParentController,
                navBaseController = navBaseController,
                modifier = modifier,
                snackBarDataSetter = snackBarDataSetter,
                contactUnitsViewModel = contactUnitsViewModel,
                parentViewModel = viewModel
            )
        }
        composable(route = Screen.MyUnits.route) {
            MyUnitsScreen(
                navBaseController = navBaseController,
                snackBarDataSetter = snackBarDataSetter,
                parentViewModel = viewModel,
                contactUnitsViewModel = contactUnitsViewModel,
                modifier = modifier,
            )
        }
        // Here the welcome view model goes in under the parameter name model, not parentViewModel.
        composable(route = Screen.Requests.route) {
            RequestsScreen(
                navBaseController = navBaseController,
                snackBarDataSetter = snackBarDataSetter,
                modifier = modifier,
                model = viewModel,
                fragment = fragment,
            )
        }
        // Profile receives no view model and only the parent controller.
        composable(route = Screen.Profile.route) {
            ProfileScreen(
                navParentController = navParentController,
                snackBarDataSetter = snackBarDataSetter,
                modifier = modifier,
            )
        }
        composable(route = Screen.More.route) {
            MoreScreen(
                navBaseController = navBaseController,
                navParentController = navParentController,
                modifier = modifier,
                snackBarDataSetter = snackBarDataSetter,
            )
        }
    }
}
