/*
 * Describes one facility booking from the remote service, including its date and hour range.
 */
package com.calsavia.socienta.data.remote.responses.facility

import com.google.gson.JsonObject

/**
 * Only id, name and facilityDetails have no defaults, and status and client may also be null.
 */
data class BookingsResponse(
    val community: String = "",
    val id: String,
    val name: String,
    val date: String = "",
    val facility: String = "",
    val description: String = "",
    val contact: String = "",
    val startHour: String = "",
    val endHour: String = "",
    val bookingNumber: String = "",
    val status: String? = "",
    val client: String? = "",
    val facilityDetails: JsonObject
)
