/*
 * Turns one home-screen item each, an announcement, a calendar event, a request or a unit, into
 * its card, and gives every card the shared homeRowItem modifier for width and spacing. Click
 * handlers are built inside remember, keyed on the item and on the controller or view model they
 * use. A card therefore keeps the same handler object across recompositions until one of those
 * inputs changes. Actions that do nothing are passed as shared objects rather than remembered.
 * Event details use navParentController, seat booking uses the view model, unit details use
 * navHostController, and request details and payment use navBaseController.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.components.MyNewAnnouncementCard
import com.calsavia.socienta.presentation.components.MyNewCalendarCard
import com.calsavia.socienta.presentation.components.MyNewRequestCard
import com.calsavia.socienta.presentation.components.MyNewUnitCard
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.MyDateFormatter

/*
 * The cards of the new home screen rows, each three quarters of screenWidth (dp) wide, drawn as
 * the item content classes beside them draw theirs.
 */

private fun Modifier.homeRowItem(screenWidth: Float, top: Dp, end: Dp) =
    width((screenWidth * 0.75f).dp).padding(top = top).padding(end = end)

@Composable
fun AnnouncementsItem(item: AnnouncementModel, screenWidth: Float) {
    // A backend timestamp is rewritten in the device time zone: "2021-06-11T06:30:00.000Z" on a
    // device at UTC+4 gives "on 11-06-2021 10:30". Text that is not in the backend format is shown
    // after "on " as it came.
    val date = if (item.dateSent.isNullOrBlank()) "" else "on " + MyDateFormatter.changeFormat("dd-MM-yyyy HH:mm", item.dateSent!!)
    // Community and sender each add a ", label: value" part only when present, so a missing part
    // drops out of the line without leaving an empty label.
    val community = if (item.communityName.isNullOrBlank()) "" else ", community: " + item.communityName
    val from = if (item.from.isNullOrBlank()) "" else ", from: " + item.from
    // A missing subject shows as an empty title.
    MyNewAnnouncementCard(
        title = item.subject ?: "",
        date = date + community + from,
        modifier = Modifier.homeRowItem(
            screenWidth, dimensionResource(R.dimen.vertical_5dp), dimensionResource(R.dimen.vertical_10dp)
        )
    )
}

@Composable
fun EventCalenderItem(
    item: EventsCalenderResponse,
    screenWidth: Float,
    navParentController: NavHostController,
    parentViewModel: WelcomeScreenViewModel,
) {
    MyNewCalendarCard(
        eventsCalenderResponse = item,
        modifier = Modifier.homeRowItem(
            screenWidth, dimensionResource(R.dimen.vertical_5dp), dimensionResource(R.dimen.vertical_10dp)
        ),
        onSeeDetailsClick = remember(item, navParentController) { EventCalenderPreviewClick(navParentController, item) },
        onBookSeatClick = remember(item, parentViewModel) { BookEventCalenderSeatClick(parentViewModel, item) },
        onDownloadTicketClick = EventCalenderEmptyAction3,
        onCancelBookingClick = EventCalenderEmptyAction4
    )
}

@Composable
fun MyRequestsItem(request: MyRequestsViewModel.RequestCardV2, screenWidth: Float, navBaseController: NavController) {
    // With no request body, both v1 and v2 are null and the reference number falls through to an
    // empty string.
    val v1 = request.requestBody?.datav1
    MyNewRequestCard(
        modifier = Modifier.homeRowItem(
            screenWidth, dimensionResource(R.dimen.vertical_5dp), dimensionResource(R.dimen.vertical_10dp)
        ),
        type = request.type,
        // Visitor requests prefer the visitor reference, others fall back to the v2 request number
        refNumber = if (v1?.type == RequestType.VISITOR.newTypeName)
            v1.visitorRefNumber ?: v1.referenceNumber ?: ""
        else
            v1?.referenceNumber ?: request.requestBody?.datav2?.requestNumber ?: "",
        status = request.status,
        onClickSeeDetails = remember(request, navBaseController) { RequestSeeDetailsClick(request, navBaseController) }
    )
}

@Composable
fun MyUnitsItem(
    item: UnitResponse,
    screenWidth: Float,
    navHostController: NavHostController,
    navBaseController: NavController,
) {
    // The details handler does not depend on the unit, so only the controller keys it; the pay
    // handler carries the unit.
    MyNewUnitCard(
        unit = item,
        modifier = Modifier.homeRowItem(
            screenWidth, dimensionResource(R.dimen.vertical_5dp), dimensionResource(R.dimen.vertical_10dp)
        ),
        showDetails = true,
        onClickDetails = remember(navHostController) { NavigateToMyUnits(navHostController) },
        onClickDownloadSOA = EmptyAction,
        onClickPay = remember(item, navBaseController) { OpenPaymentAction(item, navBaseController) }
    )
}
