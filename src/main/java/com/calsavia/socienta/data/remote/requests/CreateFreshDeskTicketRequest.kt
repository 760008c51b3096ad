/*
 * Carries the optional fields for creating a support ticket, all defaulting to null except
 * cc_emails, which starts as an empty list.
 */
package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CreateFreshDeskTicketRequest(
    val subject: String? = null,
    val description: String?= null,
    val email: String? = null,
    val priority: Int? = null,
    val status: Int? = null,
    val cc_emails: ArrayList<String>? = ArrayList(),
    val custom_fields:Map<String,String>?=null,
)
