/*
 * Draws one request card in a lazy list row, picking the item by index from an untyped list that
 * must hold RequestCardV2 values. The card is three quarters of the screen width and shows the
 * request's type, status and reference number. Tapping see-details runs a RequestSeeDetailsClick
 * built for that item and the base controller.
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

import com.calsavia.socienta.R
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.components.MyNewRequestCard
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel

class MyRequestsItemContent(
    private val items: List<Any>,
    private val screenWidth: Float,
    private val navBaseController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // An item of any other type at this index throws ClassCastException, since the list is
        // typed as List<Any>.
        val item = items[index] as MyRequestsViewModel.RequestCardV2
        // The card is 75% of screenWidth, so 400 gives a 300.dp card; the reference number becomes
        // an empty string when none of the fallbacks is present.
        MyNewRequestCard(
            modifier = Modifier
                .width((screenWidth * 0.75f).dp)
                .padding(top = dimensionResource(R.dimen.vertical_5dp))
                .padding(end = dimensionResource(R.dimen.vertical_10dp)),
            type = item.type,
            refNumber =
            // Visitor requests prefer the visitor reference, others fall back to the v2 request number
            if (item.requestBody?.datav1?.type == RequestType.VISITOR.newTypeName)
                item.requestBody?.datav1?.visitorRefNumber ?: item.requestBody?.datav1?.referenceNumber ?: ""
            else
                item.requestBody?.datav1?.referenceNumber ?:
                item.requestBody?.datav2?.requestNumber ?: "",
            status = item.status,
            onClickSeeDetails = remember(item, navBaseController) {
                // This is remembered per item and controller, so recomposition reuses one callback
                // until either one changes.
                RequestSeeDetailsClick(item, navBaseController)
            }
        )
    }
}
