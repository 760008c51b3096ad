/*
 * Loads and shows a searchable list of property groups for the request passed in the fragment
 * arguments, and returns the tapped one to the previous screen. setUp reads the AvailableRequest
 * and asks the view model to load groups before the Compose view is returned. The screen reads two
 * view model streams: `response` drives the progress bar and retry messages, while `result`
 * supplies the list rows, which are filtered by the search text held in local state. Tapping a row
 * writes it into the previous back stack entry's saved state and pops back.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_property_group

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.model.version2.AvailableRequest
import com.calsavia.socienta.presentation.components.CustomSelectListItem
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.input_field.TextInputSearch
import com.calsavia.socienta.ui.theme.white
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class SelectPropertyGroupFragment : Hilt_SelectPropertyGroupFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it is kept across configuration changes and
     * shared by setUp and the composable.
     */
    private val viewModel: SelectPropertyGroupViewModel by viewModels()

    /**
     * Stays null when the arguments lack "dynamicRequestObj"; in that case no load is requested.
     */
    private var dynamicRequestObj: AvailableRequest? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every onCreateView, so a view recreated after returning from the back stack
        // starts another load.
        setUp()
        return ComposeView(requireContext()).apply {
            setContent {
                SelectPropertyGroupScreen()
            }
        }
    }

    private fun setUp() {
        arguments?.let {
            // API 33 and above use the typed getParcelable overload, and older versions use the
            // untyped call with a cast; in both branches a missing value leaves the field
            // unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dynamicRequestObj = it.getParcelable("dynamicRequestObj", AvailableRequest::class.java) ?: return@let
            } else {
                (it.getParcelable("dynamicRequestObj") as AvailableRequest?)?.let { response ->
                    dynamicRequestObj = response
                }
            }
        }

        // The request object is forwarded unchanged together with the literal flag.
        dynamicRequestObj?.let { viewModel.getPropertyGroups(true, it) }
    }

    @Composable
    fun SelectPropertyGroupScreen(modifier: Modifier = Modifier) {
        // Holds null until the LiveData first emits, so nothing in the response block runs before
        // then.
        val response = viewModel.response.observeAsState()
        val successList = remember { mutableStateOf(listOf<PropertiesResponse>()) }
        val result = viewModel.result.collectAsState()

        val searchText = remember { mutableStateOf("") }

        // Entries without a sub-community name are always kept
        val filteredList = if (searchText.value.isNotBlank()) {
            // Matching is a case-insensitive substring test, so "tow" keeps "North Tower"; it is
            // recomputed on each recomposition from the latest result and search text.
            result.value.filter { property ->
                property.subCommunityName?.lowercase()?.contains(searchText.value.lowercase()) ?: true
            }
        } else {
            result.value
        }

        Scaffold(
            topBar = { CustomToolbar(stringResource(R.string.select_property)) { findNavController().navigateUp() } }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                colorResource(R.color.my_background_white),
                                white,
                                white,
                                colorResource(R.color.my_background_white),
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The white box keeps the search field off the gradient behind the list.
                Box(Modifier.background(white), contentAlignment = Alignment.TopStart) {
                    TextInputSearch(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.vertical_10dp))
                            .padding(bottom = dimensionResource(R.dimen.vertical_10dp)),
                        placeholder = stringResource(R.string.search_property_groups),
                    ) {
                        // Every keystroke updates this state, which triggers recomposition and a
                        // fresh filter.
                        searchText.value = it
                    }
                }
                // The branch runs only when getContentIfNotHandled returns a value; the progress
                // and retry calls below run directly during composition, not in an effect.
                response.value?.getContentIfNotHandled()?.let {
                    when (it) {
                        is Resource.Loading -> showProgressBar(null, true)
                        is Resource.Success -> {
                            showProgressBar(null, false)
                            // The cast expects the Success payload to be an ArrayList of
                            // PropertiesResponse and throws otherwise.
                            successList.value = it.response as ArrayList<PropertiesResponse>
                        }

                        is Resource.DataError -> {
                            showProgressBar(null, false)
                            // DataError carries an ErrorManager whose error text is shown, whereas
                            // Exception carries a plain String.
                            showRetryMessage((it.response as ErrorManager).error)
                        }

                        is Resource.Exception -> {
                            showProgressBar(null, false)
                            showRetryMessage(it.response as String)
                        }
                    }
                }
                LazyColumn(Modifier) {
                    // Rows are keyed by position, because no key is given.
                    items(filteredList) {
                        // A group without a sub-community name is shown with an empty title.
                        CustomSelectListItem(it.subCommunityName ?: "", it.clientName, Modifier) {
                            // Hand the chosen property group back to the previous screen
                            findNavController().apply {
                                // The value is stored before popBackStack because after popping,
                                // previousBackStackEntry would point to a different entry; the
                                // receiving screen must read the same "PROPERTY_GROUP_OBJECT" key.
                                previousBackStackEntry?.savedStateHandle?.set("PROPERTY_GROUP_OBJECT", it)
                                popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }
}
