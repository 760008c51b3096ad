/*
 * Draws one unit card in a lazy list row, casting the item at the given index to UnitResponse.
 * Details go to the my-units screen, the statement download does nothing, and pay opens the
 * payment flow for that unit.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.presentation.components.MyNewUnitCard

class MyUnitsItemContent(
    private val items: List<Any>,
    private val screenWidth: Float,
    private val navHostController: NavHostController,
    private val navBaseController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An item that is not a UnitResponse throws ClassCastException here.
        val item = items[index] as UnitResponse
        // The width is 75% of screenWidth, so 360 gives 270.dp.
        MyNewUnitCard(
            unit = item,
            modifier = Modifier
                .width((screenWidth * 0.75f).dp)
                .padding(top = dimensionResource(R.dimen.vertical_5dp))
                .padding(end = dimensionResource(R.dimen.vertical_10dp)),
            showDetails = true,
            onClickDetails = remember(navHostController) {
                // This is keyed only on the host controller, because the details target is the
                // same for every unit.
                NavigateToMyUnits(navHostController)
            },
            onClickDownloadSOA = EmptyAction,
            onClickPay = remember(item, navBaseController) {
                // This is keyed on the item as well, so each card pays for its own unit.
                OpenPaymentAction(item, navBaseController)
            }
        )
    }
}
