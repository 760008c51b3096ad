/*
 * Lists the reasons a request form can fail validation, plus VALID. Every constant's message is
 * the same required-field string, read from Socienta.context on each access.
 */
package com.calsavia.socienta.presentation.home.become_tenant

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class BecomeTenantRequestValidation {
    NO_COMMUNITY,
    NO_BUILDING,
    NO_UNIT,
    NO_PASSPORT,
    NO_VISA,
    NO_EMAIRT,
    NO_TENANCY,
    NO_EJARI,
    NO_TITLE_DEED_FILE,
    NOT_AGREE,
    VALID,
    NO_TENANCY_DATE,
    UNKNOWN_DOC_REQUIRED;

    val message: String get() = Socienta.context.getString(R.string.this_field_is_required)
}
