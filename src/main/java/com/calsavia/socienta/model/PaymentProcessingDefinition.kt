/*
 * Holds merchant and access values plus three private strings, and parcels all five in declaration
 * order, the private ones included. PaymentProcessing writes and reads this type inline within its
 * own parcel, so this five-string layout is also part of that parent's format.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentProcessingDefinition(
    val merchantIdentifier: String? = "",
    val accessCode: String? = "",
    private val shaType: String? = "",
    private val shaRequestPhrase: String? = "",
    private val shaResponsePhrase: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantIdentifier)
        dest.writeString(accessCode)
        dest.writeString(shaType)
        dest.writeString(shaRequestPhrase)
        dest.writeString(shaResponsePhrase)
    }

    companion object CREATOR : Parcelable.Creator<PaymentProcessingDefinition> {
        override fun createFromParcel(parcel: Parcel): PaymentProcessingDefinition {
            // Arguments are positional and match the writeToParcel order; a null that was written
            // reads back as null, not as the empty-string default.
            return PaymentProcessingDefinition(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PaymentProcessingDefinition?> {
            return arrayOfNulls(size)
        }
    }
}
