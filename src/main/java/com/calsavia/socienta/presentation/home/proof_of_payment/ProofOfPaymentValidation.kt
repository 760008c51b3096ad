/*
 * Enumerates validation results: six REQUIRED cases plus REMOVE_ERRORS.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

enum class ProofOfPaymentValidation {
    UNIT_NUM_REQUIRED,
    AMOUNT_REQUIRED,
    BANK_REF_REQUIRED,
    PAY_RECEIPT_REQUIRED,
    UNKNOWN_DOC_REQUIRED,
    AGREE_REQUIRED,
    REMOVE_ERRORS
}
