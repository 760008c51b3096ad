/*
 * Lists the validation outcomes of the general request form together with the text shown for each.
 */
package com.calsavia.socienta.presentation.home.general_request

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class GeneralRequestValidation {
    UNKNOWN_DOC_REQUIRED,
    EMPTY_SUBJECT,
    EMPTY_CONTENT,
    REMOVE_ERRORS,
    AGREE_REQUIRED;

    /**
     * Resolved through Socienta.context on every read rather than stored. Three outcomes share the
     * required-field string, and REMOVE_ERRORS yields an empty message.
     */
    val message: String get() = when (this) {
        UNKNOWN_DOC_REQUIRED ->
            Socienta.context.getString(R.string.this_field_is_required)
        EMPTY_SUBJECT ->
            Socienta.context.getString(R.string.this_field_is_required)
        EMPTY_CONTENT ->
            Socienta.context.getString(R.string.this_field_is_required)
        REMOVE_ERRORS ->
            ""
        AGREE_REQUIRED ->
            Socienta.context.getString(R.string.agree)
    }
}
