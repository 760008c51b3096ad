package com.calsavia.socienta.data.remote.responses

/**
 * result holds the id the server gave the new comment.
 */
data class CommentIdResponse(
    val result: String?
)
