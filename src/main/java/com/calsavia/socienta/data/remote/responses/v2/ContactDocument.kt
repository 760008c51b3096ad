/*
 * Describes one contact document by its id, type, label, link, name and required flag; every field
 * defaults to null.
 */
package com.calsavia.socienta.data.remote.responses.v2

data class ContactDocument(
    var documentId: String? = null,
    var documentType: String? = null,
    var documentTypeLabel: String? = null,
    var link: String? = null,
    var name: String? = null,
    var required: Boolean? = null
)
