/*
 * Draws the cards of the home sections and of the requests and units screens by passing each item
 * to a shared list-item composable: AnnouncementListItem, EventCalenderListItem, MyUnitListItem,
 * MyRequestListItem or CustomPagerItem. The composables keep no state of their own. Callers pass
 * in the click lambdas, view models, NavController and error state. Taps on details, pay or
 * request buttons go to openPaymentScreen, onRequestV1SeeDetailsClick,
 * openRequestV2SeeDetailsClick or openRequestByButton.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.model.RequestButtonModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.components.AnnouncementListItem
import com.calsavia.socienta.presentation.components.CustomPagerItem
import com.calsavia.socienta.presentation.components.EventCalenderListItem
import com.calsavia.socienta.presentation.components.MyRequestListItem
import com.calsavia.socienta.presentation.components.MyUnitListItem
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.MyDateFormatter

/*
 * One card each of the home sections and of the requests and units screens, drawn as the item
 * content classes beside them draw theirs.
 */

/** An announcement with its date, community and sender; a dot marks one of the newest. */
@Composable
fun AnnouncementsComposable(showNewMsgHint: Boolean, item: AnnouncementModel, onClick: () -> Unit) {
    // A null or blank date gives an empty string, so the !! below is reached only with a non-null
    // date.
    val dateTime = if (item.dateSent.isNullOrBlank()) "" else "on " + MyDateFormatter.changeFormat(
        "dd-MM-yyyy HH:mm",
        item.dateSent!!
    )
    // Each part brings its own leading ", " so the three join into one line; with a date,
    // community "Palm" and sender "Admin" the body reads "on <date>, community: Palm, from:
    // Admin".
    val community = if (item.communityName.isNullOrBlank()) "" else ", community: " + item.communityName
    val from = if (item.from.isNullOrBlank()) "" else ", from: " + item.from
    // The Box lets the unread dot be drawn over the item's top-end corner.
    Box {
        AnnouncementListItem(
            title = item.subject ?: "",
            body = dateTime + community + from,
            modifier = Modifier.fillMaxWidth(),
            onReadMoreClick = onClick
        )
        // The dot is an 8dp circle, inset from the top-end corner by the vertical_10dp dimension.
        if (showNewMsgHint) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(dimensionResource(R.dimen.vertical_10dp))
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(colorResource(R.color.my_primary_10))
            )
        }
    }
}

/**
 * An event card; onBookClick gets the event to book. The card labels its own buttons, so the
 * caller's buttonText and priceFormatted are not shown on it.
 */
@Composable
fun EventCalenderComposable(
    item: EventsCalenderResponse,
    priceFormatted: (Double?) -> String,
    buttonText: () -> String,
    onSeeMoreClick: () -> Unit,
    onBookClick: (EventsCalenderResponse) -> Unit,
) {
    // Only see details and book are wired up; download ticket and cancel booking get empty
    // lambdas, so those buttons do nothing here.
    EventCalenderListItem(
        eventsCalenderResponse = item,
        modifier = Modifier.fillMaxWidth(),
        onSeeDetailsClick = onSeeMoreClick,
        onBookSeatClick = { onBookClick(item) },
        onDownloadTicketClick = {},
        onCancelBookingClick = {}
    )
}

/** A unit card: its details open the units tab and its pay button the payment of the unit. */
@Composable
fun MyUnitComposable(item: UnitResponse, onSeeMoreClick: () -> Unit, onActionClick: () -> Unit) {
    // The download statement button does nothing on this card.
    MyUnitListItem(
        unit = item,
        modifier = Modifier.fillMaxWidth(),
        onClickDetails = onSeeMoreClick,
        onClickDownloadSOA = {},
        onClickPay = onActionClick
    )
}

