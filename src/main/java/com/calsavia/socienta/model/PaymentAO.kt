/*
 * Holds one payment's amount, landlord, unit, community, processing settings, policies, service
 * URLs and disputed entries as mutable nullable properties, and is Parcelable so it can be put
 * into a Bundle or Intent.
 */
package com.calsavia.socienta.model

import android.os.Parcel
import android.os.Parcelable

class PaymentAO() : Parcelable {
     /**
      * Unlike the other properties, amount starts at 0.0 rather than null.
      */
     var amount : Double? = 0.0
     var landlord : String? = null
     var unit : String? = null
     var unitName : String? = null
     var community : String? = null
     var communityName : String? = null
     var paymentProcessing : PaymentProcessing? = null
     var paymentPolicies : PaymentPolicies? = null
     var amazonPaymentServicesURLs : AmazonPaymentServicesURLs? = null
     var disputedAmount : Double? = null
     var scDisputedAmountEntries : ArrayList<DisputedAmountEntryModel>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentAO> {
        override fun createFromParcel(parcel: Parcel): PaymentAO {
            // Reads back the single marker int from writeToParcel and returns a new instance, so a
            // rebuilt object always has the default property values.
            parcel.readInt()
            return PaymentAO()
        }

        override fun newArray(size: Int): Array<PaymentAO?> {
            return arrayOfNulls(size)
        }
    }

}
