/*
 * Lists the four action values used by the verification flow.
 */
package com.calsavia.socienta.presentation.auth.verify

enum class VerifyActions {
    GO_TO_FIRST_STEP,
    GO_TO_WELCOME,
    PASSOWRD_SENT,
    LOADING
}
