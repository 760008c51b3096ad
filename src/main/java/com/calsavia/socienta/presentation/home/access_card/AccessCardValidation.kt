/*
 * Enumerates validation results for the access-card form, mostly one per required field or
 * document, plus REMOVE_ERRORS and AGREE_REQUIRED.
 */
package com.calsavia.socienta.presentation.home.access_card

enum class AccessCardValidation {
    COMMUNITY_REQUIRED,
    TITLE_DEED_OR_PAYMENT_REQUIRED,
    TENANCY_CONTRACT_REQUIRED,
    NOC_REQUIRED,
    EMIRATES_ID,
    VISA_OR_ID_REQUIRED,
    PASSPORT_REQUIRED,
    SERIAL_NUM_REQUIRED,
    PHONE_NUM_REQUIRED,
    UNIT_NUM_REQUIRED,
    BUILDING_NUM_REQUIRED,
    REMOVE_ERRORS,
    AGREE_REQUIRED,
    EJARI_REGISTRATION_REQUIRED,
    ADDITIONAL_COMMENT_REQUIRED,
    UNKNOWN_DOC_REQUIRED
}
