/*
 * Parcelable holder for the text fields of a visitor request, which VisitorModel fills and reads.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

class VisitorRequestSerializable():Parcelable {
    /**
     * Only this class can assign generatedId, so other code can read it but not set it.
     */
    var generatedId: String = ""
        private set
    var community: String = ""
    var purpose: String = ""
    var name: String = ""
    var phone: String = ""
    var plateNumber: String = ""
    var visitorCode: String = ""
    var unitDetails: String = ""
    var unit: String = ""
    var checkInDate: String = ""
    var checkOutDate: String = ""
    private var cm: String = ""
    var communityName: String? = ""

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single int marker and none of the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitorRequestSerializable> = object : Parcelable.Creator<VisitorRequestSerializable> {

            // Reads the marker int and returns an instance with every field at its default.
            override fun createFromParcel(`in`: Parcel): VisitorRequestSerializable {
                `in`.readInt()
                return VisitorRequestSerializable()
            }

            override fun newArray(size: Int): Array<VisitorRequestSerializable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
