/*
 * Lists the reasons the maintenance request form can fail validation. Each reason gives a
 * user-facing message looked up from string resources through Socienta.context.
 */
package com.calsavia.socienta.presentation.home.maintenance_request

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta

enum class MaintenanceRequestValidation {
    COMMUNITY_REQUIRED, UNIT_NUM_REQUIRED,CONTENT_IS_EMPTY,NO_CATEGORY,NO_SUBCATEGORY,NO_LOCATION,UNKNOWN_DOC_REQUIRED,AGREE_REQUIRED,NO_PICTURES;

    /**
     * The getter resolves the string on every access. Every case except AGREE_REQUIRED shares the
     * generic required-field text, and the when must cover each constant for the code to compile.
     */
    val message: String get() = when(this){
        MaintenanceRequestValidation.COMMUNITY_REQUIRED,
        MaintenanceRequestValidation.UNIT_NUM_REQUIRED,
        MaintenanceRequestValidation.CONTENT_IS_EMPTY,
        MaintenanceRequestValidation.NO_CATEGORY,
        MaintenanceRequestValidation.NO_SUBCATEGORY,
        MaintenanceRequestValidation.NO_LOCATION,
        MaintenanceRequestValidation.NO_PICTURES,
        MaintenanceRequestValidation.UNKNOWN_DOC_REQUIRED-> Socienta.context.getString(R.string.this_field_is_required)
        MaintenanceRequestValidation.AGREE_REQUIRED-> Socienta.context.getString(R.string.agree_with_the_terms_and_conditions)
    }
}
