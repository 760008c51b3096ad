/*
 * Holds two nullable strings and moves them through a Parcel in a fixed order: tokenizationURL
 * first, then purchaseURL. The Parcel constructor, which CREATOR calls, reads them back in that
 * same order.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

data class AmazonPaymentServicesURLs constructor(
    private val tokenizationURL: String? = "",
    val purchaseURL : String? = ""
):Parcelable{

    /**
     * The "" defaults apply only to direct construction; a null written to the parcel comes back
     * as null here rather than "".
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString(),
        parcelIn.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenizationURL)
        parcel.writeString(purchaseURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmazonPaymentServicesURLs> = object : Parcelable.Creator<AmazonPaymentServicesURLs> {
            override fun createFromParcel(parcelIn: Parcel): AmazonPaymentServicesURLs {
                return AmazonPaymentServicesURLs(parcelIn)
            }

            override fun newArray(size: Int): Array<AmazonPaymentServicesURLs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
