/*
 * Holds the form state of a general request, turns it into a RequestRequest for sending with
 * getRequest, and refills itself from a SerializableRequestResponse with setFromSerializable. Both
 * directions share generatedId, community, unit, subject and comments. The contact and client ids
 * in the outgoing request come from PreferenceManager and ContactManager, not from this object's
 * client property. Equality, hashing and toString cover every constructor property.
 */
package com.calsavia.socienta.model

import androidx.compose.runtime.internal.StabilityInferred
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class GeneralRequestModel(
    var generatedId: String = "",
    var community: String = "",
    var unit: String = "",
    private val pictures: kotlin.collections.ArrayList<FileModel> = ArrayList<FileModel>(),
    val unknownFiles: kotlin.collections.HashMap<String, kotlin.collections.ArrayList<FileModel>> =
        HashMap<String, kotlin.collections.ArrayList<FileModel>>(),
    var subject: kotlin.String? = null,
    var comments: kotlin.String? = null,
    private var client: kotlin.String? = null,
    private var communityM: CommunityM? = null,
    var agree: kotlin.Boolean = false,
    var termsAndCondition: kotlin.String? = null,
    var cm: kotlin.String? = ""
) {
    fun getRequest(): RequestRequest {
        val rq = RequestRequest()
        // Both ids fall back to an empty string, not null, when no contact id is stored or there
        // is no current contact or client info.
        val contactId = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        val clientId = ContactManager.currentContact?.clientInfo?.id ?: ""

        // An empty generatedId gets a fresh random UUID on every call, so two calls on a model
        // that was never loaded give requests with different ids. Once setFromSerializable has
        // stored a non-empty id, that id is reused.
        rq.id = generatedId.ifEmpty { UUID.randomUUID().toString() }
        rq.type = RequestType.GENERAL_REQUEST.typeName
        rq.contact = contactId
        rq.client = clientId
        rq.community = (community)
        rq.unit = unit
        // Built requests always carry the general-request type and status NEW, whatever the loaded
        // response held.
        rq.status = RequestStatus.NEW.status
        val requestDetails = RequestRequest.GeneralRequestDetails().also { rd ->
            rd.subject = subject
            rd.comments = comments
        }
        rq.requestDetails = requestDetails
        // Both nested model references are cleared, so only the community and unit id strings
        // place the request.
        rq.buildingM = null
        rq.communityM = null

        return rq
    }

    fun setFromSerializable(res: SerializableRequestResponse) {
        this.generatedId = res.id ?: ""
        this.communityM = res.communityM
        // Takes the plain id first, then the nested model's id, then an empty string; for example,
        // community null and communityM.id "c7" gives "c7". The unit line below follows the same
        // order with unityM.
        this.community = res.community ?: res.communityM?.id ?: ""
        this.unit = res.unit ?: res.unityM?.id ?: ""
        this.client = res.client ?: ""
        // A null details string is parsed as an empty object, so subject, comments and cm all
        // become empty strings. Any key missing from the JSON also becomes "" rather than null.
        // Malformed JSON makes the JSONObject constructor throw JSONException.
        JSONObject(res.stringJsonDetails ?: "{}").also {
            this.subject = if (it.has("subject"))
                it.getString("subject")
            else
                ""

            this.comments = if (it.has("comments"))
                it.getString("comments")
            else
                ""

            this.cm = if (it.has("cm"))
                it.getString("cm")
            else
                ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralRequestModel) return false

        if (generatedId != other.generatedId) return false
        if (community != other.community) return false
        if (unit != other.unit) return false
        // The lists and the map compare by content, element by element and entry by entry.
        if (pictures != other.pictures) return false
        if (unknownFiles != other.unknownFiles) return false
        if (subject != other.subject) return false
        if (comments != other.comments) return false
        if (client != other.client) return false
        if (communityM != other.communityM) return false
        if (agree != other.agree) return false
        if (termsAndCondition != other.termsAndCondition) return false
        if (cm != other.cm) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same twelve properties as equals, in the same order, with the 31
        // multiplier, and a null counts as 0, so equal models hash alike. Most properties are var,
        // so editing one changes the hash.
        var result = generatedId.hashCode()
        result = 31 * result + community.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + pictures.hashCode()
        result = 31 * result + unknownFiles.hashCode()
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (client?.hashCode() ?: 0)
        result = 31 * result + (communityM?.hashCode() ?: 0)
        result = 31 * result + agree.hashCode()
        result = 31 * result + (termsAndCondition?.hashCode() ?: 0)
        result = 31 * result + (cm?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeneralRequestModel(generatedId=$generatedId, community=$community, unit=$unit, pictures=$pictures, unknownFiles=$unknownFiles, subject=$subject, comments=$comments, client=$client, communityM=$communityM, agree=$agree, termsAndCondition=$termsAndCondition, cm=$cm)"
    }
}
