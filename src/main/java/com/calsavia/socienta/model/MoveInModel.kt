/*
 * Holds the state of a move-in form and converts it in both directions. getRequest builds a
 * RequestRequest with its MoveInRequestDetails for sending, and setFromResponse fills the form
 * from a SerializableRequestResponse, much of it from the stringJsonDetails JSON. While the form
 * is edited, dates and counts are kept as strings; getRequest converts dates through
 * MyDateFormatter and counts to Int. The body properties communityM, unitM, contactM and facilityM
 * are written only by setFromResponse, so getRequest forwards them only after a response has been
 * loaded. Both methods also read PreferenceManager for the contact id, email and user name.
 */
package com.calsavia.socienta.model

import android.util.Log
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
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID
import org.json.JSONObject

/**
 * Most constructor properties are var so that form screens can write into one shared instance.
 * unknownFiles and requiredDocs are val references, but the maps inside them stay mutable. As with
 * any data class, copy and componentN cover only these constructor parameters, not the properties
 * declared in the body.
 */
data class MoveInModel(
    var communityId: String,
    var unitId: String,
    var buildingId: String,
    var generatedId: String,
    var communityName: String,
    var moveInDate: String,
    var moveOutDate: String,
    var startLeasingDate: String,
    var endLeasingDate: String,
    var buildingNum: String,
    var unitNum: String,
    var phoneNum: String,
    var ownerName: String,
    var tenantName: String,
    var vehicleDetails: String,
    var petDetails: String,
    var nationality: String,
    var numberOfPeople: String,
    var numberOfResidents: String,
    var email: String,
    var phone: String,
    var granteeContact: ContactM?,
    var requestFor: String?,
    var additionalComment: String,
    val unknownFiles: HashMap<String, ArrayList<FileModel>>,
    var moveToMyUnit: Boolean,
    var shortTermLeasing: Boolean,
    var agree: Boolean,
    var agreeCommunityRules: Boolean,
    var bookingServiceElevator: Boolean,
    private var number: String? = "",
    var hasBooking: Boolean = false,
    var bookingModel: FacilityModel? = null,
    var bookingId: String? = "",
    var hours: Int = 0,
    var minutes: Int = 0,
    var cm: String? = "",
    private val requiredDocs: HashMap<String, ArrayList<FileModel>> = hashMapOf(),
    var bookingRequest: RequestRequest.FacilityRequest? = null,
    var residents: MutableList<ResidentModel> = mutableListOf(),
    var staffMembers: MutableList<ResidentModel> = mutableListOf(),
    var newContacts: MutableList<ContactM> = mutableListOf(),
    var petDetailedDetails: PetDetailedDetails? = null,
    var movingCompanyDetails: MovingCompanyDetails? = null,
    var petType: String? = null,
    var vaccinationDate: String? = null,
    var petId: String? = null,
    var name: String? = null,
    var movingVehicleDetails: String? = null,
    var contractNumber: String? = null,
    var termsAndCondition: String? = null
) {
    // getRequest reads client from this, so request.client stays null until setFromResponse has
    // run.
    var communityM: CommunityM? = null
        private set
    // setFromResponse builds this from communityM, putting empty strings and false in place of
    // nulls. getRequest does not read it.
    var communityObject: CommunitiesResponse? = null
    // Unlike the other entity properties this one has a public setter, and getRequest forwards it
    // as it is.
    var buildingM: BuildingM? = null
    // Filled from the response property named unityM.
    var unitM: UnitM? = null
        private set
    // When this is null, getRequest falls back on the contact that ContactManager holds.
    var contactM: ContactM? = null
        private set
    // Private with no other writer, so it only ever comes from a loaded response.
    private var facilityM: FacilityM? = null
    // Raw resident contacts from the response. setFromResponse turns each one into a ResidentModel
    // in residents.
    private var residentsVM: ArrayList<ContactM>? = null
    // Raw staff contacts from the response, mapped into staffMembers the same way as residents.
    private var staffMembersVM: ArrayList<ContactM>? = null
    val bookingTime: Time? = null
    val bookingHours: String = "0"
    val bookingMinutes: String = "0"
    private val booking: String = ""


    // Starts an empty form: 21 empty strings, a null grantee, empty requestFor and comment, an
    // empty LinkedHashMap for unknownFiles, and all five flags false. The remaining properties
    // keep their declared defaults.
    constructor() : this(
        "", "", "", "", "", "", "",
        "", "", "", "", "", "", "",
        "", "", "", "", "", "", "",
        null, "", "", LinkedHashMap(), false, false,
        false, false, false
    )


    // Builds a new RequestRequest on each call. When contactM or granteeContact is set, the phone
    // list it may extend belongs to that same object, so a repeated call finds the phone already
    // there and does not add it again.
    fun getRequest(): RequestRequest {

        val request = RequestRequest()
        val details = RequestRequest.MoveInRequestDetails()

        // A model that was never loaded has an empty generatedId, so a random UUID is used. The
        // UUID is not stored back, so each call on such a model produces a different id.
        request.id = generatedId.ifEmpty { UUID.randomUUID().toString() }
        request.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        request.client = communityM?.client
        request.community = communityId
        request.unit = unitId
        request.communityM = communityM
        // Used when no response has been loaded: the contact comes from ContactManager's current
        // contact. It stays null if there is none.
        request.contactM = contactM ?: ContactManager.getCurrentContact()?.contactResponse?.toContactM()
        request.facilityM = facilityM
        request.unitM = unitM
        request.buildingM = buildingM
        // Marks the request as a move-in. Every other request type shares the same RequestRequest
        // shape.
        request.type = RequestType.MOVE_IN.typeName
        request.requestDetails = details
        // Set only when a booking request exists, so a null leaves whatever RequestRequest starts
        // with.
        bookingRequest?.let {
            request.bookingRequest = it
        }
        request.requestFor = requestFor
        request.granteeContact = granteeContact
        details.isOwnUnit = moveToMyUnit
        details.community = communityId
        details.communityName = communityName
        details.building = buildingId
        details.buildingName = buildingNum
        details.unit = unitId
        details.unitName = unitNum
        details.isShortTerm = shortTermLeasing
        details.phoneNum = phoneNum
        // A null or blank requestFor means the request is for the user's own contact, so phoneNum
        // is attached there; otherwise the grantee's phone goes to the grantee. setFromResponse sets
        // requestFor to "" when the JSON lacks the key.
        if (requestFor.isNullOrBlank()) {
            // Add the phone to the request's contact if it is missing
            if (request.contactM?.phones == null) {
                // Creates the list so the add below has somewhere to go. If request.contactM
                // itself is null, the safe calls skip both steps.
                request.contactM?.phones = ArrayList()
            }
            // The != true test treats both false and null as "not present". With phones [A] and
            // phoneNum B, any returns false, so B is added as the default phone and updateContact
            // is raised. With a null contactM the chain yields null, so updateContact is still set
            // even though nothing is added.
            if (request.contactM?.phones?.any { f -> f.number == phoneNum } != true) {
                request.contactM?.phones?.add(
                    PhoneAPIModel(
                        number = phoneNum,
                        isDefault = true,
                        isWhatsapp = false
                    )
                )
                request.updateContact = true
            }
        } else {
            // Add the phone to the request's grantee contact if it is missing
            if (request.granteeContact?.phones == null) {
                request.granteeContact?.phones = ArrayList()
            }
            // This branch compares against phone rather than phoneNum. setFromResponse fills both
            // from the grantee's default number, so for a loaded request they hold the same value.
            if (request.granteeContact?.phones?.any { f -> f.number == phone } != true) {
                request.granteeContact?.phones?.add(
                    PhoneAPIModel(
                        number = phone,
                        isDefault = true,
                        isWhatsapp = false
                    )
                )
                request.updateContact = true
            }

        }
        // ownerName and the comment are passed through unchanged.
        details.ownerName = ownerName
        details.comments = additionalComment
        // The email sent comes from preferences, not from the model's email field.
        details.email = PreferenceManager.getInstance().getString("EMAIL", "")
        // Empty dates stay empty instead of reaching the formatter. Non-empty ones must be in
        // "dd-MMM-yyyy HH:mm" form, the lease dates (picked without a time) in "dd-MMM-yyyy". The
        // 'Z' in the output pattern is a quoted literal.
        details.moveInDate = if (moveInDate.isNotEmpty()) {
            MyDateFormatter.changeFormatFromTo(
                "dd-MMM-yyyy HH:mm",
                moveInDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        } else {
            ""
        }
        details.moveOutDate = if (moveOutDate.isNotEmpty()) {
            MyDateFormatter.changeFormatFromTo(
                "dd-MMM-yyyy HH:mm",
                moveOutDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        } else {
            ""
        }
        details.leaseStartDate = if (startLeasingDate.isNotEmpty()) {
            MyDateFormatter.changeFormatFromTo(
                "dd-MMM-yyyy",
                startLeasingDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        } else {
            ""
        }
        details.leaseEndDate = if (endLeasingDate.isNotEmpty()) {
            MyDateFormatter.changeFormatFromTo(
                "dd-MMM-yyyy",
                endLeasingDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        } else {
            ""
        }
        details.tenantName = tenantName
        details.petDetails = petDetails
        details.nationality = nationality
        // The count is trimmed and then parsed: " 4 " gives 4, while "", "four" or a value outside
        // the Int range gives 0.
        details.numberOfPeople = numberOfPeople.trim().toIntOrNull() ?: 0
        details.numberOfResidents = numberOfResidents.trim().toIntOrNull() ?: 0
        details.vehicleDetails = vehicleDetails
        // May be an empty string when the model was loaded without a booking key.
        details.booking = bookingId
        details.number = number
        // Both detail objects are always built, even when every field passed to them is null.
        details.movingCompanyDetails = MovingCompanyDetails(
            name,
            movingVehicleDetails,
            contractNumber,
        )
        details.petDetailedDetails = PetDetailedDetails(
            petType,
            vaccinationDate,
            petId,
        )
        // Only resident ids are sent. When the list is empty the request's residents field is left
        // as it is, not set to an empty list.
        if (residents.isNotEmpty()) {
            request.residents = ArrayList()
            for (resident in residents) {
                // Residents built by setFromResponse carry an empty id when the contact had none,
                // and that empty string is sent as it is.
                request.residents?.add(resident.id)
            }
        }
        // Staff members are reduced to their ids in the same way, under staffMembersIds.
        if (staffMembers.isNotEmpty()) {
            request.staffMembersIds = ArrayList()
            for (sm in staffMembers) {
                request.staffMembersIds?.add(sm.id)
            }
        }
        Log.d("TAG", "getRequest: moveInModel.newContacts $newContacts")
        // Unlike residents and staff, these go over as whole ContactM objects. setFromResponse
        // copies residentsVM and staffMembersVM into this list, so a reloaded request sends those
        // contacts again.
        if (newContacts.isNotEmpty()) {
            request.newContacts = ArrayList()
            request.newContacts?.addAll(newContacts)
        }

        return request
    }

    // Overwrites the form fields from a loaded request. It appends to residents, staffMembers and
    // newContacts rather than replacing them, so calling it twice on one instance duplicates those
    // entries.
    fun setFromResponse(response: SerializableRequestResponse) {
        // A missing id becomes empty, which makes getRequest create a fresh UUID later.
        generatedId = response.id ?: ""
        communityId = response.communityM?.id ?: ""
        buildingId = response.buildingM?.id ?: ""
        unitId = response.unityM?.id ?: ""
        // Display names fall back to "no name", while the matching ids fall back to empty strings.
        communityName = response.communityM?.name ?: "no name"
        buildingNum = response.buildingM?.name ?: "no name"
        unitNum = response.unityM?.name ?: "no name"
        communityM = response.communityM
        if (communityM != null) {
            communityObject = CommunitiesResponse(
                arabicName = communityM?.arabicName ?: "",
                id = communityM?.id ?: "",
                mollakName = communityM?.mollakName ?: "",
                mollakId = communityM?.mollakId ?: "",
                name = communityM?.name ?: "",
                status = communityM?.status ?: "",
                isOA = communityM?.isOA ?: false,
                isPM = communityM?.isPM ?: false,
                isUM = communityM?.isUM ?: false,
                settings = communityM?.settings
            )
        }
        buildingM = response.buildingM
        unitM = response.unityM
        contactM = response.contactM
        facilityM = response.facilityM
        number = response.number
        // Kotlin's toString on a null gives the text "null". The JSON step below then overwrites
        // cm anyway, and uses an empty string when the key is missing.
        cm = response.cm.toString()
        // With no grantee, phoneNum takes the requester's default phone. With a grantee, both
        // phone and phoneNum take the grantee's default, and each falls back to empty when no
        // phone is flagged as default.
        if (response.granteeContact == null) {
            phoneNum = response.contactM?.phones?.find { it.isDefault == true }?.number ?: ""
        } else {
            phone = response.granteeContact?.phones?.find { it.isDefault == true }?.number ?: ""
            phoneNum = response.granteeContact?.phones?.find { it.isDefault == true }?.number ?: ""
        }
        // This value is temporary: it is replaced below by the JSON requestFor, or by an empty
        // string when that key is missing.
        requestFor = response.requestFor

        // getting email
        response.granteeContact?.let { grantee ->
            if (grantee.emails.size > 0) {
                this.email = grantee.emails[0].email
            }
        }
        residentsVM = response.ResidentsVM
        staffMembersVM = response.StaffMemberVM
        residentsVM?.let { list->
            newContacts.addAll(list)
            list.forEach { contact ->
                val dateFormatted: String? = try {
                    MyDateFormatter.changeFormat("dd-MM-yyyy", contact.birthDate ?: "")
                } catch (e: Exception) {
                    contact.birthDate
                }
                residents.add(ResidentModel(
                    id= contact.id ?: "", email = contact.emails.firstOrNull()?.email ?:"",
                    fullName = contact.name ?: "",
                    dateOfBirth = dateFormatted ?: "",
                    gender = contact.gender ?: "",
                    nationality = contact.nationality ?: "",
                    occupation = contact.occupation ?: "",
                    granteeContact = contact
                ))
            }
        }
        // Staff use displayName and the raw birthDate, where residents use name and a reformatted
        // date.
        staffMembersVM?.let { list->
            newContacts.addAll(list)
            list.forEach { contact ->
                staffMembers.add(ResidentModel(
                    id= contact.id ?: "", email = contact.emails.firstOrNull()?.email ?:"",
                    fullName = contact.displayName ?: "",
                    dateOfBirth = contact.birthDate ?: "",
                    gender = contact.gender ?: "",
                    nationality = contact.nationality ?: "",
                    occupation = contact.occupation ?: "",
                    granteeContact = contact
                ))
            }
        }
        // A null stringJsonDetails parses as an empty object, so every field below takes its
        // fallback. Text that is not valid JSON makes the constructor throw JSONException out of
        // this method.
        val json = JSONObject(response.stringJsonDetails ?: "{}")
        agree = true
        bookingId = if (json.has("booking")) json.getString("booking") else ""
        // moveInDate is kept exactly as the JSON holds it. moveOutDate goes through
        // MyDateFormatter.changeFormat with its default patterns.
        moveInDate = if (json.has("moveInDate")) json.getString("moveInDate") else ""
        moveOutDate = if (json.has("moveOutDate")) {
            MyDateFormatter.changeFormat(date = json.getString("moveOutDate"))
        } else {
            ""
        }
        // Built from the saved first and last names joined by one space. If neither name is saved,
        // the result is a single space.
        tenantName = "${PreferenceManager.getInstance().getString("FIRST_NAME", "")} ${
            PreferenceManager.getInstance().getString("LAST_NAME", "")
        }"
        vehicleDetails = if (json.has("vehicleDetails")) json.getString("vehicleDetails") else ""
        petDetails = if (json.has("petDetails")) json.getString("petDetails") else ""
        nationality = if (json.has("nationality")) json.getString("nationality") else ""
        numberOfPeople = if (json.has("numberOfPeople")) json.getString("numberOfPeople") else ""
        numberOfResidents =
            if (json.has("numberOfResidents")) json.getString("numberOfResidents") else ""
        // Reads with getBoolean, which throws JSONException if the stored value cannot be read as
        // a boolean. That exception is not caught here.
        moveToMyUnit = if (json.has("isOwnUnit")) json.getBoolean("isOwnUnit") else false
        shortTermLeasing = if (json.has("isShortTerm")) json.getBoolean("isShortTerm") else false
        startLeasingDate =
            if (json.has("leaseStartDate")) json.getString("leaseStartDate") else ""
        endLeasingDate = if (json.has("leaseEndDate")) json.getString("leaseEndDate") else ""
        agree = true
        additionalComment = if (json.has("comments")) json.getString("comments") else ""
        number = if (json.has("number")) json.getString("number") else ""
        cm = if (json.has("cm")) json.getString("cm") else ""
        // A missing key gives an empty string, which sends getRequest into its own-contact phone
        // branch.
        requestFor = if (json.has("requestFor")) json.getString("requestFor") else ""

        // Any exception while reading the nested object, such as the key holding something that is
        // not an object, yields null. Missing inner keys give empty strings instead.
        petDetailedDetails = if (json.has("petDetailedDetails")) {
            try {
                val petDetailJsonObject = json.getJSONObject("petDetailedDetails")
                PetDetailedDetails(
                    petType = if (petDetailJsonObject.has("petType")) petDetailJsonObject.getString("petType") else "",
                    vaccinationDate = if (petDetailJsonObject.has("vaccinationDate")) petDetailJsonObject.getString("vaccinationDate") else "",
                    petId = if (petDetailJsonObject.has("petId")) petDetailJsonObject.getString("petId") else "",
                )
            }catch (e: Exception){null}
        } else {null}
        // These three mirror the nested object, so a null petDetailedDetails sets all three to
        // null.
        petType = petDetailedDetails?.petType
        vaccinationDate = petDetailedDetails?.vaccinationDate
        petId = petDetailedDetails?.petId

        // Parsed the same way as the pet block: an exception gives null, and missing inner keys
        // give empty strings.
        movingCompanyDetails = if (json.has("movingCompanyDetails")) {

            try {
                val movingCompanyDetailJsonObject = json.getJSONObject("movingCompanyDetails")
                MovingCompanyDetails(
                    name = if (movingCompanyDetailJsonObject.has("name")) movingCompanyDetailJsonObject.getString("name") else "",
                    vehicleDetails = if (movingCompanyDetailJsonObject.has("vehicleDetails")) movingCompanyDetailJsonObject.getString("vehicleDetails") else "",
                    contractNumber = if (movingCompanyDetailJsonObject.has("contractNumber")) {
                        movingCompanyDetailJsonObject.getString("contractNumber")
                    } else ""
                )

            }catch (e: Exception){null}

        } else {null}
        // Copied back so that getRequest can rebuild MovingCompanyDetails from the flat fields.
        name = movingCompanyDetails?.name
        movingVehicleDetails = movingCompanyDetails?.vehicleDetails
        contractNumber = movingCompanyDetails?.contractNumber

        // Any non-empty booking id counts as having a booking. bookingModel then receives only
        // that id, and its other fields keep their defaults. If there is no booking, bookingModel
        // keeps whatever it already held.
        hasBooking = !bookingId.isNullOrEmpty()
        if (hasBooking) {
            bookingModel = FacilityModel().also { model ->
                model.id = bookingId
            }
        }
        agree = true


    }

    // Compares every constructor property one by one, in the same order as hashCode. Body
    // properties such as communityM and facilityM are ignored, so two models loaded from different
    // responses count as equal when all their form fields match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveInModel) return false

        if (communityId != other.communityId) return false
        if (unitId != other.unitId) return false
        if (buildingId != other.buildingId) return false
        if (generatedId != other.generatedId) return false
        if (communityName != other.communityName) return false
        if (moveInDate != other.moveInDate) return false
        if (moveOutDate != other.moveOutDate) return false
        if (startLeasingDate != other.startLeasingDate) return false
        if (endLeasingDate != other.endLeasingDate) return false
        if (buildingNum != other.buildingNum) return false
        if (unitNum != other.unitNum) return false
        if (phoneNum != other.phoneNum) return false
        if (ownerName != other.ownerName) return false
        if (tenantName != other.tenantName) return false
        if (vehicleDetails != other.vehicleDetails) return false
        if (petDetails != other.petDetails) return false
        if (nationality != other.nationality) return false
        if (numberOfPeople != other.numberOfPeople) return false
        if (numberOfResidents != other.numberOfResidents) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        // Contacts, lists and maps compare through their own equals, so for ResidentModel and
        // ContactM the result depends on how those classes define equality.
        if (granteeContact != other.granteeContact) return false
        if (requestFor != other.requestFor) return false
        if (additionalComment != other.additionalComment) return false
        if (unknownFiles != other.unknownFiles) return false
        if (moveToMyUnit != other.moveToMyUnit) return false
        if (shortTermLeasing != other.shortTermLeasing) return false
        if (agree != other.agree) return false
        if (agreeCommunityRules != other.agreeCommunityRules) return false
        if (bookingServiceElevator != other.bookingServiceElevator) return false
        if (number != other.number) return false
        if (hasBooking != other.hasBooking) return false
        if (bookingModel != other.bookingModel) return false
        if (bookingId != other.bookingId) return false
        if (hours != other.hours) return false
        if (minutes != other.minutes) return false
        if (cm != other.cm) return false
        if (requiredDocs != other.requiredDocs) return false
        if (bookingRequest != other.bookingRequest) return false
        if (residents != other.residents) return false
        if (staffMembers != other.staffMembers) return false
        if (newContacts != other.newContacts) return false
        if (petDetailedDetails != other.petDetailedDetails) return false
        if (movingCompanyDetails != other.movingCompanyDetails) return false
        if (petType != other.petType) return false
        if (vaccinationDate != other.vaccinationDate) return false
        if (petId != other.petId) return false
        if (name != other.name) return false
        if (movingVehicleDetails != other.movingVehicleDetails) return false
        if (contractNumber != other.contractNumber) return false
        if (termsAndCondition != other.termsAndCondition) return false
        return true
    }

    // Folds each property in with result = 31 * result + h. For example, hashes 1 and 2 for the
    // first two properties give 31 * 1 + 2 = 33. Int overflow wraps around silently. Any property
    // added to equals must be added here too, or equal models could hash differently.
    override fun hashCode(): Int {
        var result = communityId.hashCode()
        result = 31 * result + unitId.hashCode()
        result = 31 * result + buildingId.hashCode()
        result = 31 * result + generatedId.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + moveInDate.hashCode()
        result = 31 * result + moveOutDate.hashCode()
        result = 31 * result + startLeasingDate.hashCode()
        result = 31 * result + endLeasingDate.hashCode()
        result = 31 * result + buildingNum.hashCode()
        result = 31 * result + unitNum.hashCode()
        result = 31 * result + phoneNum.hashCode()
        result = 31 * result + ownerName.hashCode()
        result = 31 * result + tenantName.hashCode()
        result = 31 * result + vehicleDetails.hashCode()
        result = 31 * result + petDetails.hashCode()
        result = 31 * result + nationality.hashCode()
        result = 31 * result + numberOfPeople.hashCode()
        result = 31 * result + numberOfResidents.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        // A nullable property that is null contributes 0, which matches equals treating two nulls
        // as equal.
        result = 31 * result + (granteeContact?.hashCode() ?: 0)
        result = 31 * result + (requestFor?.hashCode() ?: 0)
        result = 31 * result + additionalComment.hashCode()
        result = 31 * result + unknownFiles.hashCode()
        result = 31 * result + moveToMyUnit.hashCode()
        result = 31 * result + shortTermLeasing.hashCode()
        result = 31 * result + agree.hashCode()
        result = 31 * result + agreeCommunityRules.hashCode()
        result = 31 * result + bookingServiceElevator.hashCode()
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + hasBooking.hashCode()
        result = 31 * result + (bookingModel?.hashCode() ?: 0)
        result = 31 * result + (bookingId?.hashCode() ?: 0)
        result = 31 * result + hours.hashCode()
        result = 31 * result + minutes.hashCode()
        result = 31 * result + (cm?.hashCode() ?: 0)
        result = 31 * result + requiredDocs.hashCode()
        result = 31 * result + (bookingRequest?.hashCode() ?: 0)
        result = 31 * result + residents.hashCode()
        result = 31 * result + staffMembers.hashCode()
        result = 31 * result + newContacts.hashCode()
        result = 31 * result + (petDetailedDetails?.hashCode() ?: 0)
        result = 31 * result + (movingCompanyDetails?.hashCode() ?: 0)
        result = 31 * result + (petType?.hashCode() ?: 0)
        result = 31 * result + (vaccinationDate?.hashCode() ?: 0)
        result = 31 * result + (petId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (movingVehicleDetails?.hashCode() ?: 0)
        result = 31 * result + (contractNumber?.hashCode() ?: 0)
        result = 31 * result + (termsAndCondition?.hashCode() ?: 0)
        return result
    }


}
