/*
 * Identifies a facility by id, with its community, name and building.
 */
package com.calsavia.socienta.data.remote.responses.facility

data class FacilityDetails(
    val id: String,
    val community: String = "",
    val name: String = "",
    val building: String = ""
)
