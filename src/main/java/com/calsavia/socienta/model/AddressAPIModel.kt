/*
 * Carries an address string and two optional flags between Android components as a Parcel.
 * writeToParcel writes the string first, then each nullable Boolean as a presence int followed by
 * a value int only when the flag is present. The Parcel constructor reads that same sequence in
 * the same order, and CREATOR hands each incoming parcel to that constructor.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class AddressAPIModel
constructor(
    var address: String?,
    var isBilling: Boolean?,
    var isDelivery: Boolean?
) : Parcelable {
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString(),
        if (parcelIn.readInt() != 0) {
            parcelIn.readInt() != 0
        } else {
            null
        },
        if (parcelIn.readInt() != 0) {
            parcelIn.readInt() != 0
        } else {
            null
        }
    )

    override fun writeToParcel(parcelOut: Parcel, flag: Int) {
        parcelOut.writeString(address)
        parcelOut.writeInt(if (isBilling != null) 1 else 0)
        if (isBilling != null) {
            parcelOut.writeInt(if (isBilling!!) 1 else 0)
        }
        parcelOut.writeInt(if (isDelivery != null) 1 else 0)
        if (isDelivery != null) {
            parcelOut.writeInt(if (isDelivery!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressAPIModel> = object : Parcelable.Creator<AddressAPIModel> {
            override fun createFromParcel(parcelIn: Parcel): AddressAPIModel {
                return AddressAPIModel(parcelIn)
            }

            override fun newArray(size: Int): Array<AddressAPIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
