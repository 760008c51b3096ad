package com.calsavia.socienta.data.remote.requests

/**
 * A comment on a request (request) or on another referenced item (refType and refId).
 */
class RequestCommentRequest {
    var request: String? = null
    var refType: String? = null
    var refId: String? = null
    var contact: String? = null
    var commentText: String = ""
}
