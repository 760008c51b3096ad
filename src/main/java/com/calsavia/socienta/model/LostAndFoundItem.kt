/*
 * Holds one lost-and-found record as eighteen nullable strings and lets Android pass it between
 * components as a Parcelable. Serialization writes the fields in constructor order, and the parcel
 * constructor reads them back in that same order. The companion CREATOR rebuilds instances from a
 * parcel, so the write order and the read order have to stay matched.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class LostAndFoundItem(
    var id: String? = null,
    val catName: String? = null,
    private val closedBy: String? = null,
    var community: String? = null,
    val communityName: String? = null,
    var contact: String? = null,
    val details: String? = null,
    val foundDate: String? = null,
    val foundLocation: String? = null,
    val itemCategory: String? = null,
    private val managerContact: String? = null,
    val otherDetails: String? = null,
    var referenceNumber: String? = null,
    var remark: String? = null,
    var status: String? = null,
    var type:String?=null,
    val hasComment:String?=null,
    val unReadCount:String?=null
) : Parcelable {

    /**
     * Parcel reads are positional, so these eighteen reads must follow the writeToParcel order
     * exactly; adding a field means adding a read here and a write there at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The private fields closedBy and managerContact are written too, so they survive a round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(catName)
        parcel.writeString(closedBy)
        parcel.writeString(community)
        parcel.writeString(communityName)
        parcel.writeString(contact)
        parcel.writeString(details)
        parcel.writeString(foundDate)
        parcel.writeString(foundLocation)
        parcel.writeString(itemCategory)
        parcel.writeString(managerContact)
        parcel.writeString(otherDetails)
        parcel.writeString(referenceNumber)
        parcel.writeString(remark)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(hasComment)
        parcel.writeString(unReadCount)
    }

    /**
     * Returns 0 because every field is a String and none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object to unparcel instances; newArray gives an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LostAndFoundItem> {
        override fun createFromParcel(parcel: Parcel): LostAndFoundItem {
            return LostAndFoundItem(parcel)
        }

        override fun newArray(size: Int): Array<LostAndFoundItem?> {
            return arrayOfNulls(size)
        }
    }
}
