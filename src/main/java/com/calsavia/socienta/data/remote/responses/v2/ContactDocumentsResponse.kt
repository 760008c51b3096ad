/*
 * Wraps the list of contact documents, which cannot be null.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class ContactDocumentsResponse (
    var documents: ArrayList<ContactDocument>
)
