/*
 * Holds the available requests and the names of v1 request types to disable; both default to empty
 * lists.
 */
package com.calsavia.socienta.data.remote.responses.v2

import com.calsavia.socienta.model.version2.AvailableRequest

data class AvailableRequestsResponse(
    var requests: ArrayList<AvailableRequest>? = arrayListOf<AvailableRequest>(),
    var disableV1RequestTypes: ArrayList<String>? = arrayListOf<String>()
)
