/*
 * Shows a searchable list of units for one property group and hands the chosen unit back to the
 * screen that opened it. When the view is created, setUp reads the group id and availability from
 * the arguments and asks the view model to fetch units. The Compose screen then observes the view
 * model's LiveData and reacts to each loading, success or error result. Search text narrows the
 * list by a case-insensitive name match, and tapping a row saves that unit in the previous back
 * stack entry's saved state before popping back.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_unit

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
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.UnitsAvailability
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.CustomSelectListItem
import com.calsavia.socienta.presentation.components.input_field.TextInputSearch
import com.calsavia.socienta.ui.theme.white
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
@Instrumented
class SelectUnitFragment : Hilt_SelectUnitFragment() {
    /**
     * Scoped to this fragment, so the same view model and its LiveData survive view recreation
     * while the fragment stays alive.
     */
    private val viewModel by viewModels<SelectUnitViewModel>()
    /**
     * Both fields start null and keep their last value when an argument is missing, because setUp
     * falls back to them with the elvis operator.
     */
    private var unitsAvailability: UnitsAvailability? = null
    private var propertyGroupId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every onCreateView, so the fetch is requested again each time the view is
        // recreated, such as when returning to this fragment from the back stack.
        setUp()
        return ComposeView(requireContext()).apply {
            setContent {
                SelectUnitScreen()
            }
        }
    }

    private fun setUp() {
        arguments?.let {
            propertyGroupId = it.getString("propertyGroupId") ?: propertyGroupId
            // API 33 and later uses the typed getParcelable overload; older releases use the
            // untyped one.
            unitsAvailability = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "unitsAvailability",
                    UnitsAvailability::class.java
                ) ?: unitsAvailability
            } else it.getParcelable("unitsAvailability") ?: unitsAvailability
            // No request is made unless the id is non-blank and availability is present; otherwise
            // the list stays empty.
            if (propertyGroupId != null && propertyGroupId?.isNotBlank() == true && unitsAvailability != null) {
                viewModel.fetchPropertyGroupUnits(propertyGroupId!!, unitsAvailability!!)
            }
        }
    }

    @Composable
    @Preview(showBackground = true)
    fun SelectUnitScreen(
        modifier: Modifier = Modifier
    ) {
        val propertyGroupsAndUnitsResponse by viewModel.propertyGroupUnits.observeAsState()
        // Held with remember so recompositions keep the list, which starts empty until a Success
        // result arrives.
        val units = remember {
            mutableStateOf(emptyList<Unit>())
        }
        val searchText = remember { mutableStateOf("") }
        // Recomputed on every recomposition. For example, "b2" matches "Block B2" but not "Block
        // C1". Whitespace-only text counts as no search and shows every unit.
        val filteredUnits = if (searchText.value.isNotBlank()) {
            units.value.filter {
                it.name.lowercase(Locale.ROOT)
                    .contains(searchText.value.lowercase(Locale.ROOT))
            }
        } else units.value

        // The when block runs only when getContentIfNotHandled returns content. Writing
        // units.value here schedules a recomposition that rebuilds filteredUnits.
        propertyGroupsAndUnitsResponse?.getContentIfNotHandled()?.let {
            when (it) {
                is Resource.Loading -> {
                    showProgressBar(show = true)
                }

                is Resource.Success -> {
                    showProgressBar(show = false)
                    // The success payload is cast to ArrayList<Unit> and replaces the whole source
                    // list that the search filters.
                    units.value = it.response as ArrayList<Unit>
                }

                is Resource.DataError -> {
                    showProgressBar(show = false)
                    // A DataError carries an ErrorManager whose error is shown, while an Exception
                    // carries the message string directly.
                    showRetryMessage((it.response as ErrorManager).error)
                }

                is Resource.Exception -> {
                    showProgressBar(show = false)
                    showRetryMessage(it.response as String)
                }
            }
        }
        // The toolbar's back action only navigates up and sets no result, so the previous screen
        // receives no unit.
        Scaffold(
            topBar = {
                CustomToolbar(
                    title = stringResource(id = R.string.select_unit),
                    onBack = {
                        findNavController().navigateUp()
                    })
            }
        ) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                colorResource(id = R.color.my_background_white),
                                white,
                                white,
                                colorResource(id = R.color.my_background_white),
                            )
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Box(
                    modifier = Modifier
                        .background(white),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each keystroke updates searchText, which recomposes the screen and refilters
                    // the list below.
                    TextInputSearch(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.vertical_10dp))
                            .padding(bottom = dimensionResource(R.dimen.vertical_10dp)),
                        onValueChange = { newValue ->
                            searchText.value = newValue
                        },
                        placeholder = stringResource(id = R.string.search_unit)
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .background(colorResource(id = R.color.my_background_white))
                ) {
                    // One row is drawn for each unit that passes the current filter, labelled with
                    // its name.
                    items(filteredUnits) {
                        // The unit is stored before popBackStack because previousBackStackEntry
                        // would refer to a different entry after the pop. If there is no previous
                        // entry, nothing is stored, but the pop still happens.
                        CustomSelectListItem(title = it.name, modifier = Modifier, onClick = {
                            // Hand the chosen unit back to the previous screen
                            findNavController().previousBackStackEntry?.savedStateHandle?.set("UNIT_OBJECT", it)
                            findNavController().popBackStack()
                        })
                    }
                }
            }
        }
    }
}
