/*
 * Names a booking to cancel with a reason; bookingStatus defaults to "confirmed" when omitted.
 */
package com.calsavia.socienta.data.remote.requests

data class CancelEventCalendarBookingRequest(
    val id:String? ,
    val bookingStatus: String? = "confirmed",
    val reasonCancel:String? ,
    val eventCalendar:String?
)
