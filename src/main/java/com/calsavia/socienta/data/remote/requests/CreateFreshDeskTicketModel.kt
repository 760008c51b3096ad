/*
 * Ticket form whose request property builds a CreateFreshDeskTicketRequest from its first seven
 * fields; type, section and deadline are not passed on.
 */
package com.calsavia.socienta.data.remote.requests

data class CreateFreshDeskTicketModel(

    var subject : String? = null,
    var description : String? = null,
    var email : String? = null,
    var priority: Int?= null,
    var status : Int? = null,
    var cc_emails: ArrayList<String>? = ArrayList<String>(),

    var custom_fields: Map<String, String>? = null ,

    var type : String?= null,
    var section : String? = null,
    var deadline : String? = null



){
    /**
     * Builds a new object on every read, so field changes show up in the next read.
     */
    val request:CreateFreshDeskTicketRequest
    get() = CreateFreshDeskTicketRequest(
        subject , description ,email,priority,status,cc_emails ,custom_fields
    )
}
