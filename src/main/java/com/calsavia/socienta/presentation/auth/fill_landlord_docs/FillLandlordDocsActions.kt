/*
 * Names the actions the landlord documents screen can trigger.
 */
package com.calsavia.socienta.presentation.auth.fill_landlord_docs

enum class FillLandlordDocsActions {
    ATCH_PASSPORT,
    ATCH_VISA_COPY,
    ATCH_EMIRATES_ID,
    PREVIOUS,
    SUBMIT,
}
