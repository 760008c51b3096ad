/*
 * Holds the state of one facility booking while it is being made or reopened, and turns it into
 * the request bodies that get sent. It is filled from a move-in or move-out model, from a
 * RequestResponse whose details are a Gson JsonObject, or from a SerializableRequestResponse whose
 * details are a JSON string. getRequest and getFacilityRequest both choose the time fields by
 * hourIndex: either a slot in facilityDate.times or the model's own startHour, endHour, date and
 * duration. setFromSerializable sets hourIndex to 0 over a one-slot facilityDate, so a later build
 * reads that slot.
 */
package com.calsavia.socienta.model

import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.BuildingM
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.FacilityM
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.data.remote.responses.facility.CommunityFacilitiesResponse
import com.calsavia.socienta.data.remote.responses.facility.FacilityDatesResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID
import org.json.JSONObject

@Instrumented
data class FacilityModel(
    var id: String? = "",
    var facilityId: String? = "",
    var facilityName: String? = "",
    var facilityDate: FacilityDatesResponse? = null,
    var facilityObj: CommunityFacilitiesResponse? = null,
    var facilityByBuildingResponse: FacilityByBuildingResponse? = null,
    var startHour: String? = "",
    var endHour: String? = "",
    var allowedDuration: Int? = 0,
    var duration: Int? = allowedDuration,
    var maxDuration: Int? = 0,
    var hours: Int? = 0,
    var minutes: Int = 0,
    var timeResponse: Time? = null,
    var date: String? = "",
    var communityM: CommunityM? = null,
    var contactM: ContactM? = null,
    var facilityM: FacilityM? = null,
    var unitM: UnitM?=null,
    var buildingM: BuildingM? = null,
    var communityId: String? = "",
    var unitId: String? = "",
    var number : String? = "",
    var cm: String? = "",
    var hourIndex: Int = -1,
    var buildingId: String? = ""
) {
    /**
     * Declared outside the constructor, so these are left out of equals, hashCode, toString and
     * copy, and copy() resets them to false; nothing in this class sets them.
     */
    var hasFacility: Boolean = false
    var hasTime: Boolean = false

    /**
     * Copies the location and contact links and cm; buildingId, facility and time fields keep
     * their current values.
     */
    fun setFromMoveOutModel(moveOutModel: MoveOutModel) {
        this.communityM = moveOutModel.communityM
        this.contactM = moveOutModel.contactM
        this.unitM = moveOutModel.unitM
        this.buildingM = moveOutModel.buildingM
        this.communityId = moveOutModel.communityId
        this.unitId = moveOutModel.unitId
        this.cm = moveOutModel.cm
    }

    /**
     * Same fields as setFromMoveOutModel, taken from the move-in model.
     */
    fun setFromMoveInModel(moveInModel: MoveInModel) {
        this.communityM = moveInModel.communityM
        this.contactM = moveInModel.contactM
        this.unitM = moveInModel.unitM
        this.buildingM = moveInModel.buildingM
        this.communityId = moveInModel.communityId
        this.unitId = moveInModel.unitId
        this.cm = moveInModel.cm
    }

    fun getRequest(): RequestRequest {
        val request = RequestRequest().apply {
            // Contact comes from stored preferences and is an empty string when no CONTACT_ID is
            // saved.
            contact = PreferenceManager.getInstance().getString("CONTACT_ID","")
            type = RequestType.FACILITY_BOOKING.typeName
            // An empty id gets a fresh UUID; a null id stays null
            id = this@FacilityModel.id?.ifEmpty { UUID.randomUUID().toString() }
            facility = facilityId
            // Uses the community object's id first, then the bare communityId, then an empty
            // string.
            community = communityM?.id ?: communityId ?: ""
            unit = unitId
            // Client falls back to the current contact's client, then to an empty string.
            client = communityM?.client ?: ContactManager.getCurrentContact()?.contactResponse?.client ?: ""
        }
        val requestDetails = RequestRequest.FacilityRequestDetails().apply {
            building = buildingId
            date = facilityDate?.date
        }
        // hourIndex of -1 means no time slot of facilityDate was picked
        if (hourIndex != -1) {
            // getOrNull gives null for an out-of-range index, so a stale hourIndex leaves start,
            // end and duration null instead of throwing, while date still comes from facilityDate.
            val selectedTime = facilityDate?.times?.getOrNull(hourIndex)
            requestDetails.apply {
                startHour = selectedTime?.from
                endHour = selectedTime?.to
                duration = selectedTime?.duration

            }
        } else {
            LogInstrumentation.d("TAG", "TTT getRequest: duration = $duration")
            requestDetails.apply {
                startHour = this@FacilityModel.startHour
                endHour = this@FacilityModel.endHour
                // In this branch date is overwritten with the model's own date, replacing the
                // facilityDate value set above.
                date = this@FacilityModel.date
                duration = this@FacilityModel.duration
            }
        }
        requestDetails.apply {
            // number is always sent as null, whatever the model holds.
            number = null
        }
        request.requestDetails = requestDetails
        return request
    }

    /**
     * Builds the same details as getRequest, but id is passed as it stands (an empty id stays
     * empty) and no unit is set.
     */
    fun getFacilityRequest(): RequestRequest.FacilityRequest {
        val request = RequestRequest.FacilityRequest().apply {
            id = this@FacilityModel.id
            contact = PreferenceManager.getInstance().getString("CONTACT_ID","")
            type = RequestType.FACILITY_BOOKING.typeName
            facility = facilityId
            community = communityM?.id ?: communityId ?: ""
            client = communityM?.client ?: ContactManager.getCurrentContact()?.contactResponse?.client ?: ""
        }
        val requestDetails = RequestRequest.FacilityRequestDetails()
        requestDetails.apply {
            building = buildingId
            date = facilityDate?.date
        }
        if (hourIndex != -1) {
            val selectedTime = facilityDate?.times?.getOrNull(hourIndex)
            requestDetails.apply {
                startHour = selectedTime?.from
                endHour = selectedTime?.to
                duration = selectedTime?.duration
            }
        } else {
            LogInstrumentation.d("TAG", "TTT getRequest: duration = $duration")
            requestDetails.apply {
                startHour = this@FacilityModel.startHour
                endHour = this@FacilityModel.endHour
                date = this@FacilityModel.date
                duration = this@FacilityModel.duration
            }
        }
        requestDetails.apply {
            number = null
        }
        request.requestDetails = requestDetails
        return request
    }

    fun setFromResponse(response: RequestResponse) {
        id = response.id
        communityM = response.communityM
        contactM = response.contactM
        buildingM = response.buildingM
        unitM = response.unitM
        facilityM = response.facilityM
        // Ids are derived from the nested objects, so a response without a community or unit
        // clears communityId or unitId.
        communityId = communityM?.id
        unitId = unitM?.id
        facilityName = facilityM?.name
        facilityId = facilityM?.id
        // A missing or non-numeric value falls back to 60: "30" gives 30, "abc" gives 60.
        allowedDuration = facilityM?.timeGranularity?.toIntOrNull() ?: 60
        maxDuration = facilityM?.maxDuration?.toIntOrNull() ?: 60

        val details = response.requestDetails ?: JsonObject()
        // asInt on a value that is not numeric throws, and the catch turns that into 60 as well.
        duration = try {
            if (details.has("duration")) {
                details.get("duration").asInt
            } else {
                60 // Default duration
            }
        } catch (e: Exception) {
            60 // Default duration in case of error
        }
        // A missing key gives an empty string here and for endHour, date and cm.
        startHour =
            if (details.has("startHour")) details.get("startHour").asString else ""
        endHour = if (details.has("endHour")) details.get("endHour").asString else ""
        date = if (details.has("date")) details.get("date").asString else ""
        // Without a number key the model gets the literal "123".
        number = if (details.has("number")) details.get("number").asString else "123"
        cm = if (details.has("cm")) details.get("cm").asString else ""
    }

    fun setFromSerializable(response: SerializableRequestResponse) {
        id = response.id
        communityM = response.communityM
        contactM = response.contactM
        buildingM = response.buildingM
        buildingId = buildingM?.id
        unitM = response.unityM
        facilityM = response.facilityM
        facilityId = facilityM?.id
        facilityName = facilityM?.name
        communityId = communityM?.id
        unitId = unitM?.id
        cm = response.cm
        allowedDuration = facilityM?.timeGranularity?.toIntOrNull() ?: 60
        maxDuration = facilityM?.maxDuration?.toIntOrNull() ?: 60
        // Built before the details are parsed, so it uses the startHour, endHour and duration
        // already in the model, not the values read below.
        timeResponse = Time(
            "${startHour ?: ""} - ${endHour ?: ""}",
            startHour ?: "",
            endHour ?: "",
            1,
            duration ?: 60,
            maxDuration ?: 60
        )
        // A null detail string becomes an empty object; a malformed string makes the JSONObject
        // constructor throw, outside the try below.
        val details = response.stringJsonDetails?.let { JSONObject(it) } ?: JSONObject("{}")
        duration = try {
            if (details.has("duration")) {
                // getInt also accepts a numeric string, so "45" gives 45; a non-numeric value
                // throws and becomes 60.
                details.getInt("duration")
            } else {
                60 // Default duration
            }
        } catch (e: Exception) {
            60 // Default duration in case of error
        }
        startHour =
            if (details.has("startHour")) details.getString("startHour") else ""
        endHour = if (details.has("endHour")) details.getString("endHour") else ""
        date = if (details.has("date")) details.getString("date") else ""
        number = if (details.has("number")) details.getString("number") else "123"
        // Unlike setFromResponse, a missing cm keeps the value just copied from response.cm.
        cm = if (details.has("cm")) details.getString("cm") else cm
        // The opened booking stands as the chosen facility, day and hour, so that Edit sends it again.
        facilityObj = CommunityFacilitiesResponse(id = facilityId ?: "", name = facilityName ?: "")
        // duration here is the value parsed above, e.g. 45 with startHour "10:00" and endHour
        // "10:45" gives one slot labelled "10:00 - 10:45".
        facilityDate = FacilityDatesResponse(date ?: "", arrayListOf(Time("$startHour - $endHour", startHour ?: "", endHour ?: "", 1, duration, maxDuration)))
        // Points at the single slot just built, so the builders take the hourIndex branch.
        hourIndex = 0
        LogInstrumentation.i(this::class.java.simpleName, "Facility Name: $facilityName")
        LogInstrumentation.i(this::class.java.simpleName, "Date: $date")
        LogInstrumentation.i(this::class.java.simpleName, "Start Hour: $startHour")
        LogInstrumentation.i(this::class.java.simpleName, "End Hour: $endHour")

    }
}
