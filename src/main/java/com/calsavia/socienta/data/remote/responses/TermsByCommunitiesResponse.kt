/*
 * Wraps one nullable body string, so callers must handle a missing body.
 */
package com.calsavia.socienta.data.remote.responses

data class  TermsByCommunitiesResponse(
    val body: String?,
)
