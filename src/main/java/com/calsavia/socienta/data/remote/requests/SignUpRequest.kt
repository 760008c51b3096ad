/*
 * Sign-up credentials; both fields start empty until the caller fills them.
 */
package com.calsavia.socienta.data.remote.requests

class SignUpRequest {
    var email: String = ""
    var password: String = ""
}
