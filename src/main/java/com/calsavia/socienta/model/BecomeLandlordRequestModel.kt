/*
 * Holds the form state for a request to become a landlord of a unit, and converts it to and from
 * the network request types. getRequest builds a BECOME_LANDLORD RequestRequest from the selected
 * ids, the fetched model objects, the stored contact id and the title deed fields. setFromResponse
 * refills the same fields from a SerializableRequestResponse and its JSON details string, so a
 * saved request can be shown and sent again with the same id.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.FacilityM
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import java.util.Date
import java.util.UUID
import org.json.JSONObject

/**
 * Ids start null and display names start empty. titleDeedValue defaults to "0.0".
 */
class BecomeLandlordRequestModel(var communityId: String? = null, var buildingId: String? = null,
                                 var unitId: String? = null, var generatedId: String? = null,
                                 var communityName: String? = "", var buildingNum: String? = "", var unitNum: String? = "",
                                 private var titleDeedDate: Date? = null, var titleDeedValue: String? = "0.0",
                                 val unknownFiles: HashMap<String, ArrayList<FileModel>> = HashMap(),
                                 var agree: Boolean = false, var number: String? = "", cm: String? = "") {

    var communityObject: CommunitiesResponse? = null
    var cm: String? = cm
        private set
    /**
     * These model objects have private setters, so inside this class only setFromResponse assigns
     * them. buildingM can also be set from outside.
     */
    var communityM: CommunityM? = null
        private set
    var buildingM: BuildingM? = null
    var unitM: UnitM? = null
        private set
    var contactM: ContactM? = null
        private set
    var facilityM: FacilityM? = null
        private set
    var termsAndCondition: String? = null
    /**
     * getRequest reads this title deed text as dd-MMM-yyyy. setFromResponse leaves it empty when
     * the details have no date.
     */
    var titleDeedDateSTR: String = ""

    fun getRequest(): RequestRequest {
        val request = RequestRequest()
        // The new UUID is stored back in generatedId, so repeated calls send the same id.
        if (generatedId.isNullOrEmpty()) generatedId = UUID.randomUUID().toString()

        request.id = generatedId
        // The contact comes from preferences rather than from contactM, with an empty default.
        request.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        // client stays null until setFromResponse has set communityM.
        request.client = communityM?.client
        request.community = communityId ?:""
        request.unit = unitId ?:""

        request.communityM = communityM
        request.contactM = contactM
        request.facilityM = facilityM
        request.unitM = unitM
        request.buildingM = buildingM
        request.type = RequestType.BECOME_LANDLORD.typeName

        val requestDetails = RequestRequest.BecomeLandLordRequestDetails()
        requestDetails.number = number ?:""
        requestDetails.building = buildingId ?:""

        // Reformats the stored dd-MMM-yyyy text to a timestamp pattern with milliseconds and a
        // literal Z.
        requestDetails.titleDeedDate = MyDateFormatter.changeFormatFromTo(
            "dd-MMM-yyyy",
            titleDeedDateSTR,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )

        requestDetails.titleDeedValue = titleDeedValue ?:""

        request.requestDetails = requestDetails
        return request

    }

    fun setFromResponse(response: SerializableRequestResponse) {
        // Missing ids become empty strings and missing names become "no name", so the display
        // fields are never null after this call.
        generatedId = response.id ?: ""
        communityId = response.communityM?.id ?: ""
        buildingId = response.buildingM?.id ?: ""
        unitId = response.unityM?.id ?: ""
        communityName = response.communityM?.name ?: "no name"
        buildingNum = response.buildingM?.name ?: "no name"
        unitNum = response.unityM?.name ?: "no name"


        communityM = response.communityM
        buildingM = response.buildingM
        unitM = response.unityM
        contactM = response.contactM
        facilityM = response.facilityM
        // number and cm are set again from the JSON details below. number becomes empty when its
        // key is absent; cm keeps this value.
        number = response.number
        cm = response.cm

        // A null details string is read as an empty object, so every key below takes its fallback.
        val stringJsonDetails = response.stringJsonDetails ?: "{}"

        val jsonObject = JSONObject(stringJsonDetails)
        number = if (jsonObject.has("number")) jsonObject.getString("number") else ""
        // buildingId is replaced by the building key of the details. It becomes empty when that
        // key is absent, even if buildingM had an id.
        buildingId = if (jsonObject.has("building")) jsonObject.getString("building") else ""
        // The date is converted only when the key is present and non-empty. Otherwise
        // titleDeedDateSTR is cleared.
        titleDeedDateSTR = if (jsonObject.has("titleDeedDate") && jsonObject.getString("titleDeedDate").isNotEmpty())
            MyDateFormatter.changeFormatFromTo(
                "dd-MMM-yyyy",
                jsonObject.getString("titleDeedDate"),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ) else ""
        titleDeedValue = if (jsonObject.has("titleDeedValue")) jsonObject.getString("titleDeedValue") else ""
        cm = if (jsonObject.has("cm")) jsonObject.getString("cm") else cm
        // A request read back from a response is treated as already accepted.
        agree = true
    }
}
