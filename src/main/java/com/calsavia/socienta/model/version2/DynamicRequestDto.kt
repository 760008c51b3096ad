/*
 * Holds the request data that toDto builds from a DynamicRequestModel, with documents reduced to
 * their ids.
 */
package com.calsavia.socienta.model.version2

data class DynamicRequestDto(
    var requestType: String? = null,
    var propertyGroupId: String? = null,
    var unitId: String? = null,
    var documents: ArrayList<RequestDocumentV2DTO>? = ArrayList(),
    var termsAndConditionAccepted: Boolean? = null,
    var pages: ArrayList<RequestPage>? = ArrayList()
)
