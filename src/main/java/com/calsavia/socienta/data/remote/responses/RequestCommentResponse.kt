package com.calsavia.socienta.data.remote.responses

import java.io.Serializable

/**
 * Data class representing a comment associated with a request in an API response.
 *
 * @property id Unique identifier for the comment.
 * @property request Unique identifier for the request associated with the comment.
 * @property contact Contact identifier associated with the comment.
 * @property user User identifier associated with the comment.
 * @property commentDate Date when the comment was made.
 * @property commentText Content of the comment.
 */
data class RequestCommentResponse(
    val id: String? = "",
    val request: String? = "",
    val contact: String? = "",
    val user: String? = "",
    val commentDate: String = "",
    var commentText: String = ""
): Serializable
