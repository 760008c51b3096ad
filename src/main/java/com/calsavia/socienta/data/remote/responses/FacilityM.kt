/*
 * Holds a mutable facility record that can travel through an Android Parcel. writeToParcel writes
 * all ten fields as strings, and CREATOR rebuilds an instance by reading them back in the same
 * order. Here the three limits are strings, not integers.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcel
import android.os.Parcelable

data class FacilityM(
    var id: String?,
    var community: String?,
    var name: String?,
    var client: String?,
    var building: String?,
    var description: String?,
    var maxBookings: String?,
    var timeGranularity: String?,
    var maxDuration: String?,
    var type: String?,
): Parcelable {
    /**
     * Field order is the format. Changing a write without changing the matching read shifts every
     * later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(community)
        parcel.writeString(name)
        parcel.writeString(client)
        parcel.writeString(building)
        parcel.writeString(description)
        parcel.writeString(maxBookings)
        parcel.writeString(timeGranularity)
        parcel.writeString(maxDuration)
        parcel.writeString(type)
    }

    /**
     * Zero means the contents hold no file descriptors, which is true because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacilityM> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): FacilityM {
            return FacilityM(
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
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<FacilityM?> {
            return arrayOfNulls(size)
        }
    }
}
