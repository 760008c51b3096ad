/*
 * Maps a request response onto a DynamicRequestModel, lifting fields nested under data up to the
 * top level.
 */
package com.calsavia.socienta.data.remote.responses.v2

import com.calsavia.socienta.model.version2.DynamicRequestModel

fun RequestResponseV2.toDynamicRequestModel(): DynamicRequestModel {
    return DynamicRequestModel(
        requestId = id,
        requestType = requestType,
        propertyGroupId = propertyGroupId,
        documents = documents,
        termsAndConditionAccepted = data?.termsAndConditionAccepted,
        pages = data?.pages,
        status = status,
        requestNumber = requestNumber,
        adminRemarks = remarks
    )
}
