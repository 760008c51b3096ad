/*
 * Pairs a property group id with an optional enabled flag and makes it Parcelable. The id is
 * written as a string. The nullable Boolean is written as a presence int and then, only when it is
 * present, a 0 or 1 int, and the constructor reads them back in the same order. AvailableRequest
 * writes these items inline in its list.
 */
package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable

data class AvailablePropertyGroup(

    var propertyGroupId: String? = "",

    var enabled: Boolean? = false

) : Parcelable {
    // A presence flag precedes the nullable boolean
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(propertyGroupId)
        val enabled = this.enabled
        if (enabled == null) {
            parcel.writeInt(0)
            // Returning here writes no value int, so null takes one int (0) while true takes two
            // (1, 1).
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "propertyGroupId=$propertyGroupId , enabled=$enabled}"
    }

    companion object CREATOR : Parcelable.Creator<AvailablePropertyGroup> {
        override fun createFromParcel(parcel: Parcel): AvailablePropertyGroup {
            return AvailablePropertyGroup(parcel)
        }

        override fun newArray(size: Int): Array<AvailablePropertyGroup?> {
            return arrayOfNulls(size)
        }
    }
}
