/*
 * Holds the body of a resident request as plain mutable objects with no methods. RequestRequest
 * carries ids, status and the sending contact, and its requestDetails field holds one of the
 * nested RequestDetails subclasses, picked to match the kind of request. Defaults are set when an
 * instance is built: the contact id is read from PreferenceManager once, status starts as "new",
 * and source is fixed. FacilityRequest repeats the outer shape for a booking placed under
 * bookingRequest. Nothing here checks or links fields, so callers fill only those that suit the
 * request.
 */
package com.calsavia.socienta.data.remote.requests

import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.FacilityM
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.ContactTypes
import com.calsavia.socienta.model.MovingCompanyDetails
import com.calsavia.socienta.model.PetDetailedDetails
import com.calsavia.socienta.utils.PreferenceManager

import java.util.ArrayList

class RequestRequest {
    var id: String? = ""
    /**
     * Read once when the object is constructed. A contact id saved to preferences later does not
     * reach an existing instance, and a missing key gives "".
     */
    var contact: String? = PreferenceManager.instance.getString("CONTACT_ID", "")
    var community: String? = null
    var unit: String? = null
    /**
     * The plain ids (contact, community, unit, facility) sit beside the full model objects further
     * down. Nothing copies one into the other, so a caller that sets both must keep them in step.
     */
    var newContacts: ArrayList<ContactM>? = null
    var facility: String? = null
    var type: String? = ""
    var status: String? = "new"
    var requestFor: String? = null
    var staffMembersIds: ArrayList<String>? = null
    var message: String? = null
    var category: Int? = null
    var tenancyDate: String? = null
    var residents: ArrayList<String>? = null
    var client: String? = null
    var contactM: ContactM? = null
    var communityM: CommunityM? = null
    var buildingM: BuildingM? = null
    var unitM: UnitM? = null
    var facilityM: FacilityM? = null
    var updateContact: Boolean? = null
    /**
     * Starts as a bare RequestDetails with no fields. Callers replace it with the subclass that
     * fits the request, which the base type allows.
     */
    var requestDetails: RequestDetails = RequestDetails()
    var granteeContact: ContactM? = null
    var bookingRequest: FacilityRequest? = null
    /**
     * A val, so every instance sends the same source string and callers cannot override it.
     */
    val source: String? = "android 1.1.0.244-prd-"

    class ProofOfPaymentDetails: RequestDetails() {
        var bankReference: String? = ""
        /**
         * Starts at 0.0 rather than null, so an unset amount reads as zero.
         */
        var amount: Double? = 0.toDouble()
        var unitDetails: String? = ""
    }

    /**
     * An empty open class that only gives the detail subclasses below one common type to assign to
     * requestDetails.
     */
    open class RequestDetails

    /**
     * A separate, narrower shape for facility bookings. Community, unit, status and message are
     * non-null and start as "", so unlike the outer class they are never absent. Contact is again
     * read from preferences when the object is built.
     */
    class FacilityRequest {
        var contact: String? = PreferenceManager.instance.getString("CONTACT_ID", "")
        var community: String = ""
        var unit: String = ""
        var id: String? = null
        var tenancyDate:String? = null
        var facility: String? = ""
        var category: Int? = null
        var type: String? = ""
        var status: String = "new"
        var client: String? = null
        var message: String = ""
        var contactM: ContactM? = null
        var communityM: CommunityM? = null
        var unitM: UnitM? = null
        var buildingM: BuildingM? = null
        var facilityM: FacilityM? = null
        var requestDetails: RequestDetails = RequestDetails()
    }

    class FacilityRequestDetails: RequestDetails() {
        var date: String? = ""
        var startHour: String? = ""
        var endHour: String? = ""
        /**
         * Duration is an Int beside string start and end hours. No code here derives one from the
         * others, so all three must be set to agree.
         */
        var duration: Int? = 0
        var building: String? = ""
        var number: String? = ""
        var facility: String? = null
        var facilityName: String? = null
    }

    class WorkPermitRequestDetails : RequestDetails() {
        /**
         * The first six contractor and location fields are non-null and start as "", while the
         * rest may be null. A caller can null out only the later ones.
         */
        var location: String = ""
        var otherTypeSpecification: String = ""
        var contractorEmergencyPhone: String = ""
        var contractorEmergencyName: String = ""
        var contractorPhone: String = ""
        var contractorName: String = ""
        var contractorCompanyName: String? = ""
        var building: String? = ""
        var buildingName: String? = ""
        var comments: String? = ""
        var community: String? = ""
        var type: String? = "landlord"
        var category: String? = ""
        var from: String? = ""
        var to: String? = ""
        var tradeLicenseValidity: String? = ""
        var durationOfWork: String? = ""
        var tools: String? = ""
        var workDescription: String? = ""
        var unit: String? = ""
        var email: String? = ""
        var typeOfWork: String? = ""
        var descriptionOfWork: String? = ""
        var number: String? = ""
    }

