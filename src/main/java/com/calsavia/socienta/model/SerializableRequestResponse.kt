/*
 * Flattens a RequestResponse into one object: assigning details copies its values into the
 * properties, most of which only that setter can write. Two string flags from the response are
 * turned into booleans, and the raw request details are kept as a string. Parcelling writes one
 * marker int, which createFromParcel reads before building a fresh instance.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.FacilityM
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.UnitM

class SerializableRequestResponse : Parcelable {
    /**
     * Properties with a private setter are written only by the details setter below; the others
     * may also be set from outside.
     */
    var id: String? = ""
        private set
    var requestType: String? = ""
    var community: String? = ""
        private set
    var unit: String? = ""
        private set
    var status: String? = ""
    private var message: String? = ""
    private var contact: String? = ""
    var number: String? = ""
        private set
    var client: String? = ""
        private set
    private var createdOn: String? = ""
    private var updatedOn: String? = ""
    private var updatedBy: String? = ""
    var adminRemark: String? = ""
        private set

    var communityM: CommunityM? = null
    var contactM: ContactM? = null
        private set
    var buildingM: BuildingM? = null
        private set
    var unityM: UnitM? = null

    var referenceNumber: String? = null
    var category: Int? = null
        private set
    var tenancyDate: String? = null
        private set
    var requestFor: String? = null
        private set
    var granteeContact: ContactM? = null
        private set
    var ResidentsVM: ArrayList<ContactM>? = null
        private set
    var StaffMemberVM: ArrayList<ContactM>? = null
        private set

    var facilityM: FacilityM? = null
        private set
    var cm: String? = null
        private set

    private var hasComment: Boolean? = false
    var unReadCount: Boolean? = false
        private set

    var stringJsonDetails: String? = ""
        private set

    constructor()

    /**
     * Setting it replaces every mapped field with the response's value, so fields absent from the
     * response become null here too.
     */
    var details: RequestResponse? = null
        set(value) {
            field = value
            // A null value is stored but returns early, leaving every previously copied field
            // unchanged.
            val response = value ?: return
            id = response.id
            requestType = response.type
            community = response.community
            status = response.status
            unit = response.unit
            message = response.message
            contact = response.contact
            // Read from the "number" key of the request details; a missing object or key yields
            // null.
            number = response.requestDetails?.get("number")?.asString
            client = response.client
            createdOn = response.createdOn
            updatedOn = response.updatedOn
            updatedBy = response.updatedBy
            communityM = response.communityM
            contactM = response.contactM
            buildingM = response.buildingM
            unityM = response.unitM
            this.facilityM = response.facilityM
            this.category = response.category
            adminRemark = response.adminRemark
            this.cm = response.cm
            this.requestFor = response.requestFor
            this.granteeContact = response.granteeContact
            this.tenancyDate = response.tenancyDate
            this.referenceNumber = response.referenceNumber
            this.ResidentsVM = response.ResidentsVM
            this.StaffMemberVM = response.StaffMemberVM


            // Changed only when the string is all digits: "1" gives true, while "2" or "0" give
            // false; otherwise the previous value stays.
            if (response.hasComment != null && TextUtils.isDigitsOnly(response.hasComment!!)) this.hasComment =
                response.hasComment!!.toInt() == 1

            // True means a count of zero or less, so "0" gives true and "3" gives false; a string
            // that is not all digits leaves the old value.
            if (response.unReadCount != null && TextUtils.isDigitsOnly(response.unReadCount!!)) this.unReadCount =
                response.unReadCount!!.toInt() <= 0

            // Absent details fall back to the text "{}", so this property is non-null after any
            // non-null assignment.
            stringJsonDetails = response.requestDetails?.toString() ?: "{}"

        }

    /**
     * No file descriptors are carried, hence zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This single int is all that is written; createFromParcel must read exactly one int to
        // stay in step.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SerializableRequestResponse> {
        override fun createFromParcel(parcel: Parcel): SerializableRequestResponse {
            parcel.readInt()
            return SerializableRequestResponse()
        }

        /**
         * Slots start as null for the framework to fill.
         */
        override fun newArray(size: Int): Array<SerializableRequestResponse?> {
            return arrayOfNulls(size)
        }
    }

}
