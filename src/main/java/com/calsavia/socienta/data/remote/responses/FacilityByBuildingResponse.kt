/*
 * Holds one immutable facility record where every field is nullable and the three limits are
 * integers.
 */
package com.calsavia.socienta.data.remote.responses

data class FacilityByBuildingResponse(
    val id: String?,
    val community: String?,
    val name: String?,
    val client: String?,
    val building: String?,
    val description: String?,
    val maxBookings: Int?,
    val timeGranularity: Int?,
    val maxDuration: Int?,
    val type: String?
)
