/*
 * Holds the state behind the event calendar screen and runs its network actions through the
 * repository. Booking a seat, loading the list, downloading a ticket and cancelling a booking each
 * have their own LiveData. Each action first posts Loading and then posts the repository result,
 * wrapped in Event. The coroutines run on the injected context, so setting LiveData values
 * directly needs that context to dispatch on the main thread. The events StateFlow is separate and
 * changes only when a caller passes a list to updateEventsList.
 */
package com.calsavia.socienta.presentation.home.event_calender

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.CancelEventCalendarBookingRequest
import com.calsavia.socienta.data.remote.requests.EventCalendarBookingRequest
import com.calsavia.socienta.data.remote.responses.CancelEventBooking
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event

import java.io.File

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EventCalenderViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    /**
     * Starts at tab 0; nothing in this class reads or changes it.
     */
    val selectedTab = mutableIntStateOf(0)

    val responseBookEventCalenderSeat = MutableLiveData<Event<Resource<EventCalendarBookingResponse>>>()

    // State for events list managed by ViewModel
    private val _eventsListState = MutableStateFlow<ArrayList<EventsCalenderResponse>>(arrayListOf())
    /**
     * This is a read-only view of the events list, and getEventCalender does not change it.
     */
    val eventsListState: StateFlow<ArrayList<EventsCalenderResponse>> = _eventsListState




    /**
     * Update the events list state
     */
    fun updateEventsList(events: ArrayList<EventsCalenderResponse>) {
        // StateFlow compares values with equals, and ArrayList equals compares contents, so a list
        // equal to the current one emits nothing.
        _eventsListState.value = events
    }

    val eventCalenderResponse = MutableLiveData<Event<Resource<ArrayList<EventsCalenderResponse>>>>()
    val downloadTicketResponse = MutableLiveData<Event<Resource<File>>>()
    val cancelEventCalendarBooking = MutableLiveData<Event<Resource<CancelEventBooking>>>()

    /**
     * Returns without posting anything when a guard fails, so observers see no Loading state or
     * error.
     */
    fun bookEventCalenderSeat(event: EventsCalenderResponse) {
        val eventCalendarId = event.eventCalendarId
        if (eventCalendarId.isNullOrBlank()) return
        // A null seat count counts as 0, so an event with null or 0 seats is never sent, while 1
        // seat goes ahead.
        val remainingSeats = event.remainingSeatsNumber ?: 0
        if (remainingSeats <= 0) return

        launch {
            // Posted before the suspend call, so observers can show progress until the result
            // replaces it.
            responseBookEventCalenderSeat.value = Event(Resource.Loading())
            // Re-wrap the repository result into a typed resource for observers
            when (val resource = dataRepository.eventCalendarBooking(EventCalendarBookingRequest(eventCalendarId, 1))) {
                is Resource.Success -> responseBookEventCalenderSeat.value =
                    Event(Resource.Success(resource.response as EventCalendarBookingResponse))
                is Resource.Loading -> responseBookEventCalenderSeat.value = Event(Resource.Loading())
                is Resource.DataError -> responseBookEventCalenderSeat.value =
                    Event(Resource.DataError(resource.response as ErrorManager))
                is Resource.Exception -> responseBookEventCalenderSeat.value =
                    Event(Resource.Exception(resource.response.toString()))
            }
        }
    }

    fun getEventCalender() {
        launch {
            eventCalenderResponse.value = Event(Resource.Loading())
            // Unlike booking, this passes the repository Resource through unchanged.
            eventCalenderResponse.value = Event(dataRepository.getEventsListByCommunity())
        }
    }

    fun downloadTicket(event: EventsCalenderResponse) {
        launch {
            downloadTicketResponse.value = Event(Resource.Loading())
            downloadTicketResponse.value = Event(dataRepository.downloadEventCalenderTicket(event))
        }
    }

    fun cancelEventCalendarBooking(event: EventsCalenderResponse, reason: String) {
        launch {
            cancelEventCalendarBooking.value = Event(Resource.Loading())
            // The request takes the booking id, status, reason and calendar id from the event,
            // with no blank or null checks like those in booking.
            cancelEventCalendarBooking.value = Event(dataRepository.cancelEventCalendarBooking(
                CancelEventCalendarBookingRequest(event.eventCalendarBookingId, event.bookingStatus, reason, event.eventCalendarId)))
        }
    }
}
