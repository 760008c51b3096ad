/*
 * Document rules for one document type; uploaded defaults to false, and the other fields default
 * to null.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class DocumentSettings(
    var documentType: String? = null,
    var documentTypeLabel: String? = null,
    var required: Boolean? = null,
    var uploaded: Boolean? = false
)
