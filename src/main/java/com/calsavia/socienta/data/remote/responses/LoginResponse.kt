package com.calsavia.socienta.data.remote.responses

/**
 * jwt is the session token; contact is the signed-in user's contact record.
 */
data class LoginResponse(
    val jwt: String?,
    val contact: ExpoContactResponse?
)
