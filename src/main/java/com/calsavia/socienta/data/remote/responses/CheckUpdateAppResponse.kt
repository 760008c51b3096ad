/*
 * Holds the fields of an app-update check, each nullable and defaulting to an empty string.
 */
package com.calsavia.socienta.data.remote.responses

data class CheckUpdateAppResponse(
    val id: String? = "",
    val osType: String? = "",
    val buildNumber: String? = "",
    val release : String? = "",
    var action: String? = "",
    var message :String? = ""
)
