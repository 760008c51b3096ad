/*
 * Carries one optional unit id and implements Parcelable so it can travel inside an Android
 * Parcel.
 */
package com.calsavia.socienta.data.remote.responses.v2

import android.os.Parcel
import android.os.Parcelable

data class OnlySpecificUnit (

    var unitId : String? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only unitId is written, so createFromParcel reads back exactly one string.
        dest.writeString(unitId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlySpecificUnit> {
            override fun createFromParcel(parcel: Parcel) = OnlySpecificUnit(parcel.readString())
            override fun newArray(i: Int) = arrayOfNulls<OnlySpecificUnit>(i)
        }
    }
}
