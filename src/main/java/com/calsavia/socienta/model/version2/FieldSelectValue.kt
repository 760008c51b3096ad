/*
 * Pairs an optional selected field option with a field key and parcels them as a 0/1 presence
 * flag, then the option's own data only when it is present, then the key.
 */
package com.calsavia.socienta.model.version2

import android.os.Parcel
import android.os.Parcelable

import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption

data class FieldSelectValue(
    var selectedOption: PageSectionFieldOption?,
    var fieldKey: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FieldSelectValue> {
        override fun createFromParcel(parcel: Parcel): FieldSelectValue {
            // Reads must follow the write order exactly: the flag decides whether option bytes
            // follow, so the key is read last in both cases.
            return FieldSelectValue(
                if (parcel.readInt() == 0) null else
                PageSectionFieldOption.CREATOR.createFromParcel(parcel),
                parcel.readString()
            ) }

        override fun newArray(size: Int): Array<FieldSelectValue?> {
            return arrayOfNulls(size) }
    }

    override fun describeContents(): Int {
        return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selectedOption == null) {
            parcel.writeInt(0) } else {
            parcel.writeInt(1)
            selectedOption!!.writeToParcel(parcel, flags) }
        parcel.writeString(fieldKey)
    }
}
