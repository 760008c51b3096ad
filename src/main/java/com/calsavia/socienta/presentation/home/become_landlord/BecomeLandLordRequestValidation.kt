/*
 * Lists the outcomes of checking a become-landlord request form. The message getter ignores which
 * constant it is called on and returns the same required-field string from Socienta.context for
 * each one, VALID included.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class BecomeLandLordRequestValidation {
    NO_COMMUNITY,
    NO_BUILDING,
    NO_UNIT,
    NO_TITLE_DEED_DATE,
    NO_TITLE_DEED_VALUE,
    NO_PASSPORT,
    NO_VISA,
    NO_EMAIRT,
    NO_TITLE_DEED_FILE,
    NOT_AGREE,
    VALID,
    UNKNOWN_DOC_REQUIRED
    ;

    val message: String
        get() = Socienta.context.getString(R.string.this_field_is_required)
}
