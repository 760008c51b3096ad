/*
 * Holds the optional contact, payment policy and payment service URL groups for a client and
 * passes them through Android Parcels. writeToParcel writes each member in declaration order, each
 * behind an int presence flag. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Any member that is added or reordered must be changed on both sides together.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class ClientSettings(
    private val contactUs: ContactUs? = null,

    private val paymentPolicies: PaymentPolicies? = null,

    private val amazonPaymentServicesURLs: AmazonPaymentServicesURLs? = null
) : Parcelable {
    // Each nullable member is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ContactUs.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PaymentPolicies.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) AmazonPaymentServicesURLs.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (contactUs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contactUs.writeToParcel(dest, flags)
        }
        if (paymentPolicies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentPolicies.writeToParcel(dest, flags)
        }
        // The last member returns early after writing its zero flag, because nothing follows it
        // and the reader expects no more data.
        if (amazonPaymentServicesURLs == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        amazonPaymentServicesURLs.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ClientSettings> {
        override fun createFromParcel(parcel: Parcel): ClientSettings {
            return ClientSettings(parcel)
        }

        override fun newArray(size: Int): Array<ClientSettings?> {
            return arrayOfNulls(size)
        }
    }

}
