/*
 * Loads the opening hours of the booked facility for the chosen move-out day. It publishes each
 * state to the view model's fetchingFacilityHours as a one-shot Event: Loading first, then the
 * repository's outcome mapped case by case. It runs with the view model as receiver and, being
 * suspend, must be called from a coroutine.
 */
package com.calsavia.socienta.presentation.home.move_out

import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.utils.MyDateFormatter

//region Update facility hours
internal suspend fun updateFacilityHoursJob(model: MoveOutModel, viewModel: MoveOutViewModel): kotlin.Unit = with(viewModel) {
    // With no booking or no facility id, nothing is posted, so observers keep whatever state they
    // last saw.
    val facilityId = model.bookingModel?.facilityId ?: return
    fetchingFacilityHours.value = Event(Resource.Loading())
    // Converts the day of the form's "dd-MMM-yyyy[ HH:mm]" text (the time is picked after the day) into the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" form
    // sent with the request.
    val fromDate = MyDateFormatter.changeFormatFromTo(
        "dd-MMM-yyyy",
        model.moveOutDate,
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    )
    // Each of the four Resource variants is rewrapped in a fresh Event, so observers consume every
    // outcome once.
    when (val result = dataRepository.facilitiesHours(facilityId, fromDate)) {
        is Resource.Success -> {
            @Suppress("UNCHECKED_CAST")
            fetchingFacilityHours.value = Event(Resource.Success(result.response as ArrayList<Time>))
        }
        is Resource.Loading -> {
            fetchingFacilityHours.value = Event(Resource.Loading())
        }
        is Resource.DataError -> {
            // An error response is passed on as an ErrorManager, which observers can use to show
            // the failure.
            fetchingFacilityHours.value = Event(Resource.DataError(result.response as ErrorManager))
        }
        is Resource.Exception -> {
            // Only the response's text is kept. A null response becomes the string "null".
            fetchingFacilityHours.value = Event(Resource.Exception(result.response.toString()))
        }
    }
}
//endregion
