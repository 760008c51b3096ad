package com.calsavia.socienta.data.remote.requests

/**
 * Links the short-term documents already uploaded for a move-in request to its unit.
 */
class UploadShortTermsFilesRequest {
    var request: String? = null
    var unit: String? = null
}
