/*
 * Represents a phone number with nullable default and WhatsApp flags, and parcels each nullable
 * Boolean as a presence int followed by a value int. phoneType is declared outside the
 * constructor, so it is not written to the parcel and is left out of the data class's equals,
 * hashCode and copy.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneAPIModel(
    val number: String?,
    var isDefault: Boolean?,
    val isWhatsapp : Boolean?
) : Parcelable {
    var phoneType : String = ""
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        // For example, isDefault = false writes 1 then 0, while null writes only 0;
        // createFromParcel reads the second int only when the first is non-zero.
        if (isDefault == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(if (isDefault!!) 1 else 0);
        }
        if (isWhatsapp == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(if (isWhatsapp!!) 1 else 0);
        }
    }

    companion object CREATOR : Parcelable.Creator<PhoneAPIModel> {
        override fun createFromParcel(parcel: Parcel): PhoneAPIModel {
            return PhoneAPIModel(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,

            )
        }

        override fun newArray(size: Int): Array<PhoneAPIModel?> {
            return arrayOfNulls(size)
        }
    }
}
