package com.calsavia.socienta.data.remote.responses

import java.io.Serializable

/**
 * The unit embedded in a request. Serializable because RequestResponse, which holds it, is.
 */
data class UnitM(
    var id: String? = null,
    var name: String? = null
) : Serializable
