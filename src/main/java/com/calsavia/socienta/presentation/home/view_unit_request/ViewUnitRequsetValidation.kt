/*
 * Lists the reasons a view-unit request form can fail validation, each with a user-facing error
 * message.
 */
package com.calsavia.socienta.presentation.home.view_unit_request

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class ViewUnitRequsetValidation {
    NO_AGREE,
    NO_PROPERTY_GROUP,
    NO_PROPERTY_SUBGROUP,
    NO_UNIT,
    NO_VIEW_UNIT_DATE,
    NO_VIEW_UNIT_TO_DATE,
    NO_BOOKER_NAME,
    NO_BOOKER_COMPANY_NAME,
    NO_BOOKER_EMAIL_ADDRESS,
    INVALID_BOOKER_EMAIL_ADDRESS,
    NO_PASSPORT,
    NO_VISA,
    NO_BOOKER_LICENSE,
    NO_BOOKER_EMIRATE,
    NO_BOOKER_APPROVAL,
    UNKNOWN_DOC_REQUIRED;

    /**
     * Only INVALID_BOOKER_EMAIL_ADDRESS gets the invalid-email text. Every other value,
     * UNKNOWN_DOC_REQUIRED included, gets the required-field text, looked up from a static context
     * on each read.
     */
    val errorMessage: String get() = when (this) {
        INVALID_BOOKER_EMAIL_ADDRESS -> Socienta.context.getString(R.string.email_field_is_invalid)
        else -> Socienta.context.getString(R.string.this_field_is_required)
    }
}
