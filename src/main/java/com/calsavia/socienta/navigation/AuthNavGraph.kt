/*
 * Hosts the authentication flow as a Compose navigation graph that starts at the welcome route and
 * leads to the login-type, magic-link, properties and option-selection screens. Several screens
 * share the same view model and fragment and receive two controllers: the inner host controller
 * for moves within this graph and a base controller for leaving it. Whenever the current route
 * changes, a launched effect updates the status bar of the parent HomeActivity, if the context
 * resolves to one. The option-selection destination decodes its settings from the route, stores
 * the user's choice in the previous entry's saved state, and pops back.
 */
package com.calsavia.socienta.navigation

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import com.calsavia.socienta.BuildConfig
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.model.version2.FieldSelectValue
import com.calsavia.socienta.presentation.auth.new_login_process.magic_link.LoginMagicLinkScreen
import com.calsavia.socienta.presentation.auth.new_login_process.request.RequestStepsScreen
import com.calsavia.socienta.presentation.auth.new_login_process.welcome.DuaSatuWelcomeScreen
import com.calsavia.socienta.presentation.auth.new_login_process.welcome.WelcomeScreen
import com.calsavia.socienta.presentation.auth.properties.compose.PropertiesScreen
import com.calsavia.socienta.presentation.auth.welcome.WelcomeFragment
import com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel
import com.calsavia.socienta.presentation.components.SelectOptionFromItemValues
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.welcome_screen.components.getParentActivity
import com.calsavia.socienta.utils.nav_type.PageSectionFieldSettingsConverter

@Composable
fun AuthNavGraph(
    navHostController: NavHostController,
    navBaseController: NavController,
    viewModel: WelcomeViewModel,
    fragment: WelcomeFragment
) {
    // The build flavor decides which welcome screen the start destination shows.
    val isTemp360 = BuildConfig.FLAVOR == WhitelabelFlavors.DuaSatu.flavorName()

    // Observing the back stack as state makes this composable recompose, and currentRoute update,
    // after every navigation.
    val currentTemp by navHostController.currentBackStackEntryAsState()
    val currentRoute = currentTemp?.destination?.route

    val view = LocalView.current
    // Keyed on the route, so the status bar is updated only when the route changes; a null route,
    // before any entry exists, skips the call.
    LaunchedEffect(currentRoute) {
        setStatusBarColorWithApply(view, currentRoute ?: return@LaunchedEffect)
    }

    NavHost(
        navController = navHostController,
        startDestination = AuthScreen.Welcome.route
    ) {
        composable(
            route = AuthScreen.Welcome.route
        ) {
            // DuaSatu builds get a welcome screen that also receives the inner host controller and
            // the fragment.
            if (isTemp360) {
                DuaSatuWelcomeScreen(
                    navHostController = navHostController,
                    navController = navBaseController,
                    viewModel = viewModel,
                    fragment = fragment
                )
            } else {
                WelcomeScreen(
                    navController = navBaseController,
                    viewModel = viewModel
                )
            }
        }

        composable(
            route = AuthScreen.SelectLoginType.route
        ) {
            RequestStepsScreen(
                navBaseController = navBaseController,
                navHostController = navHostController,
                fragment = fragment,
                viewModel = viewModel
            )
        }

        composable(
            route = AuthScreen.LoginMagicLink.route
        ) {
            LoginMagicLinkScreen(
                navBaseController = navBaseController,
                navHostController = navHostController,
                fragment = fragment,
                viewModel = viewModel
            )
        }

        composable(
            route = AuthScreen.Properties.route
        ) {
            PropertiesScreen(
                navController = navBaseController,
                navHostController = navHostController
            )
        }

        // The settings argument is an optional, nullable query parameter, so the bare route also
        // matches and leaves it null.
        composable(
            route = "${AuthScreen.SelectOption.route}?settings={settings}",
            arguments = listOf(
                navArgument("settings") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            // With no argument, pageSectionFieldSettings stays null and the selector receives null
            // settings.
            val serializedData: String? = it.arguments?.getString("settings")
            val pageSectionFieldSettings: PageSectionFieldSettings? =
                serializedData?.let { data -> PageSectionFieldSettingsConverter().toObject(data) }

            // Guards against handling more than one selection before the screen is popped
            val isClicked = remember {
                mutableStateOf(false)
            }

            // Remembered with the controller and settings as keys, so the lambda is rebuilt only
            // when either one changes.
            val onClickValue : (PageSectionFieldOption) -> Unit = remember(navHostController, pageSectionFieldSettings) {
                {value: PageSectionFieldOption->
                    if(!isClicked.value){
                        isClicked.value = true
                        // The choice is stored under "selected_option" on the entry below this
                        // one, which that screen has to read back. If there is no previous entry,
                        // nothing is stored but the pop still runs. fieldKey is null when no
                        // settings were passed.
                        navHostController.previousBackStackEntry?.savedStateHandle?.set(
                            "selected_option",
                            FieldSelectValue(
                                selectedOption = value,
                                fieldKey = pageSectionFieldSettings?.fieldKey
                            )
                        )
                        navHostController.popBackStack()
                    }
                }
            }

            SelectOptionFromItemValues(
                settings = pageSectionFieldSettings,
                controller = navHostController, onSelectOption = onClickValue
            )
        }
    }

}

/**
 * Only ParentScreen.Main counts as dark; every other route passes true to setStatusBarColor. If
 * the view's context does not resolve to a HomeActivity, nothing happens.
 */
private fun setStatusBarColorWithApply(view: View, currentRoute: String) {
    val isDark = currentRoute == ParentScreen.Main.route
    (getParentActivity(view.context) as? HomeActivity)?.setStatusBarColor(!isDark)
}
