/*
 * Builds the Compose navigation graph for the welcome screen, choosing its start destination by
 * build flavor and mapping each ParentScreen route to a screen. Two controllers are passed
 * through: navHostController drives this graph, and navBaseController goes to the screens that
 * also take the fragment's controller. Routes that carry an object take it as an optional string
 * query argument, decode it with a converter and show the screen only when decoding gives a
 * non-null value. Each route change re-applies the status bar style, and an onboarding dialog is
 * shown over the graph while the view model reports a first login.
 */
package com.calsavia.socienta.navigation

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.model.version2.FieldSelectValue
import com.calsavia.socienta.presentation.components.SelectOptionFromItemValues
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.announcements_new.AnnouncementsScreen
import com.calsavia.socienta.presentation.home.announcements_new.preview_announcement.PreviewAnnouncementScreen
import com.calsavia.socienta.presentation.home.event_calender.EventCalenderScreen
import com.calsavia.socienta.presentation.home.event_calender.cancel_event.CancelEventScreen
import com.calsavia.socienta.presentation.home.event_calender.preview_event.PreviewEventScreen
import com.calsavia.socienta.presentation.home.more.important_info.ImportantInfoScreen
import com.calsavia.socienta.presentation.home.fresh_desk.CreateTicketWidgetWebView
import com.calsavia.socienta.presentation.home.preview_document.PreviewDocumentScreen
import com.calsavia.socienta.presentation.home.profile.basic_information.ProfileBasicInformationScreen
import com.calsavia.socienta.presentation.home.profile.documents.ProfileContactDocumentsScreen
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment
import com.calsavia.socienta.presentation.home.welcome_screen.components.HomeBottomNavScreen
import com.calsavia.socienta.presentation.home.welcome_screen.components.ShowOnboardingAlertDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.getParentActivity
import com.calsavia.socienta.presentation.home.welcome_screen.new_components.NewHomeBottomNavScreen
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.nav_type.AnnouncementConverter
import com.calsavia.socienta.utils.nav_type.EventCalenderConverter
import com.calsavia.socienta.utils.nav_type.FileModelConverter
import com.calsavia.socienta.utils.nav_type.PageSectionFieldSettingsConverter

/**
 * The suppression applies to SetupNavGraph, the next declaration.
 */
@Suppress("unused")



