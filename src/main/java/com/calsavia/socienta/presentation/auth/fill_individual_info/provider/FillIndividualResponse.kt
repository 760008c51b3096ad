/*
 * Lists the outcomes of checking an individual's details form: VALID, plus one value for each
 * missing required field. Each value maps to a text to show the user.
 */
package com.calsavia.socienta.presentation.auth.fill_individual_info.provider

enum class FillIndividualResponse {
    VALID,
    EMPTY_FIRST_NAME,
    EMPTY_BIRTH_DATE,
    EMPTY_EMAIL,
    EMPTY_PHONE,
    EMPTY_ADDRESS,
    NO_GENDER;

    /**
     * Every missing-field value gives the same required-field text, so only the enum value itself
     * tells which field failed.
     */
    val message: String get() {

        return when (this) {
            VALID                 -> "Valid Input"
            EMPTY_FIRST_NAME      -> "This field is required"
            EMPTY_BIRTH_DATE      -> "This field is required"
            NO_GENDER             -> "This field is required"
            EMPTY_EMAIL           -> "This field is required"
            EMPTY_PHONE           -> "This field is required"
            EMPTY_ADDRESS         -> "This field is required"
            else                  -> ""
        }
    }

}
