/*
 * Holds five optional policy texts and carries them across Android Parcels by writing each as a
 * string and reading them back through CREATOR in the same order.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentPolicies (
    val termsAndConditions: String? = null,
    val privacyPolicy: String? = null,
    val refundPolicy: String? =null,
    val aboutUs : String? = null,
    val contactUs : String?= null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must mirror the read order in createFromParcel, because the arguments
     * there are positional; swapping two lines would put one policy's text into another field
     * without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(termsAndConditions)
        dest.writeString(privacyPolicy)
        dest.writeString(refundPolicy)
        dest.writeString(aboutUs)
        dest.writeString(contactUs)
    }

    companion object CREATOR : Parcelable.Creator<PaymentPolicies> {
        override fun createFromParcel(parcel: Parcel): PaymentPolicies {
            return PaymentPolicies(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentPolicies?> {
            return arrayOfNulls(size)
        }
    }
}
