/*
 * Bundles a community's contact, client and branding strings with its units and an optional
 * CommunityM, and flattens them into an Android Parcel. writeToParcel writes the nine strings,
 * then the unit count, then each unit, then a presence flag and the community. The Parcel
 * constructor reads back in exactly that order, so both sides must change together.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

import com.calsavia.socienta.data.remote.responses.CommunityM

data class CommunityUnits(
    val community: String? = "",
    private val phoneNumber: String? = "",
    private val name: String? = "",
    private val clientId: String? = "",
    private val clientName: String? = "",
    private val logoUrl: String? = "",
    private val backgroundUrl: String? = "",
    private val mobileIcon: String? = "",
    val subCommunityName: String? = "",
    val units:ArrayList<Unit> = ArrayList(),
    val communityVM: CommunityM? = null
):Parcelable {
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
        ArrayList<Unit>().apply {
            (1..parcel.readInt()).forEach {
                // This runs once per count written by writeToParcel. For a count of 0 the range
                // 1..0 is empty and no unit is read; for a count of 3 it reads three units.
                add(Unit.CREATOR.createFromParcel(parcel))
            }
        },
        // Presence flag (0 = null) precedes the optional community
        if (parcel.readInt() == 0) null else CommunityM.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(community)
        dest.writeString(phoneNumber)
        dest.writeString(name)
        dest.writeString(clientId)
        dest.writeString(clientName)
        dest.writeString(logoUrl)
        dest.writeString(backgroundUrl)
        dest.writeString(mobileIcon)
        dest.writeString(subCommunityName)
        // The size is written before the units so that the reader knows how many to consume.
        dest.writeInt(units.size)
        units.forEach {
            it.writeToParcel(dest,flags)
        }
        if (communityVM == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        communityVM.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<CommunityUnits> {
        override fun createFromParcel(parcel: Parcel): CommunityUnits {
            return CommunityUnits(parcel)
        }

        override fun newArray(size: Int): Array<CommunityUnits?> {
            return arrayOfNulls(size)
        }
    }

}
