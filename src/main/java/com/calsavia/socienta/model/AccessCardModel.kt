/*
 * Holds the state of an access card request and converts it in both directions. getRequest builds
 * an outgoing RequestRequest from the fields, and setFromResponse refills the fields from a
 * SerializableRequestResponse whose details arrive as a JSON string. The two methods share
 * generatedId, so a model filled from a response keeps that id when it is sent again, while a
 * fresh model gets a random UUID the first time it is sent. Card serial numbers are kept as
 * SerialNumber rows, and blank rows are dropped when the request is built.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.FacilityM
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import org.json.JSONObject

data class AccessCardModel
    /**
     * Defaults are evaluated per instance. requesterName reads FIRST_NAME and LAST_NAME from
     * preferences at construction, so if both are missing it is a single space. serialNums starts
     * with one empty row.
     */
    constructor(
        var communityId: String = "",
        var unitId: String = "",
        var buildingId: String = "",
        var generatedId: String = "",
        var communityName: String = "",
        var buildingNum: String = "",
        var unitNum: String = "",
        var phoneNum: String = "",
        var reason: String = "Initial",
        private var requesterName: String =
            PreferenceManager.getInstance().getString("FIRST_NAME", "") + " " +
                PreferenceManager.getInstance().getString("LAST_NAME", ""),
        var additionalComment: String = "",
        val serialNums: ArrayList<SerialNumber> = arrayListOf(SerialNumber()),
        val unknownFiles: HashMap<String, ArrayList<FileModel>> = HashMap(),
        var agree: Boolean = false,
        private val booking: FacilityModel? = null,
        private var contactM: ContactM? = null,
        var communityM: CommunityM? = null,
        private var unitM: UnitM? = null,
        var buildingM: BuildingM? = null,
        private var facilityM: FacilityM? = null,
        private var number: String? = "",
        var contactType: String? = ContactTypes.LANDLORD.contactType,
        var communityObj: CommunitiesResponse? = null,
        var cardType: Boolean = false, // true -> master card
        var cm: String? = "",
        var termsAndCondition: String? = null,
    ) {
        fun getRequest(): RequestRequest {
            val request = RequestRequest()
            val details = RequestRequest.AccessCardDetails()
            // The id is created lazily and stored back in the field, so repeated calls on the same
            // model produce requests with the same id.
            if (generatedId.isEmpty()) {
                generatedId = UUID.randomUUID().toString()
            }
            request.id = generatedId
            request.requestDetails = details
            // The contact comes from stored preferences on every call, not from the contactM
            // field.
            request.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
            request.communityM = communityM
            // client is null whenever communityM is null.
            request.client = communityM?.client
            request.community = communityId
            request.facilityM = this.facilityM
            request.unit = unitId
            request.status = RequestStatus.NEW.status
            request.type = RequestType.ACCESS_CARD.typeName
            request.buildingM = this.buildingM
            request.unitM = this.unitM
            details.building = this.buildingId
            details.type = reason
            details.comments = additionalComment
            details.masterCard = cardType
            details.number = number
            // Only a null contactType falls back to LANDLORD; an empty string is sent unchanged.
            details.contactType = contactType ?: ContactTypes.LANDLORD.contactType

            val cardList = arrayListOf<RequestRequest.AccessCardDetails.AccessCard>()
            // Rows with an empty serial are skipped. For example, serials "A1", "", "B2" become
            // two cards, A1 and B2.
            serialNums.forEach {
                if (it.serialNo.isNotEmpty()) {
                    cardList.add(RequestRequest.AccessCardDetails.AccessCard(it.serialNo))
                }
            }
            details.cards = cardList

            return request
        }

        fun setFromResponse(response: SerializableRequestResponse) {
            // A missing id becomes "", so the next getRequest call generates a new UUID.
            generatedId = response.id ?: ""
            communityM = response.communityM
            communityId = response.communityM?.id?:""
            communityName = response.communityM?.name?:""
            buildingM = response.buildingM
            this.buildingId = response.buildingM?.id?:""
            this.buildingNum = response.buildingM?.name?:""
            unitM = response.unityM
            this.unitId = response.unityM?.id?:""
            this.unitNum = response.unityM?.name?:""
            this.cm = response.cm?:""
            // Null details parse as "{}", which makes every has check false and leaves the
            // defaults below in place. A malformed string makes the JSONObject constructor throw.
            val details = JSONObject(response.stringJsonDetails ?: "{}")
            additionalComment =
                if (details.has(RequestProperties.AccessCardRequest.comments)) {
                    details.getString(RequestProperties.AccessCardRequest.comments)
                } else {
                    ""
                }
            // When the details contain a building, it overrides the buildingM id assigned above.
            buildingId =
                if (details.has(RequestProperties.AccessCardRequest.building)) {
                    details.getString(RequestProperties.AccessCardRequest.building)
                } else {
                    buildingM?.id?:""
                }
            // Unlike the other fields, a missing number becomes null rather than "".
            number =
                if (details.has(RequestProperties.AccessCardRequest.number)) {
                    details.getString(RequestProperties.AccessCardRequest.number)
                } else {
                    null
                }
            // A missing contactType becomes "", which getRequest then sends as is instead of the
            // LANDLORD default.
            contactType =
                if (details.has(RequestProperties.AccessCardRequest.contactType)) {
                    details.getString(RequestProperties.AccessCardRequest.contactType)
                } else {
                    ""
                }
            cardType =
                if (details.has(RequestProperties.AccessCardRequest.masterCard)) {
                    details.getBoolean(RequestProperties.AccessCardRequest.masterCard)
                } else {
                    false
                }
            reason =
                if (details.has(RequestProperties.AccessCardRequest.type)) {
                    details.getString(RequestProperties.AccessCardRequest.type)
                } else {
                    ""
                }
            // A cm value in the details overrides response.cm; otherwise the value assigned
            // earlier is kept.
            this.cm =
                if (details.has(RequestProperties.AccessCardRequest.cm)) {
                    details.getString(RequestProperties.AccessCardRequest.cm)
                } else {
                    this.cm
                }

            // The serial list is replaced only when a cards array is present; otherwise the
            // existing rows, including the default empty one, stay. Entries without serialNo are
            // skipped, so the list can end up empty.
            if (details.has(RequestProperties.AccessCardRequest.cards)) {
                serialNums.clear()
                val cards = details.getJSONArray(RequestProperties.AccessCardRequest.cards)
                for (i in 0 until cards.length()) {
                    if (cards.getJSONObject(i).has(RequestProperties.AccessCardRequest.serialNo)) {
                        val serialNo = cards.getJSONObject(i).getString(RequestProperties.AccessCardRequest.serialNo)
                        this.serialNums.add(SerialNumber(serialNo))
                    }
                }
            }
        }

        // Each row gets its own randomId, and data class equality covers constructor properties,
        // so two rows with the same serialNo are still unequal.
        data class SerialNumber(
            var serialNo: String = "",
            private val randomId: String = UUID.randomUUID().toString(),
        )
    }
