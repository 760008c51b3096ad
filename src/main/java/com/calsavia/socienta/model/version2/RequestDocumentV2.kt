/*
 * Holds a document record with upload, approval and type details and flattens it into a Parcel
 * field by field. writeToParcel and createFromParcel walk the same fixed order: nine strings, then
 * the approval history block, then five strings. Any added or moved field must change both methods
 * together.
 */
package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable

data class RequestDocumentV2(var documentId: String?,
                             var id: String? = null,
                             var refId: String? = null,
                             var refType: String? = null,
                             var url: String? = null,
                             var name: String? = null,
                             var uploadDate: String? = null,
                             var uploadedBy: String? = null,
                             var approvalStatus: String? = null,
                             var approvalHistory: ArrayList<ApprovalHistoryItem>? = ArrayList(),
                             var rejectReason: String? = null,
                             var typeDescription: String? = null,
                             var type: String? = null,
                             var documentTypeLabel: String? = null,
                             var contentType: String?=null
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<RequestDocumentV2> {
        override fun createFromParcel(parcel: Parcel): RequestDocumentV2 {
            // Arguments are read in constructor order, which matches the write order; the history
            // argument sits tenth, between approvalStatus and rejectReason.
            return RequestDocumentV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is present only when the preceding flag was nonzero, and it also
                    // presizes the list.
                    val size = parcel.readInt()
                    val items = ArrayList<ApprovalHistoryItem>(size)
                    // Each item consumes its own bytes from the parcel in sequence, so all items
                    // must be read before the remaining strings.
                    repeat(size) { items.add(ApprovalHistoryItem.CREATOR.createFromParcel(parcel)) }
                    items
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestDocumentV2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentId)
        parcel.writeString(id)
        parcel.writeString(refId)
        parcel.writeString(refType)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(uploadDate)
        parcel.writeString(uploadedBy)
        parcel.writeString(approvalStatus)
        // The 0/1 flag lets a null history come back as null rather than as an empty list; a
        // history of two items is written as 1, 2, item, item.
        if (approvalHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approvalHistory!!.size)
            approvalHistory!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(rejectReason)
        parcel.writeString(typeDescription)
        parcel.writeString(type)
        parcel.writeString(documentTypeLabel)
        parcel.writeString(contentType)

    }

}
