/*
 * Holds an email address with a mutable default flag, parceled by hand for Android Bundles.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class EmailAPIModel(
    val email: String,
    var isDefault: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        // The flag is written as an int, 1 for true and 0 for false; createFromParcel reads fields
        // in this same order.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailAPIModel> {
        override fun createFromParcel(parcel: Parcel): EmailAPIModel {
            return EmailAPIModel(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmailAPIModel?> {
            return arrayOfNulls(size)
        }
    }
}
