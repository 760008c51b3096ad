/*
 * Lists three action kinds: unit selection, receipt selection and comment display.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

enum class ProofOfPaymentActions {
    SELECT_UNIT,
    SELECT_PAYMENT_RECEIPT,
    SHOW_COMMENTS
}
