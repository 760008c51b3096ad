/*
 * Pairs token details with user details, and either part may be null.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class LoginUAEPassResponse(
    val tokenDetails: TokenDetails?,
    val userDetails: UserDetails?
)
