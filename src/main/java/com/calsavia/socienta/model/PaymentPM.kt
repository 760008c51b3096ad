/*
 * Mutable holder of a unit's community and lease details, all nullable strings defaulting to null,
 * marked Parcelable through @Parcelize.
 */
package com.calsavia.socienta.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentPM:Parcelable {
    var unit: String? = null
    var unitName: String? = null
    var community: String? = null
    var communityName: String? = null
    var contractNumber: String? = null
    var leaseId: String? = null
    var leaseStart: String? = null
    var leaseEnd: String? = null
}