    class MoveOutRequestDetails: RequestDetails() {
        /**
         * Status and type here start as "new" and "landlord" apart from the outer request's
         * fields. Setting one does not change the other.
         */
        var isOwnUnit: Boolean = false
        var movingCompanyDetails: MovingCompanyDetails? = null
        var community: String? = ""
        var communityName: String? = ""
        var building: String? = ""
        var buildingName: String? = ""
        var leaseEndDate: String? = ""
        var leaseStartDate: String? = ""
        var moveOutDate: String? = ""
        var reason: String? = ""
        var phoneNum: String? = ""
        var email: String? = ""
        var number: String? = ""
        var status: String? = "new"
        var tenantName: String? = ""
        var ownerName: String? = ""
        var type: String? = "landlord"
        var unit: String? = ""
        var unitName: String? = ""
        var vehicleDetails: String? = ""
        var moveOutReason: String? = ""
        var numberOfResidents: Int? = 0
        var comments: String? = ""
        var booking: String? = ""
    }

    class MoveInRequestDetails: RequestDetails() {
        /**
         * Shares most fields with MoveOutRequestDetails, but the two are separate classes with no
         * shared parent beyond RequestDetails. A field added to one is not added to the other.
         */
        var isOwnUnit: Boolean = false
        var movingCompanyDetails: MovingCompanyDetails? = null
        var petDetailedDetails: PetDetailedDetails? = null
        var isShortTerm: Boolean = false
        var community: String? = ""
        var communityName: String? = ""
        var building: String? = ""
        var buildingName: String? = ""
        var moveInDate: String? = ""
        var moveOutDate: String? = ""
        var phoneNum: String? = ""
        var email: String? = ""
        var number: String? = ""
        var status: String? = "new"
        var type: String? = "landlord"
        var unit: String? = ""
        var unitName: String? = ""
        var leaseStartDate: String? = ""
        var leaseEndDate: String? = ""
        var tenantName: String? = ""
        var ownerName: String? = ""
        var moveOutReason: String? = ""
        var petDetails: String? = ""
        var vehicleDetails: String? = ""
        var nationality: String? = ""
        var numberOfPeople: Int? = 0
        var numberOfResidents: Int? = 0
        var comments: String? = ""
        var booking: String? = ""
    }

    class VisitorRequestDetails: RequestDetails() {
        /**
         * Every visitor field is non-null and starts as "", so an unset value reads as an empty
         * string, not null.
         */
        var name: String = ""
        var phone: String = ""
        var purpose: String = ""
        var plateNumber: String = ""
        var unitDetails: String = ""
        var visitorCode: String = ""
        var checkInDate: String = ""
        var checkOutDate: String = ""
        var communityName: String = ""
    }

    class BecomeLandLordRequestDetails: RequestDetails() {
        var number: String = ""
        var building: String = ""
        var titleDeedDate: String = ""
        var titleDeedValue: String = ""
    }

    class BecomeTenantRequestDetails: RequestDetails() {
        var number: String = ""
        var building: String = ""
        var tenancyDate: String = ""
    }

    class ViewUnitRequestDetails: RequestDetails() {
        var number: String = ""
        var building: String = ""
        var comments: String = ""
        var viewingDateTime: String = ""
        var viewingDateTimeTo: String = ""
        var brokerName: String = ""
        var brokerCompany: String = ""
        var brokerEmail: String = ""
    }

    class GeneralRequestDetails: RequestDetails() {
        var subject: String? = ""
        var comments: String? = null
        var number: String = ""
    }

    class RemoteBarrierRequestDetails: RequestDetails() {
        var type: String? = ""
        var number: String? = ""
        /**
         * Starts at 1 while vehiclesDetails starts empty. Nothing here keeps the count equal to
         * the list size, so callers must update both.
         */
        var vehiclesNum: Int? = 1
        var vehiclesDetails: ArrayList<VehiclesDetails> = ArrayList<VehiclesDetails>()
        var community: String? = ""
        var communityName: String? = ""
        var building: String? = ""
        var unit: String? = ""
        var unitName: String? = ""
        var contactType: String? = ""
        var comments: String? = ""

        /**
         * As a data class, two entries with the same details and plateNumber compare equal. The
         * list itself still accepts such duplicates.
         */
        data class VehiclesDetails(var details: String? = "", var plateNumber: String? = "")
    }

    class MaintenanceRequestDetails: RequestDetails() {
        /**
         * Every field starts as null, so only the ones a caller sets carry a value. The snag
         * fields are Int codes, not names.
         */
        var id: String? = null
        var maintenanceCategoryName: String? = null
        var maintenanceLocation: String? = null
        var description: String? = null
        var snag: Int? = null
        var snagCategory: Int? = null
        var snagSubCategory: Int? = null
        var building: String? = null
        var number: String? = null
    }

    class AccessCardDetails: RequestDetails() {
        /**
         * Defaults to the LANDLORD entry of ContactTypes, so it is never null even when the caller
         * does not set it.
         */
        var contactType: String = ContactTypes.LANDLORD.contactType
        var type: String? = ""
        var building: String? = ""
        var number: String? = ""
        var comments: String? = ""
        var masterCard: Boolean? = false
        /**
         * Starts as an empty list. masterCard is a separate flag and is not derived from the cards
         * listed here.
         */
        var cards : ArrayList<AccessCard> = ArrayList()
        /**
         * A data class with one field, so cards compare equal exactly when their serialNo values
         * match.
         */
        data class AccessCard (
            val serialNo: String? = ""
        )

    }
}
