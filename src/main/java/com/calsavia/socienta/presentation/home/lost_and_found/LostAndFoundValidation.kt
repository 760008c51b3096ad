/*
 * Lists the lost and found validation outcomes: eight _REQUIRED cases plus REMOVE_ERRORS.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

enum class LostAndFoundValidation {
    TYPE_REQUIRED,
    CATEGORY_REQUIRED,
    PROPERTY_REQUIRED,
    DETAILS_REQUIRED,
    FOUND_WHERE_REQUIRED,
    OTHER_DETAILS_REQUIRED,
    IMAGES_REQUIRED,
    UNKNOWN_DOC_REQUIRED,
    REMOVE_ERRORS
}
