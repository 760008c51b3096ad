package com.calsavia.socienta.data.remote.requests

/**
 * Body of PUT /user; profileType is the ProfileType constant name.
 */
class ExpUserRequest {
    var uid: String? = null
    var email: String? = null
    var profileType: String? = null
}
