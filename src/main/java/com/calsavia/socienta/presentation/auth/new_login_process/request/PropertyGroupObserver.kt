/*
 * Turns each unhandled properties-response event into changes on state holders owned by the
 * caller. Loading shows the progress dialog, and every other outcome hides it. A success with at
 * least one property navigates to the option-selection screen with the properties as choices,
 * while an empty result shows a snackbar. Both error outcomes put their text into the error
 * message.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.navigation.AuthScreen
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.utils.CustomSnackBar

import kotlinx.coroutines.CoroutineScope

@Instrumented
class PropertyGroupObserver(
    private val dialogProgress: MutableState<Boolean>,
    private val navHostController: NavHostController,
    private val scope: CoroutineScope,
    private val snackBarData: MutableState<CustomSnackBar.CustomSnackBarData?>,
    private val snackBarHostState: SnackbarHostState,
    private val errorMessage: MutableState<String?>
) : EventObserver.EventUnhandledContent<Resource<ArrayList<PropertiesResponse>>> {

    override fun onEventUnhandledContent(event: Resource<ArrayList<PropertiesResponse>>) {
        when (event) {
            is Resource.Loading -> {
                // Clearing the error keeps a previous failure's text from staying visible while
                // the new request runs.
                dialogProgress.value = true
                errorMessage.value = null
            }
            is Resource.Success -> {
                dialogProgress.value = false
                errorMessage.value = null
                // Elements of other types are dropped, so a null or non-list response, or one
                // holding no properties, ends in the snackbar branch.
                val responseList =
                    (event.response as? ArrayList<*>).orEmpty().filterIsInstance<PropertiesResponse>()
                            as ArrayList<PropertiesResponse>
                if (responseList.isNotEmpty()) {
                    // Each option uses the property's community name as label and community id as
                    // value, with empty text for either when the community or that field is
                    // missing.
                    val result = responseList.map {
                        PageSectionFieldOption(
                            label = it.communityM?.name ?: "",
                            value = it.communityM?.id ?: ""
                        )
                    }
                    val pageFieldOptionsList = ArrayList<PageSectionFieldOption>(result)
                    val settings = PageSectionFieldSettings(
                        label = "Select Property Group",
                        fieldKey = "select_property_group",
                        values = pageFieldOptionsList
                    )
                    // The settings reach the selection screen through the route that SelectOption
                    // builds from them.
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
                errorMessage.value = (event.response as? ErrorManager)?.error
            }
            is Resource.Exception -> {
                dialogProgress.value = false
                // A payload that is not a String sets the message to null.
                errorMessage.value = event.response as? String?
            }
        }
    }

}
