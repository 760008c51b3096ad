/*
 * Carries a request's type, number and version, with payload slots datav1 (RequestResponse) and
 * datav2 (RequestResponseV2).
 */
package com.calsavia.socienta.data.remote.responses.v2

import com.calsavia.socienta.data.remote.responses.RequestResponse

data class RequestResponseModel(
    var type: String? = null,
    var requestNumber: String? = null,
    var version: String? = null,
    var datav1: RequestResponse? = null,
    var datav2: RequestResponseV2? = null
)
