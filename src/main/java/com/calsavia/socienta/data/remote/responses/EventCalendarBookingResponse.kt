/*
 * Exposes one read-only nullable integer result, initialized to null.
 */
package com.calsavia.socienta.data.remote.responses

class EventCalendarBookingResponse {
    val result: Int? = null
}
