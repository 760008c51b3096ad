/*
 * Holds the fields of a card tokenization request, but only five of them feed its string form.
 * toString puts access_code, device_id, language, merchant_identifier and service_command into a
 * map, sorts the keys and concatenates each key=value pair. All other fields are left out of that
 * string.
 */
package com.calsavia.socienta.data.remote.requests

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AmazonAuthenticationRequest {
    var access_code: String? = null
    var return_url: String? = "http://localhost:4005/paymentProcessing/tokenizationResponse"
    var service_command: String? = null
    var merchant_identifier: String? = null
    var language: String? = null
    var card_number: String? = null
    var expiry_date: String? = null
    var card_security_code: String? = null
    var isInstallment: Boolean? = null
    var merchant_reference: String? = null
    var signature: String? = null
    var device_id: String? = null
    var sdk_token: String? = null
    var installments: String? = null
    var issuerCode : String? = null

    var amount: String? = null
    var planCode : String? = null
    var currency : String? = null

    // Joins the key=value pairs in key order with no separator
    override fun toString(): String {
        var request : String = ""

        val params = mutableMapOf<String, String?>()

        params["access_code"] = access_code

        params["device_id"] = device_id
        params["language"] = language
        params["merchant_identifier"] = merchant_identifier
        params["service_command"] = service_command

        // Natural string order gives access_code, device_id, language, merchant_identifier,
        // service_command, which here matches the insertion order.
        val sortedParams = params.keys.sortedBy { it }

        for (key in sortedParams) {

            // A null value is written as the text null, so access_code "A" with the rest null
            // yields "access_code=Adevice_id=nulllanguage=null…".
            request += key + "=" + params[key]

        }

        return request
    }
}
