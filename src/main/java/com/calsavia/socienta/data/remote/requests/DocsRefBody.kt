/*
 * Pairs a reference type with a reference id, both required strings.
 */
package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DocsRefBody(
    val refType:String,
    val refId:String,
)
