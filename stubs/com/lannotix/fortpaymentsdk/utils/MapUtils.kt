// Stand-in for the com.lannotix.fortpaymentsdk MapUtils, which no registry here serves: turns the
// payment service's response fields into an SdkResponse.
package com.lannotix.fortpaymentsdk.utils

import com.lannotix.fortpaymentsdk.domain.model.SdkResponse

object MapUtils {
    fun collectResponseFromHashMap(map: Map<String, Any>?): SdkResponse = SdkResponse(map.orEmpty())
}
