/*
 * Ownership proof record that also carries attachments; getItem copies its scalar fields into an
 * OwnerShipProofItem and leaves the attachments out.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.utils.FileModel

data class OwnerShipProofModel(
    var id: String? = "",
    var contact: String? = null,
    var lostItem: String? = null,
    var remark: String?=null,
    var status: String?=null,
    val attachments: ArrayList<FileModel> = ArrayList()
) {
    /**
     * Builds a new item on each call, so later edits to it never touch this model.
     */
    fun getItem(): OwnerShipProofItem {
        val item = OwnerShipProofItem()
        item.id = id
        item.contact = contact
        item.lostItem = lostItem
        item.remark = remark
        item.status = status
        return item
    }
}
