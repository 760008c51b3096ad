/*
 * Carries one attachment's metadata, with every value optional.
 */
package com.calsavia.socienta.data.remote.responses

/**
 * Each property defaults to null, so any subset can be supplied.
 */
data class FreshDeskAttachmentModel(
    val id: Long? = null,
    val content_type: String? = null,
    val file_size: Long? = null,
    val name: String? = null,
    val attachment_url: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null
)
