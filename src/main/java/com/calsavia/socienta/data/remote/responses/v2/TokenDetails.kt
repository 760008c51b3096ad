/*
 * Groups token strings and their lifetimes; every field is nullable and read-only, and none has a
 * default.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class TokenDetails(
    val access_token: String?,
    val expires_in: Int?,
    val id_token: String?,
    val refresh_expires_in: Int?,
    val refresh_token: String?,
    val scope: String?,
    val session_state: String?,
    val token_type: String?
)
