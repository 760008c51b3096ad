/*
 * Carries only the id of a submitted request, which defaults to null.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class SubmitRequestResponse(
     var requestId : String? = null
)
