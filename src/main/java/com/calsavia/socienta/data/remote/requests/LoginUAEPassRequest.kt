package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Only redirect_uri may be null; every other field but realm must be supplied.
 */
@StabilityInferred(parameters = 1)
data class LoginUAEPassRequest(
    val client_id: String,
    val code: String,
    val grant_type: String,
    val client_secret: String,
    val realm: String = "duasatu",
    val redirect_uri: String?
)
