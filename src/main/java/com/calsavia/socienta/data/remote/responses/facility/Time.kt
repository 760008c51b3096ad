package com.calsavia.socienta.data.remote.responses.facility

/**
 * selectDuration sits outside the constructor, so equals, hashCode, copy and toString ignore it.
 */
data class Time(
    val display: String = "",
    val from: String,
    val to: String = "",
    val slots: Int,
    val duration: Int?,
    val maxDuration: Int?
) {
    // Duration picked for this slot; starts out as the slot's duration.
    var selectDuration: Int? = duration
}
