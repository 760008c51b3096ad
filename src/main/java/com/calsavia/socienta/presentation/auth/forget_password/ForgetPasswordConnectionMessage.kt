/*
 * Maps each forgot-password outcome to a user-facing string resource. The resource is resolved
 * through Socienta.context on every call, so the text comes from that context's resources at call
 * time.
 */
package com.calsavia.socienta.presentation.auth.forget_password

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class ForgetPasswordConnectionMessage {
    EMAIL_IS_NOT_EXIST, CONNECTION_ERROR, INVALID_MAIL, EMAIL_SENT;

    fun message(): String = when (this) {
        EMAIL_IS_NOT_EXIST -> Socienta.context.getString(R.string.emails_isnt_defined)
        EMAIL_SENT -> Socienta.context.getString(R.string.email_sent_successfully)
        CONNECTION_ERROR -> Socienta.context.getString(R.string.connection_error)
        INVALID_MAIL -> Socienta.context.getString(R.string.wrong_email_format)
    }
}
