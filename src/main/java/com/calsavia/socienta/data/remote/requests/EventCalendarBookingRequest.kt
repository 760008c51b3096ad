/*
 * Describes a seat booking for an event calendar, given calendar and seat count.
 */
package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred
import com.calsavia.socienta.utils.PreferenceManager
import java.util.Date

@StabilityInferred(parameters = 0)
data class EventCalendarBookingRequest(
    var eventCalendar:String,
    var seatsNumber:Int,
    ) {
    /**
     * Both body properties are set when an instance is built and are ignored by equals, hashCode
     * and toString.
     */
    var bookDate: String  = Date().toString()
    var contact: String = PreferenceManager.getInstance().getString("CONTACT_ID","")

}
