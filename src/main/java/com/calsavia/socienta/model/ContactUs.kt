/*
 * Holds a contact-information text and a nullable show-on-portal flag, passed through a
 * hand-written Parcelable. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ContactUs(
    private var contactInformation: String? = "",
    private var showOnPortal: Boolean? = false
) : Parcelable {

    // A nullable Boolean is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * For example, a true flag writes the string, then 1, then 1. A null flag writes the string,
     * then 0 only, and the constructor reads that back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactInformation)
        val showOnPortal = this.showOnPortal
        if (showOnPortal == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (showOnPortal) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactUs> = object : Parcelable.Creator<ContactUs> {
            override fun createFromParcel(parcel: Parcel): ContactUs = ContactUs(parcel)
            override fun newArray(size: Int): Array<ContactUs?> = arrayOfNulls(size)
        }
    }
}
