/*
 * Wraps a payload with an optional community; the payload starts as a fresh default instance.
 */
package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class GenerateSignatureRequest {
    var community : String? = null
    var payload=AmazonAuthenticationRequest()
}
