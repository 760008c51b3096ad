/*
 * Pairs a profile id and type string with individual contact details.
 */
package com.calsavia.socienta.data.remote.responses

import com.calsavia.socienta.model.sign_up_models.IndividualContact

data class SubmitProfileResponse(
    val id: String,
    val profileType: String,
    val individual: IndividualContact
)
