// Stand-in for the app's REST backend: documents. Uploaded bytes are kept and served back under
// /files/{id}; a document the seed names without bytes is served as a PDF made for it.
package com.calsavia.socienta.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal fun Backend.documentRoutes() {
    on("GET /files/{id}", open = true) {
        val d = get("documents", p("id"))
        // In this stub, a document that has no uploaded bytes is served as a PDF made from its
        // name, its community's name (or its refId) and its type.
        files[p("id")]?.let { Raw(it, d.s("contentType") ?: "application/octet-stream") }
            ?: pdf(d.s("name") ?: "Document", listOf("${find("communities", d.s("refId"))?.s("name") ?: d.s("refId")}", "${d.s("type")}"))
    }
    on("POST /document/upload/direct") {
        parts.filter { it.filename != null }.map { f ->
            val meta = parts.firstOrNull { it.filename == null && it.name == f.name }
            store(f, meta?.let { JsonParser.parseString(String(it.bytes, Charsets.UTF_8)).asJsonObject } ?: JsonObject())
        }
    }
    on("POST /document/search") {
        all("documents").filter { d -> canSee(d) && listOf("refType", "refId", "type").all { obj.s(it).isNullOrEmpty() || obj.s(it) == d.s(it) } }
            .map { docView(it) }
    }
    on("DELETE /document/{id}") { docView(myDoc(p("id")).also { drop(it) }) }
    on("POST /document/myDocuments") {
        jo("contactDocs" to all("documents").filter { it.s("refType") == "contact" && it.s("refId") in myIds }.map { docView(it) },
            "communityDocs" to myCommunities.map { c ->
                jo("community" to c, "communityName" to find("communities", c)?.s("name"),
                    "docs" to all("documents").filter { it.s("refType") == "community" && it.s("refId") == c }.map { docView(it) })
            })
    }
    on("GET /v2/property-groups/{communityId}/requests/{requestType}/documents") {
        seed.o("requestDocuments")!!.get(p("requestType")) ?: JsonArray()
    }
    on("GET /terms/{formName}/{projectId}") {
        jo("body" to (seed.o("terms")!!.s(p("formName")) ?: seed.o("terms")!!.s("default")))
    }

    on("POST /v3/cx-mobile/documents/upload") {
        val f = parts.firstOrNull { it.filename != null } ?: throw Fail(400, "A file is required")
        val type = q("documentType")?.ifEmpty { null } ?: throw Fail(400, "documentType is required")
        val label = all("contactDocumentTypes").firstOrNull { it.s("documentType") == type }?.s("documentTypeLabel")
        // This stub takes only the first part that carries a filename; any further file parts in
        // the same body are ignored.
        jo("documentId" to store(f, jo("type" to type, "documentTypeLabel" to label, "refType" to "contact", "refId" to contactOr(q("contactId")))).s("id"))
    }
    on("DELETE /v3/cx-mobile/documents/delete") { docView(myDoc(q("documentId")).also { drop(it) }) }
    on("GET /v3/cx-mobile/contact-documents/{contactId}") { contactDocs(mine(p("contactId"))) }
    on("POST /v3/cx-mobile/contact-documents/{contactId}/assign") {
        val c = mine(p("contactId"))
        obj.a("documentIds").map { myDoc(it.asString) }.forEach { d ->
            all("documents").filter { it.s("refId") == c && it.s("type") == d.s("type") }.forEach { it.put("assigned" to false) }
            d.put("refType" to "contact", "refId" to c, "assigned" to true)
        }
        contactDocs(c)
    }
    on("DELETE /v3/cx-mobile/contact-documents/{contactId}/unassignByType/{documentType}") {
        val c = mine(p("contactId"))
        all("documents").filter { it.s("refId") == c && it.s("type") == p("documentType") }.forEach { it.put("assigned" to false) }
        null
    }
}

/** A stored document as the app reads it (UploadFileResponse and RequestDocumentV2), with the address of its bytes. */
internal fun Backend.docView(d: JsonObject) = "$url/files/${d.s("id")}".let { d.with("url" to it, "fullPath" to it, "documentId" to d.s("id")) }

internal fun Call.myDoc(id: String?) = b.get("documents", id).also { if (it.s("uploadedBy") != me.email) throw Fail(403, "Not your document") }

private fun Call.store(f: Part, meta: JsonObject): JsonObject {
    val d = b.add("documents", meta.with("name" to (meta.s("name") ?: f.filename), "contentType" to (f.type ?: "application/octet-stream"),
        "created_at" to b.iso(), "upload_date" to b.iso(), "uploadDate" to b.iso(), "uploadedBy" to me.email,
        "approvalStatus" to "pending", "status" to "active", "isCurrent" to true))
    b.files[d.s("id")!!] = f.bytes
    return b.docView(d)
}

private fun Call.drop(d: JsonObject) {
    b.all("documents").remove(d)
    b.files.remove(d.s("id"))
}

private fun Call.canSee(d: JsonObject) = d.s("uploadedBy") == me.email || d.s("refId") in myIds ||
    d.s("refId") in myCommunities || myHoldings.any { it.s("unit") == d.s("refId") }

private fun Backend.contactDocs(contact: String): JsonObject {
    val held = all("documents").filter { it.s("refId") == contact && it.get("assigned")?.asBoolean == true }
    return jo("documents" to all("contactDocumentTypes").map { t ->
        val d = held.firstOrNull { it.s("type") == t.s("documentType") }
        t.with("documentId" to d?.s("id"), "name" to d?.s("name"), "link" to d?.let { "$url/files/${it.s("id")}" })
    })
}
