/*
 * Mutable request body whose payment fields are all nullable, while system and version default to
 * fixed strings.
 */
package com.calsavia.socienta.data.remote.requests

class SavePaymentResponseRequest (
    var responseObject : String? = null,
    var community : String? = null,
    var unit : String? = null,
    var merchantReference : String? = null,
    var customerEmail : String? = null,
    var deviceId : String? = null,
    var system : String = "Android",
    var version : String = "405"
)
