/*
 * Nullable data holder for one uploaded file record from a remote response.
 */
package com.calsavia.socienta.data.remote.responses

/**
 * When no value is passed, refType and refId become empty strings and the last six fields become
 * null.
 */
data class UploadFileResponse(
    var id: String?,

    var name: String?,

    var type: String?,

    var created_at: String?,

    var fullPath: String?,

    var url: String?,

    var contentType: String?,

    val position: String?,

    var reference: String?,

    var refType: String? = "",

    var refId: String? = "",

    var upload_date: String?,

    val uploadedBy: String?,

    val client: String?,

    val approvalStatus: String? = null,

    val rejectReason: String? = null,

    val isCurrent: Boolean? = null,
    val isRequired: Boolean? = null,
    val expiryDate: String? = null,
    val status: String? = null,

)
