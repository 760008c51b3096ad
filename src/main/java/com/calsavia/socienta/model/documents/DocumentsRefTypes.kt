/*
 * Gives each reference kind a fixed string key through refType, and the exhaustive when forces
 * every new entry to get a branch.
 */
package com.calsavia.socienta.model.documents

enum class DocumentsRefTypes {
    REQUEST,CONTACT,RESIDENT,STAFF,LOST_ITEM, OWNER_SHIP_PROOF;

    val refType: String get() = when (this){
        REQUEST -> "request"
        CONTACT -> "contact"
        RESIDENT -> "resident"
        STAFF -> "staff"
        LOST_ITEM -> "lostItem"
        OWNER_SHIP_PROOF -> "ownershipProof"
    }
}
