/*
 * Parcels one field as a key string, then a value of any type. writeValue tags the value's type so
 * readValue can rebuild it, using this class's loader for Parcelable values. Writing throws if
 * writeValue cannot handle the type.
 */
package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable

data class RequestPageSectionField(
    var fieldKey: String?,
    var value: Any?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldKey)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RequestPageSectionField> {
        override fun createFromParcel(parcel: Parcel): RequestPageSectionField {
            return RequestPageSectionField(
                parcel.readString(),
                parcel.readValue(RequestPageSectionField::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<RequestPageSectionField?> {
            return arrayOfNulls(size)
        }
    }
}
