/*
 * Holds a work duration, its type and its category as three nullable strings that can be written
 * to a Parcel or serialized by Java.
 */
package com.calsavia.socienta.data.remote.responses

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WorkDuration(
    val duration: String?,
    val durationType: String?,
    val workCatType: String?
): Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, because a Parcel returns
        // values in sequence.
        parcel.writeString(duration)
        parcel.writeString(durationType)
        parcel.writeString(workCatType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkDuration> {
        override fun createFromParcel(parcel: Parcel): WorkDuration {
            return WorkDuration(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WorkDuration?> {
            return arrayOfNulls(size)
        }
    }
}
