/*
 * Holds one entry of a lease payment schedule and is Serializable, which works for its enum fields
 * because Kotlin enums serialize.
 */
package com.calsavia.socienta.data.remote.responses

import java.io.Serializable

data class LeasePaymentScheduleResponse(
    val leasePaymentEntryId: String?,
    val acknowledgementId: String?,
    val invoiceId: String?,
    val lease: String?,
    val date: String?,
    val nonPaidAmount: Double?,
    val printType:LeasePrintType,
    val status: LeasePaymentStatus,
    val title: String?,
    val balance: Double?
) :Serializable
