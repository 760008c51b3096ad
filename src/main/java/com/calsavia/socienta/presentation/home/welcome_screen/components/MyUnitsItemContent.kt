/*
 * Draws the unit at a given lazy-list index as a full-width MyUnitListItem. The pay click calls
 * openPaymentScreen with navBaseController, and the statement download click calls
 * contactUnitsViewModel.downloadItem. Before downloading, the row writes the unit into the shared
 * selectedUnitForDownload state, so any composable reading that state can see which unit was
 * requested.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.NavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.presentation.components.MyUnitListItem
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel

internal class MyUnitsItemContent(
    private val items: List<Any>,
    private val contactUnitsViewModel: MyContactUnitsViewModel,
    private val navBaseController: NavController,
    private val selectedUnitForDownload: MutableState<UnitResponse?>,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // This unchecked cast throws if the item is not a UnitResponse, and the index must be
        // inside items.
        val current = items[index] as UnitResponse
        // The details click is an empty lambda here. Since showDetails is not passed,
        // MyUnitListItem's default applies.
        MyUnitListItem(
            current,
            Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.vertical_5dp))
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp)),
            onClickDetails = {},
            onClickDownloadSOA = {
                selectedUnitForDownload.value = current
                selectedUnitForDownload.value?.let {contactUnitsViewModel.downloadItem(it, true)}
            },
            onClickPay = {
                openPaymentScreen(current, navBaseController)
            },
        )
    }
}
