/*
 * Holds the state of one maintenance request and converts it both ways. getRequest builds an
 * outgoing RequestRequest with nested maintenance details, and setFromSerializable fills the model
 * from a stored response by parsing its JSON detail string. The two methods share generatedId:
 * setFromSerializable copies the response id into it, and getRequest makes a random UUID only when
 * it is empty, so a loaded or already built request keeps its id.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.FacilityM
import com.calsavia.socienta.data.remote.responses.MaintenanceCategory
import com.calsavia.socienta.data.remote.responses.MaintenanceSubcategory
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID
import org.json.JSONObject

data class MaintenanceRequestModel(
    var communityId: String = "",
    var unitId: String = "",
    var buildingId: String = "",

    var communityName: String = "",
    var selectedCommunity: CommunitiesResponse? = null,
    var buildingNum: String = "",
    var unitNum: String = "",
    private var id: String? = "",
    var content: String = "",
    val pictures: ArrayList<FileModel> = ArrayList(), val unknownFiles: HashMap<String, ArrayList<FileModel>> = HashMap(),
    private val description: String = "",
    private val comments: String = "",
    var generatedId: String? = "",
    var communityM: CommunityM? = null,
    private var contactM: ContactM? = null,
    private var facilityM: FacilityM? = null,
    private var unitM: UnitM? = null,
    var buildingM: BuildingM? = null,
    private var number:String = "",
    private var client:String = "",
    var category: MaintenanceCategory? = null,
    var categoryId:Int? = null,
    var subcategory: MaintenanceSubcategory? = null,
    var subcategoryId:Int? = null,
    var adminRemark:String? = "",
    var location:String? = "",
    var cm:String? = "",
    var agree:Boolean = false,
    var termsAndCondition:String? = null
) {
    fun getRequest(): RequestRequest {
        val request = RequestRequest()
        val details = RequestRequest.MaintenanceRequestDetails()
        // Repeated calls reuse the id: the first call stores a UUID, and later calls find it
        // non-empty and send the same value.
        if(generatedId.isNullOrEmpty()) generatedId = UUID.randomUUID().toString()
        request.let {
            it.id = generatedId
            it.type = RequestType.MAINTENANCE_REQUEST.typeName
            it.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
            // Client falls back in order: communityM.client, then the current contact's community
            // entry keyed by communityId, then an empty string.
            it.client = communityM?.client
                ?: ContactManager.getCurrentContact()?.myCommunities?.get(communityId)?.clientId ?: ""
            it.communityM = communityM
            it.community = communityId
            it.unitM = unitM
            // The building comes from buildingM only, so it is an empty string when buildingM is
            // null, whatever buildingId holds.
            details.building = buildingM?.id ?: ""
            it.unit = unitId
            it.status = RequestStatus.NEW.status
            details.description = content
            details.number = number
            details.maintenanceLocation = location
            // The category is read from the category object, but the subcategory is read from the
            // subcategoryId field.
            details.snagCategory = category?.id
            details.snagSubCategory = subcategoryId
            it.category = category?.id
            it.requestDetails = details
            // This return leaves getRequest itself, not only the let block.
            return request
        }
    }

    fun setFromSerializable(response: SerializableRequestResponse) {
        generatedId = response.id
        id = response.id
        communityM = response.communityM
        // The plain community id wins, then communityM's id, then an empty string.
        communityId = response.community ?: communityM?.id ?: ""
        communityName = communityM?.name ?: ""
        unitM = response.unityM
        unitId = response.unit ?: unitM?.id ?: ""
        unitNum = unitM?.name ?: ""
        contactM = response.contactM
        facilityM = response.facilityM
        buildingM = response.buildingM
        client = response.client ?: ""
        categoryId= response.category
        adminRemark= response.adminRemark
        cm=response.cm
        // Loaded requests are always marked as agreed.
        agree=true
        // Null details parse as an empty object, so every field below takes its default; a
        // malformed string throws a JSONException.
        val obj = JSONObject((response.stringJsonDetails ?: "{}"))
        content = if (obj.has("description")) obj.getString("description") else ""
        location = if (obj.has("maintenanceLocation")) obj.getString("maintenanceLocation") else ""
        // This replaces the categoryId set from the response above, and a missing key gives 0
        // rather than null.
        categoryId = if (obj.has("snagCategory")) obj.getInt("snagCategory") else 0
        subcategoryId = if (obj.has("snagSubCategory")) obj.getInt("snagSubCategory") else 0
        // Keys come from the access card request properties
        with(RequestProperties.AccessCardRequest) {
            // The key name is the number property of AccessCardRequest, not the literal text
            // "number".
            this@MaintenanceRequestModel.number = if (obj.has(this.number)) obj.getString(this.number) else ""
            // This overwrites the cm read from the response; a missing key keeps it.
            this@MaintenanceRequestModel.cm = if (obj.has(this.cm)) obj.getString(this.cm) else this@MaintenanceRequestModel.cm
        }
    }
}
