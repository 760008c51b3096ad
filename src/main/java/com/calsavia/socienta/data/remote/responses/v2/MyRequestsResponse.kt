/*
 * Wraps a mutable request list that defaults to empty but may be set null.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class MyRequestsResponse (
    var requests : ArrayList<RequestResponseModel>? = arrayListOf()
)
