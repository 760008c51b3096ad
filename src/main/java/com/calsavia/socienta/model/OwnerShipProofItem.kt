/*
 * Mutable ownership proof record with the same scalar fields as OwnerShipProofModel, minus
 * attachments.
 */
package com.calsavia.socienta.model

data class OwnerShipProofItem(
    var id: String? = "",
    var contact: String? = null,
    var lostItem: String? = null,
    var remark: String?=null,
    var status: String?=null,
)
