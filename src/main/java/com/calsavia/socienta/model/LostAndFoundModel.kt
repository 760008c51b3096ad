/*
 * Holds the state of one lost-or-found item and converts it. setFromResponse fills it from a
 * LostAndFoundRequestSerializable, getRequest builds the LostAndFoundRequest to submit, and
 * getSerializable builds a serializable copy. The kind is kept twice: as the raw type string, and
 * as the isLostItem flag that setFromResponse derives from it. getRequest reads only the flag.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.data.remote.requests.LostAndFoundRequest
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID

data class LostAndFoundModel(
    var generatedId: String? = "",
    var catName: String? = null,
    var communityName: String? = null,
    var itemCategory: String? = null,
    var community: String? = null,
    var type: String? = null,
    var details: String? = null,
    var foundLocation: String? = null,
    var otherDetails: String? = null,
    var referenceNumber: String? = null,
    private var status: String? = null,
    private var contact: String? = null,
    private var hasCommentM: String? = null,
    private var unReadCount: String? = null,
    private var hasComment: Boolean? = false,
    var isLostItem: Boolean? = null,
    var imagesFiles: ArrayList<FileModel> = arrayListOf(),
    var unknownFiles: HashMap<String, ArrayList<FileModel>> = HashMap(),
    private var cm: String? = "",

    ) {
    /**
     * Copies the response fields onto this model; the image and file collections and the comment
     * and unread fields are left unchanged.
     */
    fun setFromResponse(response: LostAndFoundRequestSerializable) {
        generatedId = response.id
        catName = response.catName
        communityName = response.communityName
        itemCategory = response.itemCategory
        community = response.community
        type = response.type
        details = response.details
        foundLocation = response.foundLocation
        referenceNumber = response.referenceNumber
        status = response.status
        otherDetails = response.otherDetails
        contact = response.contact
        // A null type gives false, and case is ignored: "Lost" gives true, "found" gives false.
        isLostItem = type?.lowercase() == LostAndFoundType.LOST.typeName
    }

    fun getRequest(): LostAndFoundRequest {
        return LostAndFoundRequest().apply {
            // An empty or null generatedId gets a fresh random UUID that is not stored back, so
            // repeated calls on such a model give different ids.
            id = if (generatedId?.isNotEmpty() == true) generatedId else UUID.randomUUID().toString()
            catName = this@LostAndFoundModel.catName ?: ""
            // The contact comes from the current ContactManager contact, not from this model's
            // contact field, and is null when none is available.
            contact = ContactManager.getCurrentContact()?.contactResponse?.id
            communityName = this@LostAndFoundModel.communityName ?: ""
            itemCategory = this@LostAndFoundModel.itemCategory ?: ""
            community = this@LostAndFoundModel.community ?: ""
            // A null isLostItem counts as found.
            type = if (isLostItem == true) LostAndFoundType.LOST.typeName else LostAndFoundType.FOUND.typeName
            details = this@LostAndFoundModel.details
            foundLocation = this@LostAndFoundModel.foundLocation
            otherDetails = this@LostAndFoundModel.otherDetails
            status = "pending"
        }
    }

    fun getSerializable(): LostAndFoundRequestSerializable {
        return LostAndFoundRequestSerializable().apply {
            // Unlike getRequest, a null id becomes an empty string rather than a new UUID, and
            // type is copied as stored rather than rebuilt from isLostItem.
            id = generatedId ?: ""
            catName = this@LostAndFoundModel.catName ?: ""
            communityName = this@LostAndFoundModel.communityName ?: ""
            itemCategory = this@LostAndFoundModel.itemCategory ?: ""
            community = this@LostAndFoundModel.community ?: ""
            type = this@LostAndFoundModel.type
            details = this@LostAndFoundModel.details
            foundLocation = this@LostAndFoundModel.foundLocation
            otherDetails = this@LostAndFoundModel.otherDetails
            status = this@LostAndFoundModel.status
            contact = this@LostAndFoundModel.contact
        }
    }
}
