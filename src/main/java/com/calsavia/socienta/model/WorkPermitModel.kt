/*
 * Holds one work permit form and converts it both ways between form fields and the server's
 * request shape. getRequest reads the fields into a RequestRequest with nested
 * WorkPermitRequestDetails, reformatting display dates into the server pattern. setFromResponse
 * runs the other way: it takes a SerializableRequestResponse, copies the community, building and
 * unit objects, then parses the JSON details string into the same fields and reverses the date
 * patterns. Empty strings mean "not set" in both directions, so unset dates are never handed to
 * the formatter.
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
 * Every property has a default, so an empty instance can be built and filled field by field.
 * unknownFiles is a LinkedHashMap, so iterating it keeps insertion order.
 */
data class WorkPermitModel (
    private val contactM:ContactM?=null,
    private val facilityM:FacilityM?=null,
    var communityId:String="",
    var communityM:CommunityM?=null,
    var generatedId:String="",
    var communityName:String="",
    private val email:String="",
    var buildingNum:String="",
    var buildingId:String="",
    var buildingM:BuildingM?=null,
    var unitNum:String="",
    var unitId:String="",
    var unitM:UnitM?=null,
    var categoryOfWorks:String="",
    var durationOfWork:String="",
    var categoryOfWorksId:String="",
    var fromDate:String="",
    var toDate:String="",
    var tradeLicenceValidateDate:String="",
    var contractorsCompanyName:String="",
    var typeOfWorks:String="",
    var otherTypeOfWorks:String="",
    var typeOfWorksId:String="",
    var primaryContactName:String="",
    var primaryContactNum:String="",
    var emergencyContactName:String="",
    var emergencyContactNum:String="",
    var location:String="",
    var workDescription:String="",
    var requirements:String="",
    private val contractorsCompanyTradeLicence:ArrayList<FileModel> = arrayListOf(),
    private val workersEmiratesIds:ArrayList<FileModel> = arrayListOf(),
    private val visaCopy:ArrayList<FileModel> = arrayListOf(),
    private val vehicleRegistrationNumber:ArrayList<FileModel> = arrayListOf(),
    private val nocFromOwner:ArrayList<FileModel> = arrayListOf(),
    private val nocFromDeveloper:ArrayList<FileModel> = arrayListOf(),
    private val otherDoc1:ArrayList<FileModel> = arrayListOf(),
    private val methodStatement:ArrayList<FileModel> = arrayListOf(),
    private val riskAssessment:ArrayList<FileModel> = arrayListOf(),
    private val operatorCertificate:ArrayList<FileModel> = arrayListOf(),
    private val drawingsPlans:ArrayList<FileModel> = arrayListOf(),
    private val statutoryApprovals:ArrayList<FileModel> = arrayListOf(),
    private val insurance:ArrayList<FileModel> = arrayListOf(),
    private val undertakingLetter:ArrayList<FileModel> = arrayListOf(),
    private val jopd:ArrayList<FileModel> = arrayListOf(),
    val unknownFiles:HashMap<String,ArrayList<FileModel>> = LinkedHashMap(),
    var agree:Boolean=false,
    var number:String="",
    var cm:String?="",
    var termsAndCondition: String? = null
    ) {
    // Builds a fresh request on each call; the model is only read, never changed. The building
    // goes into the details while the unit goes onto the top-level request.
    fun getRequest(): RequestRequest {
        val request = RequestRequest()
        val details = RequestRequest.WorkPermitRequestDetails()
        // A new request gets a random id until the server has assigned one
        request.id = if (generatedId.isEmpty()) UUID.randomUUID().toString() else generatedId
        // The contact id comes from stored preferences and is empty if none was ever saved.
        request.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        request.community = communityId
        // Stays null when no community object has been set, even if communityId is filled.
        request.client = communityM?.client
        request.type = RequestType.WORK_PERMIT.typeName
        details.building = buildingId
        // Form dates carry minutes, so "dd-MMM-yyyy HH:mm" is parsed. The quoted 'Z' in the output
        // pattern is literal text, so the pattern itself adds no zone conversion.
        details.from = if (fromDate.isNotEmpty()) MyDateFormatter.changeFormatFromTo(
            "dd-MMM-yyyy HH:mm",
            fromDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        ) else ""
        details.to = if (toDate.isNotEmpty()) MyDateFormatter.changeFormatFromTo(
            "dd-MMM-yyyy HH:mm",
            toDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        ) else ""
        // The licence validity is entered without a time, so it is parsed with a date-only pattern
        // but written in the same full server pattern.
        details.tradeLicenseValidity = if (tradeLicenceValidateDate.isNotEmpty()) MyDateFormatter.changeFormatFromTo(
            "dd-MMM-yyyy",
            tradeLicenceValidateDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        ) else ""
        request.unit = unitId
        details.category = categoryOfWorks
        details.contractorCompanyName = contractorsCompanyName
        details.contractorName = primaryContactName
        details.contractorPhone = primaryContactNum
        details.contractorEmergencyName = emergencyContactName
        details.contractorEmergencyPhone = emergencyContactNum
        // The id goes under typeOfWork and the display text under descriptionOfWork;
        // setFromResponse reads them back under the same keys.
        details.typeOfWork = typeOfWorksId
        details.descriptionOfWork = typeOfWorks
        details.otherTypeSpecification = otherTypeOfWorks
        details.location = location
        details.workDescription = workDescription
        details.tools = requirements
        details.durationOfWork = durationOfWork
        details.number = number
        request.requestDetails = details
        return request
    }

    // Each field it sets is overwritten. A key missing from the details resets that field to empty
    // rather than keeping its old value, except cm.
    fun setFromResponse(response: SerializableRequestResponse) {
        // A null id becomes empty, so a later getRequest would give the request a new random id.
        this.generatedId = response.id ?: ""
        this.communityM = response.communityM
        this.communityId = response.communityM?.id ?: ""
        this.communityName = response.communityM?.name ?: ""
        this.buildingM = response.buildingM
        this.buildingId = response.buildingM?.id ?: ""
        this.buildingNum = response.buildingM?.name ?: ""
        // The unit object arrives under the response's unityM property.
        this.unitM = response.unityM
        this.unitId = response.unityM?.id ?: ""
        this.unitNum = response.unityM?.name ?: ""
        this.cm = response.cm ?: ""
        // Null or malformed details fall back to an empty object, so every detail field below gets
        // its default instead of throwing.
        val jsonObject = try {
            JSONObject(response.stringJsonDetails ?: "{}")
        } catch (e:Exception) {
            JSONObject("{}")
        }
        // Only the building and number key names come from these shared properties; the remaining
        // keys are written as literals.
        val jsonKey = RequestProperties.AccessCardRequest
        // A building id in the details wins over the one from buildingM; buildingNum keeps the
        // name set above either way.
        this.buildingId = if (jsonObject.has(jsonKey.building)) jsonObject.getString(jsonKey.building) else buildingM?.id ?: ""
        this.number = if (jsonObject.has(jsonKey.number)) jsonObject.getString(jsonKey.number) else ""
        this.categoryOfWorks = if (jsonObject.has("category")) jsonObject.getString("category") else ""
        // Both fields get the same value, because getRequest sends categoryOfWorks under
        // "category" and no separate id key exists.
        this.categoryOfWorksId = if (jsonObject.has("category")) jsonObject.getString("category") else ""
        this.durationOfWork = if (jsonObject.has("durationOfWork")) jsonObject.getString("durationOfWork") else ""
        // Server dates are converted back for display in the form: the licence validity with the
        // formatter's default patterns, from and to with their time, as getRequest writes them.
        this.tradeLicenceValidateDate = if (jsonObject.has("tradeLicenseValidity")) MyDateFormatter.changeFormat(date = jsonObject.getString("tradeLicenseValidity")) else ""
        this.fromDate = if (jsonObject.has("from")) MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", jsonObject.getString("from"), "dd-MMM-yyyy HH:mm") else ""
        this.toDate = if (jsonObject.has("to")) MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", jsonObject.getString("to"), "dd-MMM-yyyy HH:mm") else ""
        this.typeOfWorks = if (jsonObject.has("descriptionOfWork")) jsonObject.getString("descriptionOfWork") else ""
        this.typeOfWorksId = if (jsonObject.has("typeOfWork")) jsonObject.getString("typeOfWork") else ""
        this.contractorsCompanyName = if (jsonObject.has("contractorCompanyName")) jsonObject.getString("contractorCompanyName") else ""
        this.primaryContactName = if (jsonObject.has("contractorName")) jsonObject.getString("contractorName") else ""
        this.primaryContactNum = if (jsonObject.has("contractorPhone")) jsonObject.getString("contractorPhone") else ""
        this.emergencyContactName = if (jsonObject.has("contractorEmergencyName")) jsonObject.getString("contractorEmergencyName") else ""
        this.emergencyContactNum = if (jsonObject.has("contractorEmergencyPhone")) jsonObject.getString("contractorEmergencyPhone") else ""
        this.location = if (jsonObject.has("location")) jsonObject.getString("location") else ""
        this.workDescription = if (jsonObject.has("workDescription")) jsonObject.getString("workDescription") else ""
        this.requirements = if (jsonObject.has("tools")) jsonObject.getString("tools") else ""
        this.otherTypeOfWorks = if (jsonObject.has("otherTypeSpecification")) jsonObject.getString("otherTypeSpecification") else ""
        // A cm value in the details replaces the top-level one; otherwise the value set from
        // response.cm, or empty, stays.
        this.cm = if (jsonObject.has("cm")) jsonObject.getString("cm") else this.cm
        // Set to true whatever the response contains.
        this.agree = true
    }


}
