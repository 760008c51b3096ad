/*
 * Holds one request record with its number, status, type, page data, attached documents and who
 * created and processed it; every property is nullable.
 */
package com.calsavia.socienta.data.remote.responses.v2

import com.calsavia.socienta.model.version2.RequestDocumentV2

/**
 * Only documents defaults to an empty list, while every other property defaults to null.
 */
data class RequestResponseV2(
     var id: String? = null,
     var requestNumber: String? = null,
     var status: String? = null,
     var requestType: String? = null,
     var data: RequestResponseV2Data? = null,
     var requestSettingsId: String? = null,
     var propertyGroupId: String? = null,
     var createdBy: String? = null,
     var processedBy: String? = null,
     var remarks: String? = null,
     var createdAt: String? = null,
     var processedAt: String? = null,
     var documents: ArrayList<RequestDocumentV2>? = arrayListOf(),
)
