package com.calsavia.socienta.data.remote.responses

/**
 * The contact created by POST /contactPartial.
 */
data class ContactResponse(
    val id: String?,
    val name: String?,
    val surname: String?
)
