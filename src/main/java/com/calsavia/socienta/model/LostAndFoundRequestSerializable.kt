/*
 * Carries one item's fields, copied from a LostAndFoundItem by setDetails, and implements
 * Parcelable through a nested Creator.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

class LostAndFoundRequestSerializable : Parcelable {
    var id: String? = null
    var catName: String? = null
    var communityName: String? = null
    var itemCategory: String? = null
    var community: String? = null
    var type: String? = null
    var details: String? = null
    private var foundDate: String? = null
    var foundLocation: String? = null
    /**
     * This can be set only inside this class, by setDetails.
     */
    var referenceNumber: String? = null
        private set
    var status: String? = null
    var otherDetails: String? = null
    var contact: String? = null
    var unReadCount: Boolean? = null
        private set
    private var hasComment: Boolean? = false

    /**
     * unReadCount and hasComment are not touched here and keep their current values.
     */
    fun setDetails(response: LostAndFoundItem) {
        id = response.id
        catName = response.catName
        communityName = response.communityName
        itemCategory = response.itemCategory
        community = response.community
        type = response.type
        details = response.details
        foundDate = response.foundDate
        foundLocation = response.foundLocation
        referenceNumber = response.referenceNumber
        status = response.status
        contact = response.contact
        otherDetails = response.otherDetails
    }

    /**
     * Zero reports that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LostAndFoundRequestSerializable> = Creator()
    }

    class Creator : Parcelable.Creator<LostAndFoundRequestSerializable> {
        override fun createFromParcel(parcel: Parcel): LostAndFoundRequestSerializable {
            // Consumes the single int written by writeToParcel. The returned instance has every
            // field at its default, so data does not survive a parcel round trip.
            parcel.readInt()
            return LostAndFoundRequestSerializable()
        }

        override fun newArray(size: Int): Array<LostAndFoundRequestSerializable?> {
            return arrayOfNulls(size)
        }
    }
}
