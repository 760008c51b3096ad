/*
 * Describes how one request type is configured: whether it is enabled, unit availability, document
 * and page settings, and terms; list properties default to empty lists, others to null.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class RequestSettingsResponse(
     var requestSettingsId: String? = null,
     var propertyGroupId: String? = null,
     var requestType: String? = null,
     var enabled: Boolean? = null,
     var unitsAvailability: UnitsAvailability? = null,
     var documents: ArrayList<DocumentSettings>? = arrayListOf(),
     var termsAndConditions: TermsAndConditionBody? = null,
     var pages: ArrayList<PageSettings>? = arrayListOf()
)
