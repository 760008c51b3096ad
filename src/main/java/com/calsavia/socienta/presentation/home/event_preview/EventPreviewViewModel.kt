/*
 * Holds the state for one event calendar entry, its seat count, booking and cancelling it. item
 * starts as a placeholder and is replaced through its public setter. currentBookedSeats is moved
 * by the seat buttons, copied into item.bookedSeatsNumber and posted through changedBookedSeats.
 * Submit and cancel launch coroutines in the injected context and post Loading and then the
 * repository result as one-shot Event wrappers. LiveData value assignments throw off the main
 * thread, so that context must run on it.
 */
package com.calsavia.socienta.presentation.home.event_preview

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
import com.calsavia.socienta.utils.MyDateFormatter
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventPreviewViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) : ViewModel(), CoroutineScope {


    var item: EventsCalenderResponse
    var currentBookedSeats: Int = 1
        private set
    val response: MutableLiveData<Event<Resource<EventCalendarBookingResponse>>> = MutableLiveData()
    val actions: MutableLiveData<Event<EventPreviewActions>> = MutableLiveData()

    /**
     * Starts at Event(1) to match currentBookedSeats, so the view can show 1 before any click.
     */
    val changedBookedSeats: MutableLiveData<Event<Int>> = MutableLiveData(Event(1))
    val cancelEventCalendarBooking: MutableLiveData<Event<Resource<CancelEventBooking>>> =
        MutableLiveData()


    init {
        // Sample event used as the initial value
        item = EventsCalenderResponse(
            "1",
            "11-Jun-2021",
            MyDateFormatter.getStringDate(Date()),
            "2",
            "Xavier",
            "<p> test </p>",
            "Title",
            "LOCATION",
            4,
            bookedSeatsNumber = 2,
            imageURL = "url",
            endsAt = MyDateFormatter.getStringDate(Date()),
            startsAt = MyDateFormatter.getStringDate(Date()),
            bookDate = MyDateFormatter.getStringDate(Date())
        )

    }

    fun onAddSeatsClicked() {
        // A null maxSeats counts as 0 and blocks every increase. With maxSeats 4, a count of 3
        // becomes 4, and later clicks do nothing.
        if ((item.maxSeats ?: 0) > currentBookedSeats) {
            currentBookedSeats += 1
            item.bookedSeatsNumber = currentBookedSeats
            changedBookedSeats.value = Event(currentBookedSeats)
        }

    }

    fun onDecreaseSeatsClicked() {
        // The lower bound is 1, so the buttons never bring the count to zero.
        if (currentBookedSeats > 1) {
            currentBookedSeats -= 1
            item.bookedSeatsNumber = currentBookedSeats
            changedBookedSeats.value = Event(currentBookedSeats)
        }
    }

    fun onSubmitClicked() {
        // The seat methods keep the count at 1 or more, so this branch only guards against other
        // values.
        if (currentBookedSeats <= 0) {
            actions.value = Event(EventPreviewActions.EMPTY_SEATS)
            return
        }
        launch {
            // When eventCalendarId is null, nothing is posted: no Loading state and no request.
            item.eventCalendarId?.let {
                response.value = Event(Resource.Loading())
                val result = dataRepository.eventCalendarBooking(
                    EventCalendarBookingRequest(
                        eventCalendar = it,
                        seatsNumber = currentBookedSeats
                    )
                )
                // Each branch wraps the result in a new Event. The casts assume the repository
                // returned these types.
                when (result) {
                    is Resource.DataError -> response.value =
                        Event(Resource.DataError(result.response as ErrorManager))
                    is Resource.Exception -> response.value =
                        Event(Resource.Exception(result.response.toString()))
                    is Resource.Loading -> response.value = Event(Resource.Loading())
                    is Resource.Success -> response.value =
                        Event(Resource.Success(result.response as EventCalendarBookingResponse))
                }
            }
        }

    }

    fun onCancelClicked() {
        actions.value = Event(EventPreviewActions.CANCEL_CLICKED)
    }

    /**
     * The request is built from item's current fields, so reasonCancel and the booking id must be
     * set on item before this call.
     */
    fun cancelRequest() {
        launch {
            cancelEventCalendarBooking.value = Event(Resource.Loading())
            val result = dataRepository.cancelEventCalendarBooking(
                CancelEventCalendarBookingRequest(
                    id = item.eventCalendarBookingId,
                    bookingStatus = item.bookingStatus,
                    reasonCancel = item.reasonCancel,
                    eventCalendar = item.eventCalendarId
                )
            )
            // Unlike submit, the result is posted as returned, without rewrapping each case.
            cancelEventCalendarBooking.value = Event(result)
        }
    }
}
