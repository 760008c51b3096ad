/*
 * Carries a request type and an optional list of AvailablePropertyGroup items, made Parcelable.
 * The list is written as a presence int, then its size, then each group through the group's own
 * writeToParcel. The Parcel constructor reads the same sequence and rebuilds each group with
 * AvailablePropertyGroup.CREATOR, so a null list and an empty list stay distinct.
 */
package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable

data class AvailableRequest(

    var requestType: String? = "",

    var availablePropertyGroups: ArrayList<AvailablePropertyGroup>? = arrayListOf()

) : Parcelable {

    // A presence flag and the size precede the list items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size sets the loop count. For example, two groups are stored as 1, 2, then each
            // group's fields.
            val size = parcel.readInt()
            val list = ArrayList<AvailablePropertyGroup>(size)
            for (index in 0 until size) {
                // Each call consumes exactly what one group wrote, leaving the parcel at the start
                // of the next group.
                list.add(AvailablePropertyGroup.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestType)
        val availablePropertyGroups = this.availablePropertyGroups
        if (availablePropertyGroups == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(availablePropertyGroups.size)
        for (group in availablePropertyGroups) {
            group.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AvailableRequest(requestType=$requestType, availablePropertyGroups=$availablePropertyGroups)"
    }

    companion object CREATOR : Parcelable.Creator<AvailableRequest> {
        override fun createFromParcel(parcel: Parcel): AvailableRequest {
            return AvailableRequest(parcel)
        }

        override fun newArray(size: Int): Array<AvailableRequest?> {
            return arrayOfNulls(size)
        }
    }
}
