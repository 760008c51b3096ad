/*
 * Holds the state of a remote barrier request and converts it both ways between the network
 * shapes. getRemoteBarrierRequest builds an outgoing RequestRequest whose
 * RemoteBarrierRequestDetails carries one or two vehicle entries. setFromResponse fills the fields
 * back from a SerializableRequestResponse and the JSON text in its stringJsonDetails. The two
 * methods share generatedId: once setFromResponse stores the server id, later builds reuse it.
 * Both methods write reason, contactType, number and the vehicle pairs, so calling setFromResponse
 * replaces any values set earlier.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import org.json.JSONObject

/**
 * Every constructor parameter has a default, so an empty instance can be created and filled field
 * by field before building a request.
 */
class RemoteBarrierModel(
    var communityId:String = "",
    var unitId:String = "",
    var buildingId:String = "",
    var generatedId:String = "",
    var communityName:String = "",
    var buildingNum:String= "",
    var unitNum:String = "",
    var phoneNum: String = "",
    var reason:String = "Initial Request",
    var contactType:String = "landlord",
    private var requesterName:String = "",
    var additionalComment:String = "",
    var vehicleNumber:String = "",
    private var vehicleDetails:ArrayList<Any> = arrayListOf(),
    private var tenancyContract:ArrayList<FileModel> = arrayListOf(),
    private var titleDeedOrPaymentCompletionCertificate:ArrayList<FileModel> = arrayListOf(),
    private var passport:ArrayList<FileModel> = arrayListOf(),
    private var visa:ArrayList<FileModel> = arrayListOf(),
    private var emirateId:ArrayList<FileModel> = arrayListOf(),
    private var noc:ArrayList<FileModel> = arrayListOf(),
    val unknownFiles:HashMap<String,ArrayList<FileModel>> = hashMapOf(),
    private var unitM:UnitM? = null,
    var buildingM:BuildingM? = null,
    private var contactM:ContactM? = null,
    private var communityM:CommunityM? = null,
    private var number: String? = "",
    var vehicle1Details:String? = "",
    var vehicle1RegNo:String? = "",
    var vehicle2Details:String? = "",
    var vehicle2RegNo:String? = "",
    var agree: Boolean = false,
    var cm:String? = "",
    var termsAndCondition:String? = null
) {
    /**
     * Top-level fields such as ids, embedded models, status and type go on the request, while
     * building, comments, vehicles, reason, contact type and number go on its details object.
     */
    fun getRemoteBarrierRequest():RequestRequest{
        val request = RequestRequest()
        val details = RequestRequest.RemoteBarrierRequestDetails()
        // A blank generatedId gets a fresh random UUID on each call, so two builds of a model
        // never loaded from a response carry different ids.
        request.id = generatedId.ifEmpty { UUID.randomUUID().toString() }
        request.requestDetails = details
        // The contact id comes from stored preferences under CONTACT_ID, and is an empty string
        // when nothing was stored.
        request.contact = PreferenceManager.getInstance().getString("CONTACT_ID","")
        request.communityM = communityM
        request.client = communityM?.client
        request.community = communityId
        request.buildingM = buildingM
        request.status= RequestStatus.NEW.status
        request.type = RequestType.REMOTE_BARRIER.typeName
        request.unitM = unitM
        request.unit = unitId
        details.building = buildingId
        details.comments = additionalComment
        val vehiclesList = arrayListOf<RequestRequest.RemoteBarrierRequestDetails.VehiclesDetails>()
        // The first vehicle pair is always added, even when both of its values are null or empty.
        vehiclesList.add(
            RequestRequest.RemoteBarrierRequestDetails.VehiclesDetails(
                vehicle1Details,vehicle1RegNo
            )
        )
        // A second entry is added only when vehicle2Details has text, so a plate number without
        // details is dropped.
        if (!vehicle2Details.isNullOrEmpty()){
            vehiclesList.add(
                RequestRequest.RemoteBarrierRequestDetails.VehiclesDetails(
                    vehicle2Details,vehicle2RegNo
                )
            )
        }
        details.vehiclesDetails = vehiclesList
        details.type = reason
        // The count follows the list, so it is 1 or 2.
        details.vehiclesNum = vehiclesList.size
        details.contactType = contactType
        details.number = number
        request.requestDetails = details
        return request
    }

    /**
     * Ids and names come from the embedded community, building and unit models, with "" when a
     * model or value is null, and then the details JSON is read on top of them.
     */
    fun setFromResponse(response:SerializableRequestResponse){
        generatedId = response.id?:""
        communityM = response.communityM
        communityId = response.communityM?.id?:""
        communityName = response.communityM?.name?:""
        buildingM = response.buildingM
        buildingId = response.buildingM?.id?:""
        buildingNum = response.buildingM?.name?:""
        unitM = response.unityM
        unitId = response.unityM?.id?:""
        unitNum = response.unityM?.name?:""
        cm= response.cm?:""
        // Null details parse as an empty object, so every has() check fails and each field takes
        // its fallback. Malformed text makes the JSONObject constructor throw.
        JSONObject(response.stringJsonDetails?:"{}").apply {
            additionalComment = if (has(RequestProperties.RemoteBarrierRequest.comments)){
                getString(RequestProperties.RemoteBarrierRequest.comments)
            }else{
                ""
            }
            // The building id from the details replaces the one set from buildingM just above, and
            // falls back to that model's id when the key is absent.
            buildingId = if (has(RequestProperties.RemoteBarrierRequest.building)){
                getString(RequestProperties.RemoteBarrierRequest.building)
            }else{
                buildingM?.id?:""
            }
            number = if (has(RequestProperties.RemoteBarrierRequest.number)){
                getString(RequestProperties.RemoteBarrierRequest.number)
            }else{
                ""
            }
            contactType = if (has(RequestProperties.RemoteBarrierRequest.contactType)){
                getString(RequestProperties.RemoteBarrierRequest.contactType)
            }else{
                ""
            }
            reason = if (has(RequestProperties.RemoteBarrierRequest.type)){
                getString(RequestProperties.RemoteBarrierRequest.type)
            }else{
                ""
            }
            vehicleNumber = if (has(RequestProperties.RemoteBarrierRequest.vehiclesNum)) {
                getString(RequestProperties.RemoteBarrierRequest.vehiclesNum)
            }else{
                ""
            }
            // When the key is absent, cm keeps the top-level value read from the response.
            cm = if (has(RequestProperties.RemoteBarrierRequest.cm)){
                getString(RequestProperties.RemoteBarrierRequest.cm)
            }else{
                cm
            }
            val vehiclesArray = if (has(RequestProperties.RemoteBarrierRequest.vehiclesDetails)) getJSONArray(
                RequestProperties.RemoteBarrierRequest.vehiclesDetails) else null
            // Only the first two entries are read. With a single entry, the vehicle2 fields keep
            // their earlier values. An entry missing the details or plate key makes getString
            // throw.
            if (vehiclesArray!=null){
                if (vehiclesArray.length()>0){
                    vehicle1Details = vehiclesArray.getJSONObject(0).getString(RequestProperties.RemoteBarrierRequest.details)
                    vehicle1RegNo = vehiclesArray.getJSONObject(0).getString(RequestProperties.RemoteBarrierRequest.plateNumber)
                }
                if (vehiclesArray.length()>1){
                    vehicle2Details = vehiclesArray.getJSONObject(1).getString(RequestProperties.RemoteBarrierRequest.details)
                    vehicle2RegNo = vehiclesArray.getJSONObject(1).getString(RequestProperties.RemoteBarrierRequest.plateNumber)
                }
            }
        }
    }

}
