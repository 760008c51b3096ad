/*
 * Holds optional payment-authentication parameters, and all five default to null, so a caller may
 * pass any subset.
 */
package com.calsavia.socienta.data.remote.requests

class PaymentAuthenticationRequest (
    var community: String? = null,
    var deviceId: String? = null,
    var unit: String? = null,
    var merchantReference: String? = null,
    var customerEmail: String? = null
    )
{
}
