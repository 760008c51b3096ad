package com.calsavia.socienta.data.remote.requests

import com.calsavia.socienta.model.ForSignature

/**
 * Credit-card payment request; every field starts null and is filled by PayModel.getRequest.
 */
class CreatePaymentRequest {
    var id: String? = null
    var community: String? = null
    var contact: String? = null
    var landlord: String? = null
    var unit: String? = null
    var costCenter: String? = null
    var forSignature: ForSignature? = null
    var issuerCode: String? = null
    var planCode: String? = null
    var installments: String? = null
    var installment: Boolean? = null
}
