/*
 * Holds the form state for a view-unit booking and converts it both ways between that state and
 * backend request objects. The request property builds an outgoing RequestRequest from the fields,
 * while setFromSerializable fills the fields back from a response, parsing broker details from a
 * JSON string. Dates are kept in a display pattern and reformatted to and from an ISO-style
 * pattern at each crossing.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.FacilityM
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import org.json.JSONObject

/**
 * Nullable string fields default to "" rather than null. The request getter does not read the file
 * lists, agree, contactM or termsAndCondition.
 */
data class ViewUnitModel(var generatedId: String = "",
                    var propertyGroupId: String? = "",
                    var propertyGroupName: String? = "",
                    var propertySubgroupId: String? = "",
                    var propertySubgroupName: String? = "",
                    var unitId: String? = "",
                    var unitName: String? = "",
                    var viewUnitDate: String? = "",
                    var viewingDateTimeTo: String? = "",
                    var bookerName: String? = "",
                    var bookerCompanyName: String? = "",
                    var bookerEmailAddress: String? = "",
                    var number: String? = "",
                    var passports: ArrayList<FileModel> = arrayListOf(),
                    var visas: ArrayList<FileModel> = arrayListOf(),
                    var bookerLicenseCopies: ArrayList<FileModel> = arrayListOf(),
                    var bookerEmirateIds: ArrayList<FileModel> = arrayListOf(),
                    var confirmations: ArrayList<FileModel> = arrayListOf(),
                    var unknownFiles: HashMap<String, ArrayList<FileModel>> = hashMapOf(),
                    var agree: Boolean = false,
                    var facilityM: FacilityM? = null,
                    var unitM: UnitM? = null,
                    var buildingM: BuildingM? = null,
                    var communityM: CommunityM? = null,
                    var client: String? = "",
                    var contactM: ContactM? = null,
                    var cm: String? = "",
                    var termsAndCondition: String? = null) {

    // Every read builds a new RequestRequest from the current fields, always with type VIEW_UNIT
    // and status NEW.
    val request: RequestRequest
        get() {
            val requestRequest = RequestRequest()

            // A request without an assigned id gets a fresh one
            var id = generatedId
            if (id.isEmpty()) {
                // The fresh id is not written back to generatedId, so two reads while generatedId
                // is empty give two different ids. Read once and keep the result if the id must
                // stay stable.
                id = UUID.randomUUID().toString()
            }

            val requestDetails = RequestRequest.ViewUnitRequestDetails()

            requestRequest.id = id
            requestRequest.type = RequestType.VIEW_UNIT.typeName
            // The contact id comes from stored preferences under CONTACT_ID, defaulting to "", not
            // from contactM.
            requestRequest.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
            // The community object's client wins when present; otherwise the model's own client
            // field is used, which may itself be null.
            requestRequest.client = if (communityM != null && communityM?.client != null) communityM?.client else client
            requestRequest.communityM = communityM
            // Null ids become "" rather than null; the same mapping repeats for the string fields
            // below.
            requestRequest.community = if (propertyGroupId == null) "" else propertyGroupId!!
            requestRequest.buildingM = buildingM
            requestRequest.unitM = unitM
            requestRequest.unit = if (unitId == null) "" else unitId!!
            requestRequest.facilityM = facilityM
            requestRequest.status = RequestStatus.NEW.status

            // The building id goes inside the details object, while community and unit sit on the
            // request itself.
            requestDetails.building = if (propertySubgroupId == null) "" else propertySubgroupId!!
            requestDetails.brokerName = if (bookerName == null) "" else bookerName!!
            requestDetails.brokerCompany = if (bookerCompanyName == null) "" else bookerCompanyName!!
            requestDetails.brokerEmail = if (bookerEmailAddress == null) "" else bookerEmailAddress!!
            // A null or empty date is sent as "". Otherwise a display time such as 14:30 becomes a
            // time part like T14:30:00.000Z, where the quoted Z is literal text and not a time
            // zone conversion.
            requestDetails.viewingDateTime = if (viewUnitDate == null || viewUnitDate!!.isEmpty()) "" else MyDateFormatter.changeFormatFromTo("dd-MMM-yyyy HH:mm", viewUnitDate!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            requestDetails.viewingDateTimeTo = if (viewingDateTimeTo == null || viewingDateTimeTo!!.isEmpty()) "" else MyDateFormatter.changeFormatFromTo("dd-MMM-yyyy HH:mm", viewingDateTimeTo!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            requestDetails.comments = ""
            requestDetails.number = if (number == null) "" else number!!

            requestRequest.requestDetails = requestDetails

            return requestRequest
        }

    fun setFromSerializable(response: SerializableRequestResponse) {
        // Keeping the response id means a later request reuses it instead of generating a new one.
        this.generatedId = response.id ?: ""
        this.communityM = response.communityM
        // Falls back from the plain id string to the id inside the community object, then to "".
        this.propertyGroupId = response.community ?: response.communityM?.id ?: ""
        this.unitM = response.unityM
        this.unitId = response.unit ?: response.unityM?.id ?: ""
        this.contactM = response.contactM
        this.facilityM = response.facilityM
        this.buildingM = response.buildingM
        this.client = response.client ?: ""

        // Unlike the ids above, these names stay null when the related object is missing.
        this.propertyGroupName = response.communityM?.name
        this.propertySubgroupId = response.buildingM?.id
        this.propertySubgroupName = response.buildingM?.name
        this.unitName = response.unityM?.name
        this.cm = response.cm
        this.agree = true

        // Missing details parse as an empty object, so each field below falls back to "". A
        // malformed string makes the JSONObject constructor throw.
        val jsonObject = JSONObject(response.stringJsonDetails ?: "{}")

        this.bookerName = if (jsonObject.has("brokerName")) jsonObject.getString("brokerName") else ""
        this.bookerCompanyName = if (jsonObject.has("brokerCompany")) jsonObject.getString("brokerCompany") else ""
        this.bookerEmailAddress = if (jsonObject.has("brokerEmail")) jsonObject.getString("brokerEmail") else ""
        // Reverses the getter's conversion, turning the ISO-style value back into the dd-MMM-yyyy
        // HH:mm display pattern.
        this.viewUnitDate = if (jsonObject.has("viewingDateTime")) MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", jsonObject.getString("viewingDateTime"), "dd-MMM-yyyy HH:mm") else ""
        this.viewingDateTimeTo = if (jsonObject.has("viewingDateTimeTo")) MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", jsonObject.getString("viewingDateTimeTo"), "dd-MMM-yyyy HH:mm") else ""
        this.number = if (jsonObject.has("number")) jsonObject.getString("number") else ""
        // A cm key in the details overrides response.cm; without the key, the earlier value stays.
        this.cm = if (jsonObject.has("cm")) jsonObject.getString("cm") else this.cm
    }

    // Lists every constructor field, including cm. Extend it when adding a field.
    override fun toString(): String {
        return "ViewUnitModel(generatedId=$generatedId, propertyGroupId=$propertyGroupId, propertyGroupName=$propertyGroupName, propertySubgroupId=$propertySubgroupId, propertySubgroupName=$propertySubgroupName, unitId=$unitId, unitName=$unitName, viewUnitDate=$viewUnitDate, viewingDateTimeTo=$viewingDateTimeTo, bookerName=$bookerName, bookerCompanyName=$bookerCompanyName, bookerEmailAddress=$bookerEmailAddress, number=$number, passports=$passports, visas=$visas, bookerLicenseCopies=$bookerLicenseCopies, bookerEmirateIds=$bookerEmirateIds, confirmations=$confirmations, unknownFiles=$unknownFiles, agree=$agree, facilityM=$facilityM, unitM=$unitM, buildingM=$buildingM, communityM=$communityM, client=$client, contactM=$contactM, cm=$cm, termsAndCondition=$termsAndCondition)"
    }


}
