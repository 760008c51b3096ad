/*
 * Carries one nullable, mutable document id string that is null by default.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class UploadDocumentResponse(
    var documentId: String? = null
)
