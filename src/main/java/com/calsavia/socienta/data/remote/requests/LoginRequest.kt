/*
 * Holds the email and password, both required, for a login call.
 */
package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LoginRequest(
    var email: String,
    var password: String
)
