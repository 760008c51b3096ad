/*
 * Holds nullable receipt lookup parameters, and as a data class it compares by value and supports
 * copy.
 */
package com.calsavia.socienta.data.remote.requests

data class PaymentReceiptRequest(
    var acknowledgementId: String? = null,
    var community: String? = null,
    var lease: String? = null,
    var journalId: String? = null,
    var projectId: String? = null,
    var leaseId: String? = null
)