@Composable
fun SetupNavGraph(
    navHostController: NavHostController,
    navBaseController: NavController,
    viewModel: WelcomeScreenViewModel,
    fragment: WelcomeScreenFragment,
) {
    // Used only to reach the hosting activity when the status bar style is applied.
    val view = LocalView.current
    // Starts false, so the dialog stays hidden until the isFirstLogin check below has run. The
    // state object itself goes to the dialog, which can close it.
    val showOnboardingDialog = remember { mutableStateOf(false) }
    // Recomposes on every navigation. The route read here is the destination's pattern, for
    // example the PreviewEvent route followed by "?event={event}", not the filled-in argument
    // values.
    val current by navHostController.currentBackStackEntryAsState()
    val currentRoute = current?.destination?.route

    // Update status bar color based on current screen
    LaunchedEffect(currentRoute) {
        // Keyed on the route string, so it re-runs only when the destination changes. The route is
        // null until the graph has a current entry, and then nothing is applied.
        currentRoute?.let { setStatusBarColorWithApply(view, it) }
    }



    // The DuaSatu flavor starts at NewMain and every other flavor starts at Main. Both
    // destinations receive the same four parameters.
    NavHost(
        navController = navHostController,
        startDestination = if (com.calsavia.socienta.BuildConfig.FLAVOR == WhitelabelFlavors.DuaSatu.flavorName()) ParentScreen.NewMain.route else ParentScreen.Main.route,
    ) {
        composable(ParentScreen.NewMain.route) {
            NewHomeBottomNavScreen(
                navHostController = navHostController,
                navBaseController = navBaseController,
                viewModel = viewModel,
                fragment = fragment
            )
        }

        composable(ParentScreen.Main.route) {
            HomeBottomNavScreen(
                navHostController = navHostController,
                navBaseController = navBaseController,
                viewModel = viewModel,
                fragment = fragment
            )
        }

        composable(ParentScreen.BasicInformation.route) {
            ProfileBasicInformationScreen(navHostController = navHostController)
        }
        composable(ParentScreen.CreateFreshDeskTicket.route) {
            CreateTicketWidgetWebView(navHostController = navHostController)
        }
        composable(ParentScreen.EventCalender.route) {
            // The fragment graph's controller goes in as navBaseController and this graph's host
            // as navHostController. Keep this pairing when changing either screen.
            EventCalenderScreen(
                navBaseController = navBaseController,
                navHostController = navHostController
            )
        }
        composable(ParentScreen.Announcements.route) {
            AnnouncementsScreen(navHostController = navHostController)
        }
        // The argument is nullable, so the route also matches when no query part is given. The
        // string is turned back into the model by AnnouncementConverter.toObject.
        composable(
            ParentScreen.PreviewAnnouncement.route + "?announcement={announcement}",
            arguments = listOf(
                navArgument("announcement") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            val data = it.arguments?.getString("announcement")
            val announcement = data?.let { AnnouncementConverter().toObject(it) }
            // When the argument is missing or decodes to null, this destination composes nothing.
            if (announcement != null)
                PreviewAnnouncementScreen(navHostController, announcementModel = announcement)
        }

        // CancelEvent and PreviewEvent share the "event" key and EventCalenderConverter. Both show
        // their screen only for a non-null decoded event.
        composable(
            ParentScreen.CancelEvent.route + "?event={event}",
            arguments = listOf(
                navArgument("event") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            val data = it.arguments?.getString("event")
            val event = data?.let { EventCalenderConverter().toObject(it) }
            if (event != null)
                CancelEventScreen(
                    navHostController,
                    event
                )
        }

        composable(
            ParentScreen.PreviewEvent.route + "?event={event}",
            arguments = listOf(
                navArgument("event") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            val data = it.arguments?.getString("event")
            val event = data?.let { EventCalenderConverter().toObject(it) }
            if (event != null)
                PreviewEventScreen(
                    navHostController = navHostController,
                    eventsCalenderResponse = event
                )
        }
        composable(ParentScreen.ContactDocuments.route) {
            ProfileContactDocumentsScreen(
                navBaseController = navBaseController,
                navHostController = navHostController
            )
        }
        // This is the only destination here that gets no controller.
        composable(ParentScreen.ImportantInfo.route) {
            ImportantInfoScreen()
        }
        // Follows the same decode-then-show pattern, with FileModelConverter and both controllers.
        composable(
            ParentScreen.PreviewDocument.route + "?fileModel={fileModel}",
            arguments = listOf(
                navArgument("fileModel") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            val data = it.arguments?.getString("fileModel")
            val fileModel = data?.let { FileModelConverter().toObject(it) }
            if (fileModel != null)
                PreviewDocumentScreen(
                    navBaseController = navBaseController,
                    navHostController = navHostController,
                    fileModel = fileModel
                )
        }
        // Unlike the other argument routes, the picker is composed even when settings is null. In
        // that case the stored fieldKey is null too.
        composable(
            ParentScreen.SelectOption.route + "?settings={settings}",
            arguments = listOf(
                navArgument("settings") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            val data = it.arguments?.getString("settings")
            val settings = data?.let { PageSectionFieldSettingsConverter().toObject(it) }
            // Remembered per back stack entry. After the first pick it blocks further taps, so a
            // double tap cannot write twice or pop a second entry off the stack.
            var selecting by remember { mutableStateOf(false) }
            // Keyed on the controller and the decoded settings, so the same lambda is kept across
            // recompositions until one of them changes.
            val key = remember(navHostController, settings) {
                // Hands the picked option back to the previous entry once, then pops
                val f = fun(option: PageSectionFieldOption) {
                    if (selecting) return
                    selecting = true
                    // The result is stored under "selected_option" in the savedStateHandle of the
                    // screen that opened the picker. If there is no previous entry, nothing is
                    // stored but the pop still runs.
                    navHostController.previousBackStackEntry?.savedStateHandle?.set(
                        "selected_option",
                        FieldSelectValue(
                            selectedOption = option,
                            fieldKey = settings?.fieldKey
                        )
                    )
                    // Pops through the New Relic instrumentation wrapper instead of calling the
                    // controller directly.
                    NavigationController.popBackStack(navHostController)
                }
                // The anonymous function is the remembered value handed to the picker as
                // onSelectOption.
                f
            }

            SelectOptionFromItemValues(
                settings = settings,
                controller = navHostController,
                onSelectOption = key
            )
        }
    }

    // A Unit key makes this run once while SetupNavGraph stays composed, not on each route change.
    LaunchedEffect(Unit) {
        showOnboardingDialog.value = viewModel.isFirstLogin()
    }
    // Declared after NavHost, so the dialog is drawn over whatever destination is current.
    if (showOnboardingDialog.value) {
        // Dismissal clears the first-login flag, so the isFirstLogin check returns false from then
        // on.
        ShowOnboardingAlertDialog(
            showDialog = showOnboardingDialog,
            onDismiss = {
                viewModel.setIsFirstLogin(false)
            })
    }

}

/**
 * Updates the status bar color of the hosting [HomeActivity] based on the current screen.
 *
 * Main/NewMain screens pass `isLight = false` (light icons over the dark top image), all other
 * screens pass `isLight = true`.
 *
 * @param view     The current [View] used to reach the hosting [HomeActivity].
 * @param route    The current navigation route string.
 */
private fun setStatusBarColorWithApply(
    view: View,
    route: String
) {
    // Only the two main routes count, and they are compared by plain equality. For example, the
    // PreviewEvent pattern gives isMainScreen false, so isLight is true. The safe cast means
    // nothing happens when the context does not resolve to a HomeActivity.
    val isMainScreen = route == ParentScreen.Main.route
            || route == ParentScreen.NewMain.route
    (getParentActivity(view.context) as? HomeActivity)?.setStatusBarColor(isLight = !isMainScreen)
}
