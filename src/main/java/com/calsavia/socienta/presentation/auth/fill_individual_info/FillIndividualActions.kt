/*
 * Lists the actions a user can trigger while filling in individual details.
 */
package com.calsavia.socienta.presentation.auth.fill_individual_info

enum class FillIndividualActions {
    PREVIOUS, NEXT, PICK_DATE, PICK_GENDER,
}
