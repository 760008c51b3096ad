/*
 * Maps stored request data into other shapes. toDto turns a DynamicRequestModel into a
 * DynamicRequestDto, and toFileModel turns a RequestDocumentV2 into a FileModel marked as
 * uploaded. On the FileModel path, every null text value is replaced by an empty string.
 */
package com.calsavia.socienta.model.version2

import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.utils.FileModel

fun DynamicRequestModel.toDto(): DynamicRequestDto {
    return DynamicRequestDto(
        requestType = requestType,
        propertyGroupId = propertyGroupId,
        unitId = null,
        documents = ArrayList<RequestDocumentV2DTO>().apply {
            // Documents whose documentId is null or blank are dropped, so three documents where
            // one id is blank give a two-item list containing only ids.
            documents?.forEach { document ->
                (document.documentId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { documentId -> RequestDocumentV2DTO(documentId = documentId) }
                    ?.let(::add))
            }
        },
        termsAndConditionAccepted = termsAndConditionAccepted,
        pages = pages
    )
}

fun RequestDocumentV2.toFileModel(): FileModel {
    return FileModel(
        this.url ?: "",
        this.name ?: ""
    ).apply {
        uploaded = true
        // The DocTemplate gets the document's id, type, ref and content-type values, with each
        // null replaced by an empty string.
        document = DocTemplate(
            id = this@toFileModel.documentId ?: "",
            type = this@toFileModel.type ?: "",
            refId = this@toFileModel.refId ?: "",
            refType = this@toFileModel.refType ?: "",
            contentType = this@toFileModel.contentType ?: ""
        )
        approvalStatus = this@toFileModel.approvalStatus
        approvalHistory = this@toFileModel.approvalHistory
        rejectReason = this@toFileModel.rejectReason
    }
}
