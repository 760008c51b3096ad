/*
 * Pairs a customer IP with a signature, both optional strings.
 */
package com.calsavia.socienta.data.remote.responses

data class CreatePaymentResponse(
    val customerIP: String?,
    val signature: String?
)
