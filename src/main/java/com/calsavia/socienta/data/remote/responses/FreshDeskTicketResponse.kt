/*
 * Holds a ticket record as plain nullable fields with no logic of its own. The five string lists
 * and the attachments list default to empty lists and custom_fields defaults to null. Every other
 * field has no default and must be passed on construction, though null is accepted for each.
 */
package com.calsavia.socienta.data.remote.responses

import androidx.compose.runtime.internal.StabilityInferred

/**
 * As a data class, equality and hashCode compare the lists by content, and copy() shares the same
 * ArrayList instances instead of duplicating them.
 */
@StabilityInferred(parameters = 0)
data class FreshDeskTicketResponse(
    val cc_emails:ArrayList<String>?= ArrayList(),

    val fwd_emails:ArrayList<String>?= ArrayList(),
    val reply_cc_emails:ArrayList<String>?= ArrayList(),
    val to_emails:ArrayList<String>?= ArrayList(),
    val tags:ArrayList<String>?= ArrayList(),
    val attachments:ArrayList<Any>?= ArrayList(),
    val custom_fields: Map<String, String>?=null,
    val fr_escalated:Boolean?,
    val spam:Boolean?,
    val is_escalated:Boolean?,
    val priority:Int?,
    val source:Int?,
    val status:Int?,
    val associated_tickets_count:Int?,
    val email_config_id:String?,
    val group_id:String?,
    val requester_id:String?,
    val responder_id:String?,
    val company_id:String?,
    val subject:String?,
    val association_type:String?,
    val support_email:String?,
    val product_id:String?,
    val id:String?,
    val type:String?,
    val due_by:String?,
    val fr_due_by:String?,
    val created_at:String?,
    val updated_at:String?,
    val structured_description: String?,


)
