/*
 * Click handler bound to one request card that opens its details through one of two handlers,
 * chosen by the payload the request body holds. A first-version payload is wrapped in a
 * RequestCard; a second-version payload is passed on as is.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.navigation.NavController

import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.components.onRequestV1SeeDetailsClick
import com.calsavia.socienta.presentation.home.welcome_screen.components.openRequestV2SeeDetailsClick
import com.calsavia.socienta.utils.MyDateFormatter

internal class RequestSeeDetailsClick(
    private val request: MyRequestsViewModel.RequestCardV2,
    private val navBaseController: NavController
) : Function0<Unit> {

    override fun invoke() {
        // The first version wins when both are present. Missing fields become empty strings, and
        // createdOn is reformatted into dd-MMM-yyyy.
        request.requestBody?.datav1?.let {
            onRequestV1SeeDetailsClick(
                MyRequestsViewModel.RequestCard(
                    status = it.status ?: "",
                    unitId = it.unit ?: "",
                    date = MyDateFormatter.changeFormatFromTo(
                        oldFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        date = it.createdOn ?: "",
                        newFormat = "dd-MMM-yyyy"
                    ),
                    communityId = it.community ?: "",
                    type =  it.type ?: "",
                    requestBody = it
                ),
                navBaseController,
            )
            // Because let is inline, this returns from invoke itself and skips the second-version
            // handler.
            return
        }
        // With no request body, or neither payload, nothing happens.
        request.requestBody?.datav2?.let {
            openRequestV2SeeDetailsClick(
                it,
                navBaseController,
            )
        }
    }
}
