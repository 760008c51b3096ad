// Stand-in for the com.lannotix.fortpaymentsdk SdkRequest, which no registry here serves: the body of
// a call to the payment service.
package com.lannotix.fortpaymentsdk.domain.model

class SdkRequest(val requestMap: Map<String, Any> = emptyMap())
