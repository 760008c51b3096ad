/*
 * Names the checks a contact profile can fail and resolves each to a message from string resources
 * through Socienta.context at call time. NO_NAME and NO_SURNAME share the required-field message.
 */
package com.calsavia.socienta.presentation.home.contact_profile

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class ContactProfileValidation {
    NO_NAME,
    NO_SURNAME,
    NO_EMAILS;

    fun getErrorMessage() = when(this){
        NO_NAME -> Socienta.context.getString(R.string.this_field_is_required)
        NO_SURNAME -> Socienta.context.getString(R.string.this_field_is_required)
        NO_EMAILS -> Socienta.context.getString(R.string.one_email_required_at_least)
    }
}
