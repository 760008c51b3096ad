/*
 * Mutable holder for a booking's facility, contact, date, start and end hour, community and
 * status, all nullable.
 */
package com.calsavia.socienta.data.remote.requests

class BookingRequest {
    var facility: String? = null
    var contact: String? = null
    var date: String? = null
    var startHour: String? = null
    var endHour: String? = null
    var community: String? = null
    var status: String? = null
}
