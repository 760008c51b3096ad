package com.calsavia.socienta.data.remote.responses

/**
 * Response data class for payment processing.
 *
 * @property response_code Response code indicating the status of the payment processing.
 * @property amount The amount involved in the transaction.
 * @property card_number The card number used for the transaction.
 * @property signature The signature associated with the transaction.
 * @property merchant_identifier The merchant's identifier.
 * @property expiry_date The expiry date of the card used.
 * @property access_code The access code for the transaction.
 * @property language The language used in the transaction.
 * @property service_command The service command executed during the transaction.
 * @property response_message The message indicating the result of the transaction.
 * @property merchant_reference The merchant's reference for the transaction.
 * @property return_url The URL to return the user to after the transaction.
 * @property currency The currency used in the transaction.
 * @property fort_id The unique identifier for the transaction.
 * @property status The status of the payment processing.
 */
data class PaymentProcessingResponse (
    val response_code: String?,
    val amount: String?,
    val card_number: String?,
    val signature: String?,
    val merchant_identifier: String?,
    val expiry_date: String?,
    val access_code: String?,
    val language: String?,
    val service_command: String?,
    val response_message: String?,
    val merchant_reference: String?,
    val return_url: String?,
    val currency: String?,
    val fort_id: String?,
    val status: String?
)
