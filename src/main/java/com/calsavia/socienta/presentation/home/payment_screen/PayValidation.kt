/*
 * Maps each payment-form validation state to a user-facing message read from string resources
 * through Socienta.context. The view model posts one of these values for each failed check, and
 * REMOVE_ERRORS to clear earlier errors.
 */
package com.calsavia.socienta.presentation.home.payment_screen

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class PayValidation {
    NOT_AGREED,
    EMPTY_AMOUNT,
    EMPTY_CARD_NUMBER,
    EMPTY_DATE,
    EMPTY_CCV,
    ISSUER_REQUIRED,
    PLAN_REQUIRED,
    EMPTY_CARD_NAME,
    INVALID_DATE,
    /**
     * REMOVE_ERRORS is posted before validation starts so the screen can clear old errors; it has
     * no message of its own.
     */
    REMOVE_ERRORS;

    /**
     * Each call looks up the string again, so the text follows the current resource configuration.
     * INVALID_DATE uses the generic invalid-input text rather than a date-specific one.
     */
    fun getValidationMessage(): String {
        return when (this) {
            EMPTY_AMOUNT -> {
                Socienta.context.getString(R.string.blank_amount)
            }

            INVALID_DATE -> {
                Socienta.context.getString(R.string.invalid_input)
            }

            EMPTY_CARD_NUMBER -> {
                Socienta.context.getString(R.string.please_enter_card_number)
            }

            EMPTY_DATE -> {
                Socienta.context.getString(R.string.please_enter_expiry_date)
            }

            EMPTY_CCV -> {
                Socienta.context.getString(R.string.please_enter_ccv)
            }

            NOT_AGREED -> {
                Socienta.context.getString(R.string.agree)
            }

            ISSUER_REQUIRED -> {
                Socienta.context.getString(R.string.please_select_issuer)
            }

            PLAN_REQUIRED -> {
                Socienta.context.getString(R.string.please_select_plan)
            }

            else -> {
                // EMPTY_CARD_NAME and REMOVE_ERRORS both reach this branch, so both get the
                // generic required-field text.
                Socienta.context.getString(R.string.this_field_is_required)
            }
        }
    }
}
