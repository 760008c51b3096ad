/*
 * Names the create-unit screen requests that the view model posts as events.
 */
package com.calsavia.socienta.presentation.auth.create_unit

enum class CreateUnitActions {
    SELECT,
    SELECT_TITLE_DEED_DATE,
    UPLOAD_TITLE_DEED,
    SELECT_COMMUNITY,
    SELECT_UNIT,
    UPLOAD_FILE
}
