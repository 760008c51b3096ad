/*
 * Carries client id, realm and refresh token for logout; all are required.
 */
package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class LogoutFromUAEPassRequest(
    val client_id: String,
    val realm: String,
    val refresh_token: String
)
