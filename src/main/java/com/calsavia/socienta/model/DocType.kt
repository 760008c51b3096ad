/*
 * Describes one document kind by type code and label; all properties have defaults, and
 * Serializable lets instances pass through Java serialization.
 */
package com.calsavia.socienta.model

import java.io.Serializable

data class DocType(
    val type: String = "",
    val label: String = "",
    private val onlyForTenants: Boolean? = false,
    private val onlyForLandlords: Boolean? = false,
    val required: Boolean? = false,
    private val isShortTerm: Boolean? = false,
    private val onlyShortTerm: Boolean? = false,
    val refType: String? = null,
    val requestSubType: String? = null
):Serializable
