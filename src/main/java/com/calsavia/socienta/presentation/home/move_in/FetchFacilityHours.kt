/*
 * Loads the opening hours of the facility booked for a move-in and publishes each stage of the
 * request on fetchingFacilityHours as a one-shot Event. It publishes Loading first, then re-wraps
 * the repository result as Success, DataError or Exception.
 */
package com.calsavia.socienta.presentation.home.move_in

import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.utils.MyDateFormatter

internal suspend fun MoveInViewModel.fetchFacilityHours(
    model: MoveInModel
) {
    // Returns without publishing anything when there is no booking or the booking has no facility
    // id, so observers never see Loading in that case.
    val bookingModel = model.bookingModel ?: return
    val facilityId = bookingModel.facilityId ?: return
    fetchingFacilityHours.value = Event(Resource.Loading())
    // Reformats the day of the move-in text ("dd-MMM-yyyy[ HH:mm]": the time is picked after the day)
    // into the ISO-style timestamp pattern passed to the hours request.
    val date = MyDateFormatter.changeFormatFromTo(
        "dd-MMM-yyyy",
        model.moveInDate,
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    )
    when (val response = dataRepository.facilitiesHours(facilityId, date)) {
        is Resource.Success -> {
            // The success payload is taken as a list of Time entries and handed on unchanged.
            val facilitiesAvailability = response.response as ArrayList<Time>
            fetchingFacilityHours.value = Event(Resource.Success(facilitiesAvailability))
        }
        is Resource.Loading -> fetchingFacilityHours.value = Event(Resource.Loading())
        is Resource.DataError -> {
            val error = response.response as ErrorManager
            fetchingFacilityHours.value = Event(Resource.DataError(error))
        }
        is Resource.Exception -> {
            // Exception results are passed on only as their string form.
            val error = response.response.toString()
            fetchingFacilityHours.value = Event(Resource.Exception(error))
        }
    }
}
