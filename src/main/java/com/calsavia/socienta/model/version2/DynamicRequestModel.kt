package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dynamic_request")
data class DynamicRequestModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var requestId: String? = null,
    var requestType: String? = null,
    var propertyGroupId: String? = null,
    var communityName: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var documents: ArrayList<RequestDocumentV2>? = ArrayList(),
    var termsAndConditionAccepted: Boolean? = null,
    var pages: ArrayList<RequestPage>? = ArrayList(),
    var status: String? = null,
    var requestNumber: String? = null,
    var adminRemarks: String? = null
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(requestId)
        parcel.writeString(requestType)
        parcel.writeString(propertyGroupId)
        parcel.writeString(communityName)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Copied into a local so the null check smart-casts the mutable property.
        val documents = this.documents
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items so createFromParcel knows how many to read; for
            // example, two documents give 1, then 2, then each document's own data.
            parcel.writeInt(documents.size)
            for (document in documents) {
                document.writeToParcel(parcel, flags)
            }
        }
        val termsAndConditionAccepted = this.termsAndConditionAccepted
        if (termsAndConditionAccepted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes as an int, so false gives 1 then 0, true gives 1 then 1, and null
            // gives a single 0.
            parcel.writeInt(if (termsAndConditionAccepted) 1 else 0)
        }
        val pages = this.pages
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pages.size)
            for (page in pages) {
                page.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(status)
        parcel.writeString(requestNumber)
        parcel.writeString(adminRemarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DynamicRequestModel> {
        override fun createFromParcel(parcel: Parcel): DynamicRequestModel {
            val id = parcel.readInt()
            val requestId = parcel.readString()
            val requestType = parcel.readString()
            val propertyGroupId = parcel.readString()
            val communityName = parcel.readString()
            val startDate = parcel.readString()
            val endDate = parcel.readString()
            // A 0 flag means the list was null rather than empty; an empty list is written as 1, 0
            // and reads back as an empty list.
            val documents = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<RequestDocumentV2>(size).apply {
                    repeat(size) { add(RequestDocumentV2.CREATOR.createFromParcel(parcel)) }
                }
            }
            // A second int is read only after a non-zero flag, matching the two ints written for a
            // present value.
            val termsAndConditionAccepted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pages = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<RequestPage>(size).apply {
                    repeat(size) { add(RequestPage.CREATOR.createFromParcel(parcel)) }
                }
            }
            val status = parcel.readString()
            val requestNumber = parcel.readString()
            val adminRemarks = parcel.readString()
            return DynamicRequestModel(
                id,
                requestId,
                requestType,
                propertyGroupId,
                communityName,
                startDate,
                endDate,
                documents,
                termsAndConditionAccepted,
                pages,
                status,
                requestNumber,
                adminRemarks
            )
        }

        override fun newArray(size: Int): Array<DynamicRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicRequestModel> = Creator()
    }
}
