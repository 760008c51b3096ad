/*
 * Flattens a section id and its field list into a Parcel and rebuilds them. Writing puts the id,
 * then the field count, then each field in list order. createFromParcel reads in that same order
 * and needs the count to know how many fields follow.
 */
package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable

data class RequestPageSection(
    var sectionId: String?,
    var fields: ArrayList<RequestPageSectionField> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionId)
        parcel.writeInt(fields.size)
        // Fields are written without a type marker, so reading must call
        // RequestPageSectionField.createFromParcel directly.
        fields.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RequestPageSection> {
        override fun createFromParcel(parcel: Parcel): RequestPageSection {
            return RequestPageSection(
                parcel.readString(),
                ArrayList<RequestPageSectionField>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(
                            RequestPageSectionField.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RequestPageSection?> {
            return arrayOfNulls(size)
        }
    }
}
