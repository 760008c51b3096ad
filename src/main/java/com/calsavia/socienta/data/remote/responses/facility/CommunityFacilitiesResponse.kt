/*
 * Describes one facility of a community from the remote service, and every field defaults to an
 * empty string.
 */
package com.calsavia.socienta.data.remote.responses.facility

data class CommunityFacilitiesResponse(
    val community: String = "",
    val id: String = "",
    val building: String = "",
    val name: String = "",
    val status: String = "",
    val client: String = "",
    val type: String = "",
    val description: String = ""
)
