/*
 * An announcement record that travels between Android components as a Parcel. writeToParcel emits
 * eleven strings, then the hasSignature flag, then client and to. The Parcel constructor must read
 * the fields in exactly that order, because a Parcel stores no field names and any reordering
 * shifts every later value. CREATOR builds instances through that constructor.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementModel(
    val id: String?,
    private val status: String?,
    val subject: String?,
    val body: String?,
    val communityName: String?,
    val imageUrl: String?,
    val from: String?,
    private val replyTo: String?,
    private val creationDate: String?,
    var dateSent: String?,
    private val expiryDate: String?,
    private val hasSignature: Boolean?,
    private val client: String?,
    private val to: String?
) : Parcelable {

    constructor(parcelIn: Parcel) : this(
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
        if (parcelIn.readInt() != 0) {
            parcelIn.readInt() != 0
        } else {
            null
        },
        parcelIn.readString(),
        parcelIn.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(subject)
        parcel.writeString(body)
        parcel.writeString(communityName)
        parcel.writeString(imageUrl)
        parcel.writeString(from)
        parcel.writeString(replyTo)
        parcel.writeString(creationDate)
        parcel.writeString(dateSent)
        parcel.writeString(expiryDate)
        // Presence flag first, then the value itself when present
        if (hasSignature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasSignature) 1 else 0)
        }
        // client and to come after the one or two flag ints, so their reads in the constructor
        // must stay after the flag branch.
        parcel.writeString(client)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnouncementModel> = object : Parcelable.Creator<AnnouncementModel> {
            override fun createFromParcel(parcelIn: Parcel): AnnouncementModel {

                return AnnouncementModel(parcelIn)
            }

            // Returns a size-length array of nulls for the caller to fill.
            override fun newArray(size: Int): Array<AnnouncementModel?> {

                return arrayOfNulls(size)
            }
        }
    }
}
