package com.calsavia.socienta.data.remote.responses

/**
 * Id of the record a create or update call stored.
 */
data class IdResponse(
    val id: String
)
