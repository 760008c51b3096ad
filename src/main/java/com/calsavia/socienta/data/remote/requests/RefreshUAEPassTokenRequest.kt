/*
 * Builds the token-refresh body, where only refresh_token has no default.
 */
package com.calsavia.socienta.data.remote.requests

data class RefreshUAEPassTokenRequest(
    val realm: String = "duasatu",
    val refresh_token: String,
    val grant_type: String = "refresh_token",
    val client_id: String = "uaepass"
) {
    /**
     * Lets a caller pass just the token while the other three fields keep their defaults.
     */
    constructor(refreshToken: String) : this(refresh_token = refreshToken)
}
