package com.calsavia.socienta.data.remote.requests

/**
 * Body of POST /getIssuers; amount is in minor units as a string.
 */
class GetIssuersRequest {
    var community: String? = null
    var accessCode: String? = null
    var merchantIdentifier: String? = null
    var amount: String? = null
    var currency: String? = null
}
