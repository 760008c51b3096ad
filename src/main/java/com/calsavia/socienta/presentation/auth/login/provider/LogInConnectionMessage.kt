/*
 * Lists the outcomes of a login request and turns each into a user-facing string from app
 * resources, read through the application-wide Socienta.context at call time. The login screen
 * treats WAITING and SIGNED as state changes and shows any other value as a toast.
 */
package com.calsavia.socienta.presentation.auth.login.provider

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class LogInConnectionMessage() {

    SIGNED,
    WAITING,
    WRONG_EMAIL_FORMAT,
    CONNECTION_ERROR,
    SHORT_PASSWORD,
    WRONG_PASSWORD,
    GOOGLE_SIGN_IN_FAILED,
    EMAIL_IS_NOT_EXIST,
    NOT_VERIFIED,
    UNKNOWN_ERROR;

    /**
     * The when has no else and is exhaustive, so adding a constant fails to compile until it gets
     * a string.
     */
    fun message(): String {
        return when (this) {
            SIGNED -> Socienta.context.getString(R.string.user_signed)
            CONNECTION_ERROR -> Socienta.context.getString(R.string.connection_error)
            WRONG_EMAIL_FORMAT -> Socienta.context.getString(R.string.wrong_email_format)
            GOOGLE_SIGN_IN_FAILED -> Socienta.context.getString(R.string.failed_sign_in_with_google)
            SHORT_PASSWORD -> Socienta.context.getString(R.string.password_should_be_at_least_6_characters)
            EMAIL_IS_NOT_EXIST -> Socienta.context.getString(R.string.emails_isnt_defined)
            WAITING -> Socienta.context.getString(R.string.waiting_connect)
            WRONG_PASSWORD -> Socienta.context.getString(R.string.password_isnt_correct)
            NOT_VERIFIED -> Socienta.context.getString(R.string.need_verification)
            UNKNOWN_ERROR -> Socienta.context.getString(R.string.unknown_error)
        }
    }
}
