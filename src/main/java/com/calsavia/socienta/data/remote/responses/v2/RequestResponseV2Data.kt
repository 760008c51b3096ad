/*
 * Carries a request's pages and an optional flag for whether terms and conditions were accepted.
 */
package com.calsavia.socienta.data.remote.responses.v2

import com.calsavia.socienta.model.version2.RequestPage

data class RequestResponseV2Data(
     var pages: ArrayList<RequestPage>? = arrayListOf(),
     var termsAndConditionAccepted: Boolean? = null
)
