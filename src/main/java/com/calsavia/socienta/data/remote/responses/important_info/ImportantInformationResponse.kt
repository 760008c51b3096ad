/*
 * Holds a community's important-information text and its display name. It flattens the three
 * strings into a Parcel so the object can be passed between Android components.
 */
package com.calsavia.socienta.data.remote.responses.important_info

import android.os.Parcel
import android.os.Parcelable

data class ImportantInformationResponse(
        val community: String?,
        val details: String?,
        var communityName: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImportantInformationResponse> = object : Parcelable.Creator<ImportantInformationResponse> {
            override fun createFromParcel(parcel: Parcel): ImportantInformationResponse = ImportantInformationResponse(
                    parcel.readString(), parcel.readString(), parcel.readString()!!)
            override fun newArray(size: Int): Array<ImportantInformationResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes community, details and communityName in that order. createFromParcel reads them back
     * by position in the same order, so reordering either side would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(community)
        dest.writeString(details)
        dest.writeString(communityName)
    }
}
