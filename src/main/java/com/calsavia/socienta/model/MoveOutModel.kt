/*
 * Holds the state of a move-out form and converts it to and from the server format.
 * setFromResponse fills the fields from a saved request: it takes the linked community, building,
 * unit and contact objects from the response and reads the remaining values from the response's
 * JSON details string. getRequest reads the same fields back into a RequestRequest with
 * MoveOutRequestDetails, and adds the contact id and email stored in PreferenceManager. Calling
 * setFromResponse first keeps the saved id; on a fresh model, getRequest creates a new one.
 */
package com.calsavia.socienta.model

import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.FacilityM
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import org.json.JSONObject

/**
 * numberOfResidents must hold digits or be empty, because getRequest parses it with toInt.
 */
@Instrumented
data class MoveOutModel(
    var communityId: String = "",
    var unitId: String = "",
    var buildingId: String = "",
    var generatedId: String = "",
    var communityName: String = "",
    var selectedCommunity: CommunitiesResponse? = null,
    var moveOutDate: String = "",
    var buildingNum: String = "",
    var unitNum: String = "",
    var phoneNum: String = "",
    var ownerName: String = "",
    var tenantName: String = "",
    private var numberOfResidents: String = "",
    private var vehicleDetails: String = "",
    var moveOutReason: String = "",
    var additionalComment: String = "",
    val unknownFiles: HashMap<String, ArrayList<FileModel>> = linkedMapOf(),
    var moveFromMyOwnUnit: Boolean = false,
    var agree: Boolean = false,
    var bookingServiceElevator: Boolean = false,
    var hasBooking: Boolean = false,
    var bookingId: String? = "",
    private var number: String? = "",
    var hours: Int = 0,
    var minutes: Int = 0,
    var bookingModel: FacilityModel? = null,
    var bookingRequest: RequestRequest.FacilityRequest? = null,
    var contactM: ContactM? = null,
    var communityM: CommunityM? = null,
    var unitM: UnitM? = null,
    var buildingM: BuildingM? = null,
    private var facilityM: FacilityM? = null,
    var cm: String? = "",
    private var movingCompanyDetails: MovingCompanyDetails? = null,
    var name: String? = null,
    var movingVehicleDetails: String? = null,
    var contractNumber: String? = null,
) {

    var termsAndCondition: String? = null

    val bookingHours: String = "0"

    val bookingMinutes: String = "0"

    private val booking = ""

    var bookingTime: Time? = null
        private set

    /**
     * Missing ids become empty strings and missing names become "no name", so later code never
     * sees null here.
     */
    fun setFromResponse(response: SerializableRequestResponse) {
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
        number = response.number
        cm = response.cm


        // A null details string is parsed as an empty object, so every has() check below fails and
        // each field falls back to its empty or false default.
        val detail = JSONObject(response.stringJsonDetails?: "{}")


        bookingId = if (detail.has("booking")) detail.getString("booking") else ""

        moveFromMyOwnUnit = if (detail.has("isOwnUnit")) detail.getBoolean("isOwnUnit") else false

        // Converts the stored timestamp pattern to the display pattern used by the form;
        // getRequest applies the reverse conversion.
        moveOutDate =
            if (detail.has("moveOutDate")) MyDateFormatter.changeFormatFromTo(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                detail.getString("moveOutDate"),
                "dd-MMM-yyyy HH:mm"
            ) else ""

        vehicleDetails = if (detail.has("vehicleDetails")) detail.getString("vehicleDetails") else ""

        moveOutReason = if (detail.has("moveOutReason")) detail.getString("moveOutReason") else ""

        // If the key holds something other than an object, getJSONObject throws and the details
        // become null. Inner keys that are missing become empty strings.
        movingCompanyDetails = if (detail.has("movingCompanyDetails")) {
            try {
                val jsonObject = detail.getJSONObject("movingCompanyDetails")
                val name = if (jsonObject.has("name")) jsonObject.getString("name") else ""
                val vehicleDetails = if (jsonObject.has("vehicleDetails")) jsonObject.getString("vehicleDetails") else ""
                val contractNumber = if (jsonObject.has("contractNumber")) jsonObject.getString("contractNumber") else ""
                MovingCompanyDetails(name, vehicleDetails, contractNumber)

            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // These public copies are what getRequest reads, so a null details object leaves all three
        // null.
        name = movingCompanyDetails?.name
        movingVehicleDetails = movingCompanyDetails?.vehicleDetails
        contractNumber = movingCompanyDetails?.contractNumber


        numberOfResidents =
            if (detail.has("numberOfResidents")) detail.getString("numberOfResidents") else ""

        additionalComment = if (detail.has("comments")) detail.getString("comments") else ""


        // A new bookingModel is built on every call, with an empty id when there is no booking
        // key.
        bookingModel = FacilityModel().apply {
            id = if (detail.has("booking")) detail.getString("booking") else ""
        }

        // This replaces the cm copied from the response above; a missing key keeps it.
        cm = if (detail.has("cm")) detail.getString("cm") else cm

        // True only for a non-null, non-empty booking id; an empty string counts as no booking.
        hasBooking = !bookingId.isNullOrEmpty()

        if (hasBooking) {
            bookingModel = FacilityModel().apply {
                id = bookingId?:""
            }
        }
        // Set to true for every loaded response, whatever the details contain.
        agree = true
    }

    /**
     * Returns a new RequestRequest on each call and leaves the model unchanged, apart from
     * numberOfResidents, which may be set to "0".
     */
    fun getRequest(): RequestRequest {

        val moveOutRequest = RequestRequest()

        val requestDetails = RequestRequest.MoveOutRequestDetails()

        // A loaded model resends its saved id. An empty id gets a random UUID, so two calls on a
        // new model produce different ids.
        moveOutRequest.id = generatedId.ifEmpty { UUID.randomUUID().toString() }

        // Reads the contact id saved under "CONTACT_ID", or an empty string when none is stored.
        moveOutRequest.contact =
            PreferenceManager.getInstance().getString("CONTACT_ID", "")

        moveOutRequest.client = communityM?.client

        moveOutRequest.communityM = communityM
        moveOutRequest.contactM = contactM
        moveOutRequest.facilityM = facilityM
        moveOutRequest.unitM = unitM
        moveOutRequest.buildingM = buildingM

        moveOutRequest.community = communityId
        moveOutRequest.unit = unitId

        moveOutRequest.type = RequestType.MOVE_OUT.typeName

        moveOutRequest.requestDetails = requestDetails

        requestDetails.isOwnUnit = moveFromMyOwnUnit
        requestDetails.community = communityId
        requestDetails.communityName = communityName
        requestDetails.building = buildingId
        requestDetails.buildingName = buildingNum
        requestDetails.unit = unitId
        requestDetails.unitName = unitNum
        requestDetails.comments = additionalComment

        // An empty date stays empty instead of being passed to the formatter.
        requestDetails.moveOutDate = if (moveOutDate.isNotEmpty())
            MyDateFormatter.changeFormatFromTo(
                "dd-MMM-yyyy HH:mm",
                moveOutDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ) else ""

        requestDetails.tenantName = tenantName
        requestDetails.vehicleDetails = vehicleDetails
        requestDetails.moveOutReason = moveOutReason
        // Always built, even when all three values are null, for example when no moving company
        // details were loaded.
        requestDetails.movingCompanyDetails = MovingCompanyDetails(name, movingVehicleDetails, contractNumber)


        // An empty value becomes "0", so the request sends 0 residents. A non-numeric value makes
        // toInt throw NumberFormatException.
        if (numberOfResidents.isEmpty()) numberOfResidents = numberOfResidents.ifEmpty { "0" }
        requestDetails.numberOfResidents = numberOfResidents.toInt()

        // Set only when a booking request exists; otherwise the field keeps the default from
        // RequestRequest.
        bookingRequest?.let {
            moveOutRequest.bookingRequest = it
        }

        requestDetails.ownerName = ownerName
        requestDetails.phoneNum = phoneNum
        requestDetails.booking = bookingId
        requestDetails.number = number

        // Reads the email saved under "EMAIL", or an empty string when none is stored.
        requestDetails.email = PreferenceManager.getInstance().getString("EMAIL", "")
        return moveOutRequest
    }
}
