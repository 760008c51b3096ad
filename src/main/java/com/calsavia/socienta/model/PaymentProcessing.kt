/*
 * Pairs a type string with an optional PaymentProcessingDefinition and parcels both, writing the
 * definition's own fields inline after a presence flag so the reader knows whether to read them.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentProcessing(
    val type: String? = "",
    val definition: PaymentProcessingDefinition?= null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // A lone 0 marks a missing definition; otherwise a 1 is followed by the definition's five
        // strings.
        if (definition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            definition.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentProcessing> {
        override fun createFromParcel(parcel: Parcel): PaymentProcessing {
            return PaymentProcessing(
                parcel.readString(),
                if(parcel.readInt() == 0) null else PaymentProcessingDefinition.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentProcessing?> {
            return arrayOfNulls(size)
        }
    }
}
