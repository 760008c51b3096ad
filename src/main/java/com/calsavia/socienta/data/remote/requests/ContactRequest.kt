/*
 * Carries a contact's name, surname and email, none of them nullable.
 */
package com.calsavia.socienta.data.remote.requests

data class ContactRequest(
    var name: String,
    var surname: String,
    var email: String
)
