/*
 * Holds one approval history entry as five nullable strings and converts it to and from an Android
 * Parcel. writeToParcel writes the fields in declaration order and the Parcel constructor reads
 * them back in that order, so fields must be added or reordered in both places together.
 */
package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable

data class ApprovalHistoryItem(

    var date: String?,

    var user: String?,

    var remark: String?,

    var status: String?,

    var finalApproval: String?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(user)
        parcel.writeString(remark)
        parcel.writeString(status)
        parcel.writeString(finalApproval)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovalHistoryItem> {
        override fun createFromParcel(parcel: Parcel): ApprovalHistoryItem {
            return ApprovalHistoryItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ApprovalHistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
