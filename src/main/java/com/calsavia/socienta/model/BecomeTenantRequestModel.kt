/*
 * Holds the form state for a request to become a tenant of a unit, and converts it to and from the
 * network request types. getRequest builds a BECOME_TENANT RequestRequest from the selected ids,
 * the fetched model objects, the stored contact id and the tenancy date. setFromResponse refills
 * the fields from a SerializableRequestResponse and its JSON details string.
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
import java.util.UUID
import org.json.JSONObject

/**
 * unknownFiles defaults to a LinkedHashMap, so its keys iterate in insertion order.
 */
class BecomeTenantRequestModel(var communityId: String? = null, var buildingId: String? = null,
                               var unitId: String? = null, var generatedId: String? = null,
                               var communityName:String?="",var buildingNum:String?="",var unitNum:String?="",
                               val unknownFiles: HashMap<String, ArrayList<FileModel>> = LinkedHashMap(),
                               var agree: Boolean = false, var number: String? = "",
                               cm:String?="",var tenancyDate: String? = ""
                               ) {

    var communityObject : CommunitiesResponse? = null
    var cm: String? = cm
        private set
    var communityM: CommunityM? = null
        private set
    var buildingM: BuildingM? = null
    var unitM: UnitM? = null
        private set
    var contactM: ContactM? = null
        private set
    var facilityM: FacilityM? = null
        private set
    var termsAndCondition : String? = null

    fun getRequest() : RequestRequest {
        val request = RequestRequest()
        // A UUID is generated only when generatedId is null or empty. It is then kept, so repeated
        // calls send the same id.
        if (generatedId.isNullOrEmpty()) generatedId =  UUID.randomUUID().toString()

        request.id = generatedId
        request.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        request.client = communityM?.client
        request.community = communityId ?: ""
        request.unit = unitId ?: ""

        request.communityM = communityM
        request.contactM = contactM
        request.facilityM = facilityM
        request.unitM = unitM
        request.buildingM = buildingM

        request.type = RequestType.BECOME_TENANT.typeName
        val requestDetails = RequestRequest.BecomeTenantRequestDetails()
        requestDetails.number = number ?: ""
        requestDetails.building = buildingId ?: ""
        // A null or empty tenancyDate is sent as empty. Otherwise its dd-MMM-yyyy text is
        // reformatted to a timestamp pattern ending in a literal Z, and the preceding check makes
        // the !! assertion hold.
        requestDetails.tenancyDate = if (tenancyDate.isNullOrEmpty())"" else MyDateFormatter.changeFormatFromTo(
            "dd-MMM-yyyy",
            tenancyDate!!,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )

        request.requestDetails = requestDetails

        return request

    }

    /**
     * Ids fall back to empty strings and names fall back to "no name". number, cm and tenancyDate
     * are first read from the response, then set again from the JSON details.
     */
    fun setFromResponse(response: SerializableRequestResponse){
        generatedId = response.id ?:""
        communityId = response.communityM?.id ?: ""
        buildingId = response.buildingM?.id ?: ""
        unitId = response.unityM?.id ?: ""
        communityName =  response.communityM?.name ?: "no name"
        buildingNum = response.buildingM?.name ?: "no name"
        unitNum = response.unityM?.name ?: "no name"


        communityM = response.communityM
         buildingM = response.buildingM
         unitM = response.unityM
         contactM = response.contactM
         facilityM = response.facilityM
        number = response.number
        cm = response.cm
        // This converted value is replaced below by the tenancyDate text of the details, or by an
        // empty string when that key is absent.
        tenancyDate = response.tenancyDate?.let {
            MyDateFormatter.changeFormatFromTo(
                "dd-MMM-yyyy",
                it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        }
        // A null details string becomes an empty JSON object, so each key below takes its
        // fallback.
        val stringJsonDetails = response.stringJsonDetails ?: "{}"

        val jsonObject = JSONObject(stringJsonDetails)
        number = if (jsonObject.has("number")) jsonObject.getString("number") else ""
        // buildingId comes from the building key of the details. It becomes empty when that key is
        // absent, even if buildingM supplied an id.
        buildingId = if (jsonObject.has("building")) jsonObject.getString("building") else ""
        // cm keeps the value from the response when the details have no cm key.
        cm = if (jsonObject.has("cm")) jsonObject.getString("cm") else cm
        tenancyDate = if (jsonObject.has("tenancyDate")) jsonObject.getString("tenancyDate") else ""
        // A request read back from a response is treated as already accepted.
        agree = true
    }
}
