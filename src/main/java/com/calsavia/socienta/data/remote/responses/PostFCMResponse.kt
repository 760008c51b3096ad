package com.calsavia.socienta.data.remote.responses

/**
 * Response data class for posting Firebase Cloud Messaging (FCM) token.
 *
 * @property token The token associated with the FCM posting.
 */
class PostFCMResponse {
    /**
     * Stays null until assigned, so callers must handle a missing token.
     */
    var token: String? = null
}
