/*
 * Holds one card issuer record read from a remote response. Every field is nullable, most text
 * comes in Arabic and English pairs, and it carries lists of bins and plan details.
 */
package com.calsavia.socienta.data.remote.responses

import com.calsavia.socienta.model.PlanDetails

data class IssuersResponse(
    val banking_system: String?,
    val bins: List<Bin>?,
    val confirmation_message_ar: String?,
    val confirmation_message_en: String?,
    val country_code: String?,
    val disclaimer_message_ar: String?,
    val disclaimer_message_en: String?,
    val formula: String?,
    val issuer_code: String?,
    val issuer_logo_ar: String?,
    val issuer_logo_en: String?,
    val issuer_name_ar: String?,
    val issuer_name_en: String?,
    val plan_details: List<PlanDetails>?,
    val processing_fees_message_ar: String?,
    val processing_fees_message_en: String?,
    val terms_and_condition_ar: String?,
    val terms_and_condition_en: String?,
){
    // Shows only the English issuer name, or an empty string when it is missing
    override fun toString(): String {
        // Equality and hashing of this data class still use every field; only the printed form is
        // reduced to the English name.
        return "${issuer_name_en ?: ""}"
    }
}
