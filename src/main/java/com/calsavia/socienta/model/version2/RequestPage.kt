/*
 * Holds a page identifier and its ordered sections, and parcels them as the id, a section count,
 * then each section's own data.
 */
package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable

data class RequestPage(
    var pageId: String?,
    var sections: ArrayList<RequestPageSection> = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RequestPage> {
        override fun createFromParcel(parcel: Parcel): RequestPage {
            val pageId = parcel.readString()
            // No null flag is written for sections because the list is non-null; a count of zero
            // yields an empty list.
            val size = parcel.readInt()
            val sections = ArrayList<RequestPageSection>(size)
            repeat(size) { sections.add(RequestPageSection.CREATOR.createFromParcel(parcel)) }
            return RequestPage(pageId, sections)
        }

        override fun newArray(size: Int): Array<RequestPage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageId)
        parcel.writeInt(sections.size)
        sections.forEach{
            it.writeToParcel(parcel,flags)
        }
    }

}
