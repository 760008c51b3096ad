package com.calsavia.socienta.data.remote.requests

/**
 * Asks the server to send a one-time code to email.
 */
data class VerifyRequest(
    var email: String
)
