/*
 * Draws the recent-request card at an index as a MyRequestListItem and sends its see-details click
 * to the v1 or v2 detail handler. The card is 85 percent of screenWidth, read as dp.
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
import com.calsavia.socienta.R
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.components.MyRequestListItem
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel
import com.calsavia.socienta.utils.MyDateFormatter

class RecentRequestsItemContent(
    private val items: List<MyRequestsViewModel.RequestCardV2>,
    private val screenWidth: Float,
    private val navBaseController: NavController
) :
    @Composable
    (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {

        // apply puts the card's type, status and requestBody in scope for the arguments below.
        items[index].apply {
            // For width, a screenWidth of 400f gives a card 340dp wide. On click, datav1 data is
            // wrapped in a RequestCard with missing strings set to "", and createdOn is
            // reformatted from the ISO pattern to dd-MMM-yyyy.
            MyRequestListItem(
                type = type,
                // Visitor requests show their visitor reference number when present.
                refNumber = if (requestBody?.datav1?.type == RequestType.VISITOR.newTypeName) {
                    requestBody?.datav1?.visitorRefNumber
                        ?: requestBody?.datav1?.referenceNumber
                } else {
                    requestBody?.datav1?.referenceNumber
                        ?: requestBody?.datav2?.requestNumber
                } ?: "",
                status = status,
                modifier = Modifier
                    .width((screenWidth * 0.85f).dp)
                    .padding(top = dimensionResource(R.dimen.vertical_5dp))
                    .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                onClickSeeDetails = {
                    requestBody?.datav1?.also { data ->
                        onRequestV1SeeDetailsClick(
                            MyRequestsViewModel.RequestCard(
                                status = data.status ?: "",
                                unitId = data.unit ?: "",
                                date = MyDateFormatter.changeFormatFromTo(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    data.createdOn ?: "",
                                    "dd-MMM-yyyy"
                                ),
                                communityId = data.community ?: "",
                                type = data.type ?: "",
                                requestBody = data
                            ),
                            navBaseController
                        )
                    } ?: requestBody?.datav2?.also {
                        // This runs only when datav1 is null, since also returns non-null data and
                        // the elvis stops there. If both are null, the click does nothing.
                        openRequestV2SeeDetailsClick(
                            requestV2 = it,
                            navBaseController = navBaseController
                        )
                    }
                },
                onClickEditDraft = {

                },
                onClickSendDraftRequest = {

                }
            )
        }
    }
}
