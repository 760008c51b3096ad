/*
 * Holds a label/value option pair and implements Parcelable for passing through an Android Parcel.
 */
package com.calsavia.socienta.data.remote.responses.v2

import android.os.Parcel
import android.os.Parcelable

data class PageSectionFieldOption(
    var label: String? = null,
    var value: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Label is written before value, and createFromParcel must read them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageSectionFieldOption> {
            // Kotlin evaluates arguments left to right, so the first readString fills label.
            override fun createFromParcel(parcel: Parcel) = PageSectionFieldOption(parcel.readString(), parcel.readString())
            override fun newArray(i: Int) = arrayOfNulls<PageSectionFieldOption>(i)
        }
    }
}
