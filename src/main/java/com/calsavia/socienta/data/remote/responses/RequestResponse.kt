/*
 * Models one request record from the remote API, with every field nullable so absent values stay
 * null. Type-specific data stays as a raw Gson JsonObject in requestDetails, while the M-suffixed
 * fields carry nested models. The only computed member derives a visitor code by routing this
 * object through VisitorModel.
 */
package com.calsavia.socienta.data.remote.responses

import com.google.gson.JsonObject
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.MovingCompanyDetails
import com.calsavia.socienta.model.PetDetailedDetails
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.VisitorModel
import java.io.Serializable

/**
 * Fields declared with defaults may be omitted when constructing in Kotlin; hasComment and
 * unReadCount start as the string zero, not a number.
 */
data class RequestResponse(
    val client: String?,
    val community: String?,
    val communityM: CommunityM? = null,
    val contactM: ContactM? = null,
    val id: String?,
    val message: String?,
    val requestDetails: JsonObject?,
    val type: String?,
    val status: String?,
    val unit: String?,
    val unitM: UnitM? = null,
    val contact: String?,
    val number: String?,
    val createdOn: String?,
    var updatedOn: String?,
    val updatedBy: String?,
    val adminRemark: String?,
    val buildingM: BuildingM? = null,
    val facilityM: FacilityM? = null,
    val category: Int? = null,
    val cm: String? = null,
    val requestFor: String? = null,
    val granteeContact: ContactM? = null,
    val tenancyDate: String? = null,
    val hasComment: String? = "0",
    val unReadCount: String? = "0",
    val referenceNumber: String? = "",
    var petDetailedDetails: PetDetailedDetails? = null,
    var movingCompanyDetails: MovingCompanyDetails? = null,
    var ResidentsVM: ArrayList<ContactM>? = null,
    var StaffMemberVM: ArrayList<ContactM>? = null
) : Serializable {

    // Builds a VisitorModel from this request to read its visitor code
    val visitorRefNumber: String? get() {
        // Recomputed on every read: each access allocates a fresh wrapper and model, so nothing is
        // cached.
        val response = SerializableRequestResponse()
        response.details = this@RequestResponse
        val model = VisitorModel()
        model.setFromResponse(response)
        return model.visitorCode
    }
}
