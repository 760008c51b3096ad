/*
 * Converts an UploadFileResponse into either a ContactDocument or a FileModel, reading only the
 * response's own fields.
 */
package com.calsavia.socienta.data.remote.responses

import com.calsavia.socienta.data.remote.responses.v2.ContactDocument
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.utils.FileModel

fun UploadFileResponse.toContactDocument(): ContactDocument? {
    // A response with a null url yields null rather than a ContactDocument.
    if (this.url != null) {
        return ContactDocument(
            documentId = this.id,
            documentType = this.type,
            link = this.url,
            name = this.name,
            required = this.isRequired
        )
    }
    return null
}

fun UploadFileResponse.toFileModel(): FileModel {
    var fileModel =
        FileModel(this.url ?: "", this.name ?: "",this.id?:"")
    // Marks the model as already uploaded; a null url, name or id was replaced by an empty string
    // above.
    fileModel.uploaded = true
    fileModel.document =
        DocTemplate(
            type = this.type ?: "",
            refType = this.refType ?: "",
            isRequired = this.isRequired,
            status = this.status
        )
    return fileModel
}
