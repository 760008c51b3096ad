/*
 * Holds one file's url, name and upload and document details, and travels between screens as a
 * Parcelable under the "FILE" key.
 */
package com.calsavia.socienta.utils

import android.os.Parcelable
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.version2.ApprovalHistoryItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileModel(
    val url: String,
    val name: String,
    var uuid: String = "",
    var fileSize: String? = null,
    var isReusable: Boolean? = null,
    var document: DocTemplate? = null,
    var uploaded: Boolean = false,
) : Parcelable {
    /**
     * Body properties are left out of equals, copy and parcelling, so they do not survive a
     * bundle.
     */
    var approvalStatus: String? = null
    var rejectReason: String? = null
    var realPath = ""

    var approvalHistory: ArrayList<ApprovalHistoryItem>? = ArrayList<ApprovalHistoryItem>()
}
