// Stand-in for the com.lannotix.fortpaymentsdk SdkResponse, which no registry here serves: the answer
// of the payment service, as its response fields.
package com.lannotix.fortpaymentsdk.domain.model

data class SdkResponse(val responseMap: Map<String, Any> = emptyMap())
