/*
 * Holds one comment on a request and builds a RequestCommentRequest from it to send. Each read of
 * requestCommentRequest makes a fresh object that copies the request, text and reference fields.
 * The user, commentDate and id fields are not carried over.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.internal.StabilityInferred
import com.calsavia.socienta.data.remote.requests.RequestCommentRequest
import com.calsavia.socienta.utils.PreferenceManager

@StabilityInferred(parameters = 0)
data class RequestCommentModel(
    var id: String? = "",
    var request: String? = "",
    var refType: String? = "",
    var refId: String? = "",
    var contact: String = "",
    var commentText: String = "",
    private var user: String = "",
    var commentDate: String = "",
) {
    // The contact is taken from the stored preferences, not from this model
    val requestCommentRequest get() = RequestCommentRequest().apply {
        // The nullable request, refType and refId values are copied as they are, so null here
        // stays null in the outgoing object.
        request = this@RequestCommentModel.request
        contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        commentText = this@RequestCommentModel.commentText
        refType = this@RequestCommentModel.refType
        refId= this@RequestCommentModel.refId
    }
}
