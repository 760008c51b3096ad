/*
 * Holds a user record whose fields are all nullable and mutable, with both flags defaulting to
 * false.
 */
package com.calsavia.socienta.data.remote.responses

data class ExpUserResponse(
    var id: String? = null,
    var email: String? = null,
    var password: String? = null,
    var isAdmin: Boolean? = false,
    var isApproved: Boolean? = false,
    var contact: String? = null,
    var profileType: String? = null,
    var uid: String? = null
)
