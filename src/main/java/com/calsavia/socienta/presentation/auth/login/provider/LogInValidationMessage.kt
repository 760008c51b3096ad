/*
 * Results of checking the login form, each mapped to a resource string through Socienta.context.
 * EMPTY_EMAIL and EMPTY_PASS share one text, and SHORT_PASSWORD uses the same resource as the
 * connection message.
 */
package com.calsavia.socienta.presentation.auth.login.provider

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class LogInValidationMessage() {

    VALID,
    EMPTY_EMAIL,
    EMPTY_PASS,
    SHORT_PASSWORD,
    INVALID_EMAIL;

    fun message(): String {
        return when (this) {
            VALID -> Socienta.context.getString(R.string.valid)
            EMPTY_EMAIL -> Socienta.context.getString(R.string.this_field_is_required)
            SHORT_PASSWORD -> Socienta.context.getString(R.string.password_should_be_at_least_6_characters)
            EMPTY_PASS -> Socienta.context.getString(R.string.this_field_is_required)
            INVALID_EMAIL -> Socienta.context.getString(R.string.wrong_email_format)
        }
    }
}
