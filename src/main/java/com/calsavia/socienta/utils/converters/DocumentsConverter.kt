/*
 * Maps an upload response into a DocumentFromServer by replacing each null field with an empty
 * string, so the model always receives non-null values; fullPath becomes realPath and url becomes
 * link.
 */
package com.calsavia.socienta.utils.converters

import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.model.documents.DocumentFromServer

class DocumentsConverter {
    companion object {
        fun getModel(response: UploadFileResponse): DocumentFromServer {
            // A response whose fields are all null yields a model with all six fields set to empty
            // strings.
            val name = response.name ?: ""
            val fullPath = response.fullPath ?: ""
            val type = response.type ?: ""
            val url = response.url ?: ""
            val reference = response.reference ?: ""
            val id = response.id ?: ""
            return DocumentFromServer(
                realPath = fullPath,
                name = name,
                type = type,
                link = url,
                reference = reference,
                id = id,
            )
        }
    }
}
