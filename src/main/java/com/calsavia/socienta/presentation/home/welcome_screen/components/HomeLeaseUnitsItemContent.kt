/*
 * Draws one row of a lazy list of lease units. It casts the item at the given index to
 * UnitResponse and shows it with MyUnitListItem at a fixed width, with details shown. Its click
 * actions are built from the two navigation controllers and the current unit.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.presentation.components.MyUnitListItem

internal class HomeLeaseUnitsItemContent(
    private val items: List<Any>,
    private val screenWidth: Float,
    private val navHostController: NavHostController,
    private val navBaseController: NavController,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // This cast throws ClassCastException if the item is not a UnitResponse, and the index
        // must lie within items.
        val current = items[index] as UnitResponse
        // For example, a screenWidth of 400 gives a row width of 400 * 0.85 = 340 dp, with padding
        // added above and at the end.
        MyUnitListItem(
            current,
            Modifier
                .width((screenWidth * 0.85f).dp)
                .padding(top = dimensionResource(id = R.dimen.vertical_5dp))
                .padding(end = dimensionResource(id = R.dimen.vertical_10dp)),
            showDetails = true,
            onClickDetails = MyUnitsNavigateAction(navHostController),
            onClickDownloadSOA = MyUnitsNoOpAction,
            onClickPay = MyUnitsOpenPaymentAction(current, navBaseController),
        )
    }
}
