/*
 * Maps each sign-up validation outcome to a localized string, read through the context held in the
 * Socienta companion.
 */
package com.calsavia.socienta.presentation.auth.signup.provider

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta.Companion.context

enum class SignUpValidationMessage {
    Valid,
    EmptyField,
    IncompatiblePass,
    SHORT_PASSWORD;

    /**
     * The when has no else branch, so a new constant will not compile until it gets a string here.
     */
    fun message(): String {
        return when (this) {
            Valid -> context.getString(R.string.user_signed)
            EmptyField -> context.getString(R.string.this_field_is_required)
            IncompatiblePass -> context.getString(R.string.pswrd_should_be_same)
            SHORT_PASSWORD-> context.getString(R.string.password_should_be_at_least_6_characters)
        }
    }
}
