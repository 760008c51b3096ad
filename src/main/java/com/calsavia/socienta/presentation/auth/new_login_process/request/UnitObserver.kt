/*
 * Turns each unhandled units-response event into changes on state holders owned by the caller.
 * Loading shows the progress dialog, and every other outcome hides it. A success with at least one
 * unit navigates to the option-selection screen with the units as choices, while an empty result
 * shows a snackbar. Both error outcomes set the units error message.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.navigation.AuthScreen
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.utils.CustomSnackBar

import kotlinx.coroutines.CoroutineScope

/**
 * Here Unit is com.calsavia.socienta.model.Unit, not kotlin.Unit, because the import takes its
 * place throughout this file.
 */
@Instrumented
class UnitObserver(
    private val dialogProgress: MutableState<Boolean>,
    private val navHostController: NavHostController,
    private val scope: CoroutineScope,
    private val snackBarData: MutableState<CustomSnackBar.CustomSnackBarData?>,
    private val snackBarHostState: SnackbarHostState,
    private val errorUnitsMessage: MutableState<String?>
) : EventObserver.EventUnhandledContent<Resource<ArrayList<Unit>>> {

    override fun onEventUnhandledContent(event: Resource<ArrayList<Unit>>) {
        when (event) {
            is Resource.Loading -> {
                dialogProgress.value = true
                // Clearing the error keeps a previous failure's text from staying visible while
                // the new request runs.
                errorUnitsMessage.value = null
            }
            is Resource.Success -> {
                dialogProgress.value = false
                errorUnitsMessage.value = null
                // Elements of other types are dropped, so a null or non-list response, or one
                // holding no units, ends in the snackbar branch.
                val responseList =
                    (event.response as? ArrayList<*>).orEmpty().filterIsInstance<Unit>()
                            as ArrayList<Unit>
                if (responseList.isNotEmpty()) {
                    // Each option shows the unit's name and carries its id as the value, both
                    // copied directly with no fallback for missing text.
                    val result = responseList.map {
                        PageSectionFieldOption(
                            label = it.name,
                            value = it.id
                        )
                    }
                    val pageFieldOptionsList = ArrayList<PageSectionFieldOption>(result)
                    val settings = PageSectionFieldSettings(
                        label = "Select Unit",
                        fieldKey = "select_unit",
                        values = pageFieldOptionsList
                    )
                    // The select_unit key and the label travel with the settings to the selection
                    // screen through the route that SelectOption builds.
                    NavigationController.navigate(
                        navHostController,
                        AuthScreen.SelectOption.passSelectionFieldSettings(settings)
                    )
                } else showSnackBar(scope, snackBarData, "There's no options", snackBarHostState)
            }
            is Resource.DataError -> {
                dialogProgress.value = false
                // Only an ErrorManager payload supplies text; any other payload leaves the message
                // null.
                errorUnitsMessage.value = (event.response as? ErrorManager)?.error
            }
            is Resource.Exception -> {
                dialogProgress.value = false
                // A payload that is not a String sets the message to null.
                errorUnitsMessage.value = event.response as? String?
            }
        }
    }

}
