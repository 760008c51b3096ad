/*
 * Shows a searchable, full-screen list of a field's option values and reports the tapped option
 * through a callback. When the field key is "unit", a tab row switches the source list between the
 * view model's my-units and other-units subsets, using selectedTab state held in that view model.
 * Any other field uses the settings' values unchanged. A remembered query then narrows the list.
 */
package com.calsavia.socienta.presentation.components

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.presentation.components.input_field.TextInputSearch
import com.calsavia.socienta.presentation.home.dynamic_request.DynamicRequestViewModel
import com.calsavia.socienta.ui.theme.white

/**
 * Rebuilds the list on every recomposition from settings, tab index and query; it does not
 * navigate after a selection, leaving that to onSelectOption.
 */
@Composable
fun SelectOptionFromItemValues(
    settings: PageSectionFieldSettings?,
    controller: NavHostController?,
    modifier: Modifier = Modifier,
    onSelectOption: (PageSectionFieldOption) -> Unit,
    model: DynamicRequestViewModel = hiltViewModel()
) {

    // A null settings makes this false, so the !! calls below run only when settings is non-null.
    val isPropertiesField = settings?.fieldKey == "unit"

    val tabs = listOf("My Units", "Other units")

    // Shared with CustomTabs below, so tapping a tab changes this index and recomposes the list;
    // index 0 is "My Units" and 1 is "Other units".
    val selectedTab = model.selectedTab

    // Unit fields are split into "my" and "other" units by the selected tab
    val myUnits = if (isPropertiesField && selectedTab.intValue == 0) {
        model.getMyUnits(settings!!.values)
    } else if (isPropertiesField && selectedTab.intValue == 1) {
        model.getOtherUnits(settings!!.values)
    } else {
        // Also reached by a unit field whose tab index is neither 0 nor 1, which then shows all
        // values; null settings gives an empty list.
        settings?.values ?: arrayListOf()
    }

    val searchState = remember {
        // The query starts empty, which shows the whole list, and is held with remember, so it
        // resets when this composable leaves the composition.
        mutableStateOf("")
    }

    // Options without a label always stay in the list
    val filteredUnits = if (searchState.value.isBlank()) myUnits else myUnits.filter {
        // Both sides are lowercased, so the query "a1" matches the label "Block A1".
        it.label?.lowercase()?.contains(searchState.value.lowercase()) ?: true
    }


    Scaffold (topBar = {
        if (controller != null) {
            // Without a controller there is no toolbar and no back action.
            CustomToolbar(title = settings?.label ?: "Select Option", onBack = {
                controller.navigateUp()
            })
        }
    }){
        Column(
            modifier = modifier
                .padding(it)
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(colorResource(id = R.color.my_background_white), white, white, colorResource(id = R.color.my_background_white)))),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if(isPropertiesField)  CustomTabs(
                tabTitles = tabs,
                selectedTab = selectedTab
            )
            Box (modifier = Modifier.background(white),
                contentAlignment = Alignment.TopStart,
            ) {

                TextInputSearch(modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp))
                    .padding(bottom = dimensionResource(id = R.dimen.vertical_10dp)), placeholder = stringResource(R.string.search_for) + " ${settings?.label ?: "option"}", onValueChange = {
                    searchState.value = it
                })
            }
            // When nothing matches, nothing is drawn below the search box.
            if(filteredUnits.isNotEmpty()) LazyColumn(
                modifier = Modifier,
                content = {
                    items(filteredUnits){ option ->
                        CustomSelectListItem(title = option.label ?: "", modifier = Modifier) {
                            // The whole option object is passed back, not only its label.
                            onSelectOption(option)
                        }
                    }
                },
            )
        }
    }

}
