/*
 * Shows a list of property groups for a request passed in the fragment arguments and opens the
 * dynamic request form for the group the user picks. setUp reads the request from the arguments,
 * asks the view model to load the groups, and listens for a group chosen on another screen. The
 * composable turns the one-shot load response into progress and error feedback and picks the only
 * group on its own. It also draws the list from the view model's result flow. Every selection,
 * whether tapped, automatic or returned, sets the shared group id and name state, and then
 * openDynamicRequestFragment validates them before navigating.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_property_group

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.model.version2.AvailableRequest
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomSelectListItem
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.utils.CustomSnackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertyGroupFragment : Hilt_PropertyGroupFragment() {

    /**
     * Filled only from the "dynamicRequestObj" argument; while it stays null, no groups are loaded
     * and navigation stops at the request type check.
     */
    private var dynamicRequestObj: AvailableRequest? = null
    private val viewModel: SelectPropertyGroupViewModel by viewModels()
    /**
     * An empty string means no group is chosen, and openDynamicRequestFragment refuses to navigate
     * while it is blank.
     */
    private var propertyGroupId: String = ""
    private var errorState: MutableState<String?> = mutableStateOf(null)
    /**
     * Holds the chosen group's name, which is passed as the third navigation argument.
     */
    private var fieldPropertyState: MutableState<String> = mutableStateOf("")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Runs before the Compose content is built, so the load request and the result listener
        // are set up first.
        setUp()
        return ComposeView(requireContext()).apply {
            setContent {
                PropertyGroupScreen()
            }
        }
    }

    /**
     * The bundle key must match the one the previous screen used, or the request stays null.
     */
    private fun setUp() {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the class-typed overload is used; older releases fall back to the
                // deprecated untyped call.
                bundle.getParcelable("dynamicRequestObj", AvailableRequest::class.java)?.let {
                    dynamicRequestObj = it
                }
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<AvailableRequest>("dynamicRequestObj")?.let {
                    dynamicRequestObj = it
                }
            }
            dynamicRequestObj?.let {
                // The load starts only when a request was found in the arguments.
                viewModel.getPropertyGroups(true, it)
            }
        }
        // Property group picked on a screen further down the back stack
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<PropertiesResponse>("PROPERTY_GROUP_OBJECT")
            ?.observe(viewLifecycleOwner) { response ->
                propertyGroupId = response.communityM?.id ?: ""
                // A returned response with a null community or name becomes an empty string, so a
                // later openDynamicRequestFragment call treats it as no group chosen.
                fieldPropertyState.value = response.subCommunityName ?: ""
                errorState.value = null
            }
        // The key is cleared right after the observer is attached, so the stored selection does
        // not stay in the handle.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.remove<PropertiesResponse>("PROPERTY_GROUP_OBJECT")
    }

    @Preview(showBackground = true)
    @Composable
    fun PropertyGroupScreen() {
        // Only content not already handled is acted on, so each load response drives the progress
        // and error handling at most once.
        viewModel.response.observeAsState().value?.getContentIfNotHandled()?.let { data ->
            when (data) {
                is Resource.Loading -> {
                    showProgressBar(null, true)
                }

                is Resource.Success -> {
                    showProgressBar(null, false)
                    // The success payload must be an ArrayList of PropertiesResponse, or this cast
                    // throws.
                    val list = data.response as ArrayList<PropertiesResponse>
                    // A single property group is selected right away
                    if (list.size == 1) {
                        // For example, a one-item list whose community id is "42" and name is
                        // "Block A" navigates straight away with "42" and "Block A".
                        selectProperty(
                            list.firstOrNull()?.communityM?.id ?: "",
                            list.firstOrNull()?.subCommunityName ?: ""
                        )
                    }
                }

                is Resource.DataError -> {
                    showProgressBar(null, false)
                    // A DataError payload is expected to be an ErrorManager; its error text goes
                    // to the retry message.
                    val response = data.response as ErrorManager
                    showRetryMessage(response.error)
                }

                is Resource.Exception -> {
                    showProgressBar(null, false)
                    // An Exception payload is expected to be a plain String message.
                    showRetryMessage(data.response as String)
                }
            }
        }
        // result is a StateFlow, so its current list is read at once and every later emission
        // recomposes the list below.
        val result = viewModel.result.collectAsState()
        Scaffold(topBar = {
            CustomToolbar(stringResource(id = R.string.select_property)) {
                findNavController().navigateUp()
            }
        }, content = { paddingValues ->
            Column(modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(id = R.color.my_background_white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weight makes this column take the height left under the toolbar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.vertical_12dp))
                        .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_15dp))
                        .weight(weight = 1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    CustomImage(
                        painter = painterResource(id = R.drawable.house),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(160.dp)
                            .padding(top = dimensionResource(id = R.dimen.vertical_20dp)),
                        contentScale = ContentScale.Fit
                    )
                    // Its own weight lets the list scroll in the space left below the 160 dp
                    // image.
                    LazyColumn(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(id = R.dimen.vertical_20dp))
                            .weight(weight = 1f)
                    ) {
                        items(result.value) { property ->
                            CustomSelectListItem(
                                property.subCommunityName ?: "",
                                property.clientName,
                                Modifier
                            ) {
                                // A row with no community id passes an empty id, which
                                // openDynamicRequestFragment then rejects.
                                selectProperty(property.communityM?.id ?: "", property.subCommunityName ?: "")
                            }

                        }

                    }
                }
            }
        })

    }

    /**
     * This is the shared path for tapped, automatic and returned-style selections; it clears any
     * error and tries to navigate at once.
     */
    private fun selectProperty(propertyGroupId: String, propertyName: String) {
        this.propertyGroupId = propertyGroupId
        fieldPropertyState.value = propertyName
        errorState.value = null
        openDynamicRequestFragment()
    }

    private fun openDynamicRequestFragment() {
        // The request type is checked first, so with a missing type the group check never runs and
        // the field error is not set.
        if (dynamicRequestObj?.requestType.isNullOrBlank()) {
            showCustomSnack(getString(R.string.unknown_request_type))
            return
        }
        // For example, an id of "" sets the required-field error and shows the community snackbar
        // instead of navigating.
        if (propertyGroupId.isBlank()) {
            errorState.value = getString(R.string.this_field_required)
            showCustomSnack(getString(R.string.please_select_community))
            return
        }
        // The `!!` holds because the blank check above has already returned when the request or
        // its type is null.
        findNavController().navigate(
            PropertyGroupFragmentDirections.actionPropertyGroupFragmentToDynamicRequestFragment(
                dynamicRequestObj?.requestType!!, propertyGroupId, fieldPropertyState.value
            ),
            // A single group is picked without the user, so this screen leaves the back stack with
            // it: Back from the form leaves too, instead of landing here and picking it again.
            if (viewModel.result.value.size == 1)
                NavOptions.Builder().setPopUpTo(R.id.propertyGroupFragment, true).build() else null
        )
    }

    /**
     * Defaults to the error style with a short duration; requireView throws if the fragment has no
     * view at that moment.
     */
    private fun showCustomSnack(
        message: String, type: CustomSnackBar.SnackBarType = CustomSnackBar.SnackBarType.ERROR,
    ) {
        showCustomSnackBar(requireView(), message, Snackbar.LENGTH_SHORT, type)
    }
}