/** A unit of the units screen; its statement is downloaded, its pay button opens the payment. */
@Composable
fun UnitItem(
    unit: UnitResponse,
    contactUnitsViewModel: MyContactUnitsViewModel,
    navBaseController: NavController,
    errorState: MutableState<String?>,
) {
    // Clearing errorState first removes an earlier error message before the new download starts.
    MyUnitListItem(
        unit = unit,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.vertical_5dp))
            .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp)),
        onClickDetails = {},
        onClickDownloadSOA = {
            errorState.value = null
            contactUnitsViewModel.downloadItem(unit, true)
        },
        onClickPay = { openPaymentScreen(unit, navBaseController) }
    )
}

/** A recent request; see details opens it by its v1 or v2 body. */
@Composable
fun RequestCardItem(request: MyRequestsViewModel.RequestCardV2, width: Float, controller: NavController) {
    // The body, datav1 and datav2 are all nullable, so either version may be missing.
    val v1 = request.requestBody?.datav1
    val v2 = request.requestBody?.datav2
    MyRequestListItem(
        type = request.type,
        refNumber = if (v1?.type == RequestType.VISITOR.newTypeName) {
            // A visitor request prefers its visitor reference and falls back to the general
            // reference number.
            v1.visitorRefNumber ?: v1.referenceNumber
        } else {
            // Other requests use the v1 reference, then the v2 request number, and the empty
            // string when all are null; with no v1 and a v2 number "R-12" the card shows "R-12".
            v1?.referenceNumber ?: v2?.requestNumber
        } ?: "",
        status = request.status,
        modifier = Modifier
            .width((width * 0.85f).dp)
            .padding(top = dimensionResource(R.dimen.vertical_5dp))
            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
        onClickSeeDetails = {
            if (v1 != null) {
                // v1 wins when both bodies are present. Its fields are mapped into a RequestCard
                // with nulls turned into "", and createdOn is reformatted from the ISO UTC pattern
                // to "dd-MMM-yyyy".
                onRequestV1SeeDetailsClick(
                    MyRequestsViewModel.RequestCard(
                        status = v1.status ?: "",
                        unitId = v1.unit ?: "",
                        date = MyDateFormatter.changeFormatFromTo(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            v1.createdOn ?: "",
                            "dd-MMM-yyyy"
                        ),
                        communityId = v1.community ?: "",
                        type = v1.type ?: "",
                        requestBody = v1
                    ),
                    controller
                )
            } else if (v2 != null) {
                // When both bodies are null, tapping see details does nothing.
                openRequestV2SeeDetailsClick(v2, controller)
            }
        },
        onClickEditDraft = {},
        onClickSendDraftRequest = {}
    )
}

/** One request button of the grid, with its "New" badge when marked new; an empty slot keeps its place. */
@Composable
fun GridItem(
    item: RequestButtonModel?,
    modifier: Modifier,
    controller: NavController,
    snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    context: Context,
    viewModel: WelcomeScreenViewModel,
    fragment: WelcomeScreenFragment,
) {
    // apply returns the non-null item, so the Spacer after ?: is drawn only for a null item and
    // keeps that grid cell's space.
    item?.apply {
        Box(modifier.fillMaxSize()) {
            // this@apply hands the button model itself to openRequestByButton, not the Box scope.
            CustomPagerItem(
                title = title,
                icon = icon,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(R.dimen.vertical_5dp)),
                onClick = {
                    openRequestByButton(this@apply, controller, snackBarDataSetter, context, viewModel, fragment)
                }
            )
            // isNewProofOfPayment is a nullable Boolean; only true shows the badge, while null and
            // false hide it.
            if (isNewProofOfPayment == true) {
                // The 16dp-high star sits on the top-end corner above the pager item.
                Image(
                    painter = painterResource(R.drawable.img_new_star_mark),
                    contentDescription = stringResource(R.string._new),
                    modifier = Modifier.align(Alignment.TopEnd).height(16.dp)
                )
            }
        }
    } ?: Spacer(
        modifier
            .fillMaxSize()
            .padding(vertical = dimensionResource(R.dimen.vertical_5dp))
    )
}
