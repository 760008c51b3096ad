/*
 * Names each required-field check for a visitor request, plus a REMOVE_ERRORS value.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

enum class VisitorValidation {
    UNIT_NUM_REQUIRED,
    PURPOSE_REQUIRED,
    NAME_REQUIRED,
    PHONE_NUM_REQUIRED,
    PLATE_NUMBER_REQUIRED,
    UNKNOWN_DOC_REQUIRED,
    AGREE_REQUIRED,
    REMOVE_ERRORS


}
