// Stand-in for the app's REST backend: requests of every type (the forms of the first version and the
// server-configured ones), facility bookings, comments, lost-and-found items and ownership claims.
package com.calsavia.socienta.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** States in which a request no longer holds anything (a booked time, for instance). */
internal val CLOSED = setOf("deleted", "canceled", "declined", "rejected")
private val FIXED = setOf("id", "number", "referenceNumber", "createdOn", "contact")

internal fun Backend.requestRoutes() {
    on("POST /request") { jo("id" to saveRequest(obj).s("id")) }
    on("POST /bookings-request") {
        val details = obj.o("requestDetails")
        val f = get("facilities", obj.s("facility") ?: details?.s("facility"))
        if (slots(f, ymd(details?.s("date") ?: "")).none { it.s("from") == details?.s("startHour") })
            throw Fail(409, "This time can no longer be booked")
        requestView(saveRequest(obj.with("facility" to f.s("id"))))
    }
    on("GET /request/{id}") { requestView(myRequest(p("id"))) }
    on("PUT /request/{id}") {
        val r = myRequest(p("id"))
        obj.entrySet().filter { it.key !in FIXED }.forEach { (k, v) -> r.add(k, v) }
        requestView(r.put("updatedOn" to iso()))
    }
    on("DELETE /request/{id}") { myRequest(p("id")).put("status" to "deleted", "updatedOn" to iso()); JsonObject() }
    on("PUT /request-decline") { myRequest(obj.s("id")).put("status" to "canceled", "updatedOn" to iso()); null }
    on("POST /uploadShortTermDocs") {
        myRequest(obj.s("request"))
        if (myHoldings.none { it.s("unit") == obj.s("unit") }) throw Fail(403, "Not your unit")
        all("documents").filter { it.s("refType") == "unit" && it.s("refId") == obj.s("unit") }.map { d ->
            val id = newId()
            files[d.s("id")]?.let { files[id] = it }
            docView(add("documents", d.with("id" to id, "refType" to "request", "refId" to obj.s("request"))))
        }
    }
    on("POST /request-pdf/{id}") {
        val r = myRequest(p("id"))
        pdf("Request ${r.s("number")}", listOf("Type: ${r.s("type")}", "Status: ${r.s("status")}", "Submitted: ${r.s("createdOn")}") +
            (r.o("requestDetails")?.entrySet()?.filter { it.value.isJsonPrimitive && it.value.asString.isNotBlank() }
                ?.map { "${it.key}: ${it.value.asString}" } ?: emptyList()))
    }
    on("GET /types/workPermitType") { all("workPermitTypes") }
    on("GET /snag/categories") { all("maintenanceCategories") }

    on("POST /requestComment") {
        val refId = obj.s("refId")?.ifEmpty { null } ?: obj.s("request")
        if (obj.s("commentText").isNullOrBlank()) throw Fail(400, "The comment is empty")
        val c = add("comments", jo("request" to (obj.s("request") ?: refId), "refType" to (obj.s("refType")?.ifEmpty { null } ?: "request"), "refId" to refId,
            "contact" to contactOr(obj.s("contact")), "user" to me.email, "commentDate" to iso(), "commentText" to obj.s("commentText")))
        (find("requests", refId) ?: find("lostItems", refId))?.put("hasComment" to "1")
        jo("result" to c.s("id"))
    }
    on("GET /comments/{ref_type}/{ref_id}") {
        all("comments").filter { it.s("refType") == p("ref_type") && it.s("refId") == p("ref_id") }.sortedBy { it.s("commentDate") }
    }

    on("GET /v3/cx-mobile/request-settings/available-requests") {
        // Lost and found is listed too, for the communities whose settings enable it.
        val lostFound = jo("requestType" to "lost_found", "availablePropertyGroups" to all("communities")
            .filter { it.o("settings")?.get("enableLostFound")?.asBoolean == true }.map { jo("propertyGroupId" to it.s("id"), "enabled" to true) })
        jo("requests" to all("requestSettings").map { rs ->
            jo("requestType" to rs.s("requestType"),
                "availablePropertyGroups" to rs.a("propertyGroupIds").map { jo("propertyGroupId" to it.asString, "enabled" to rs.get("enabled")) })
        } + lostFound, "disableV1RequestTypes" to seed.get("disableV1RequestTypes"))
    }
    on("GET /v3/cx-mobile/request-settings/{propertyGroupId}/{requestType}") {
        val held = all("documents").filter { it.s("refId") in myIds && it.get("assigned")?.asBoolean == true }.map { it.s("type") }
        settings(p("propertyGroupId"), p("requestType")).let { rs ->
            rs.with("propertyGroupId" to p("propertyGroupId"),
                "documents" to rs.a("documents").map { it.asJsonObject.with("uploaded" to (it.asJsonObject.s("documentType") in held)) })
        }
    }
    on("POST /v3/cx-mobile/requests") {
        val rs = settings(obj.s("propertyGroupId"), obj.s("requestType"))
        if (rs.get("enabled")?.asBoolean != true) throw Fail(400, "These requests are closed")
        if (rs.o("termsAndConditions")?.s("body") != null && obj.get("termsAndConditionAccepted")?.asBoolean != true)
            throw Fail(400, "The terms and conditions must be accepted")
        val values = fields(obj).associate { it.s("fieldKey") to it.get("value") }
        fields(rs).firstOrNull { it.get("required")?.asBoolean == true && blank(values[it.s("fieldKey")]) }
            ?.let { throw Fail(400, "${it.s("label")} is required") }
        val docs = obj.a("documents").map { myDoc(it.asJsonObject.s("documentId")) }
        rs.a("documents").map { it.asJsonObject }.firstOrNull { d -> d.get("required")?.asBoolean == true && docs.none { it.s("type") == d.s("documentType") } }
            ?.let { throw Fail(400, "${it.s("documentTypeLabel")} is required") }
        val r = add("requestsV3", jo("requestNumber" to number("RQ"), "status" to "new", "requestType" to rs.s("requestType"),
            "data" to jo("pages" to obj.get("pages"), "termsAndConditionAccepted" to obj.get("termsAndConditionAccepted")),
            "requestSettingsId" to rs.s("requestSettingsId"), "propertyGroupId" to obj.s("propertyGroupId"), "unitId" to obj.s("unitId"),
            "createdBy" to myIds.first(), "createdAt" to iso(), "documents" to docs.map { docView(it) }))
        jo("requestId" to r.s("id"))
    }
    on("GET /v3/cx-mobile/my-requests") {
        val v1 = all("requests").filter { it.s("contact") in myIds }.map {
            jo("type" to it.s("type"), "requestNumber" to it.s("number"), "version" to "v1", "datav1" to requestView(it), "at" to it.s("createdOn"))
        }
        val v3 = all("requestsV3").filter { it.s("createdBy") in myIds }.map {
            jo("type" to it.s("requestType"), "requestNumber" to it.s("requestNumber"), "version" to "v3", "datav2" to it, "at" to it.s("createdAt"))
        }
        jo("requests" to (v1 + v3).sortedByDescending { it.s("at") })
    }
    on("GET /v3/cx-mobile/my-requests/{requestId}") {
        get("requestsV3", p("requestId")).also { if (it.s("createdBy") !in myIds) throw Fail(403, "Not your request") }
    }

    on("GET /lostItemCategory") { all("lostItemCategories") }
    on("POST /lostItem") {
        find("lostItems", obj.s("id"))?.let { myItem(it.s("id")) }
        val item = add("lostItems", obj.with("contact" to contactOr(obj.s("contact")), "status" to (obj.s("status") ?: "pending"),
            "referenceNumber" to number("LF"), "foundDate" to iso(), "hasComment" to "0", "unReadCount" to "0",
            "catName" to (find("lostItemCategories", obj.s("itemCategory"))?.s("description") ?: obj.s("catName")),
            "communityName" to find("communities", obj.s("community"))?.s("name")))
        jo("id" to item.s("id"))
    }
    on("PUT /lostItem") {
        val item = myItem(obj.s("id"))
        obj.entrySet().filter { (k, v) -> k !in FIXED && !v.isJsonNull }.forEach { (k, v) -> item.add(k, v) }
        jo("id" to item.s("id"))
    }
    on("POST /lostItemSearch") {
        all("lostItems").filter { visible(it) && it.s("status") != "deleted" }
            .filter { i -> listOf("type", "community", "itemCategory").all { obj.s(it).isNullOrEmpty() || obj.s(it) == i.s(it) } }
            .sortedByDescending { it.s("foundDate") }
    }
    on("GET /lostItem/{id}") { get("lostItems", p("id")).also { if (!visible(it)) throw Fail(403, "Not visible to you") } }
    on("GET /showLostItemFlag") {
        jo("showTheFlag" to all("lostItems").any { it.s("contact") !in myIds && visible(it) })
    }
    on("PUT /changeLostItemStatus") {
        myItem(obj.s("id")).put("status" to obj.s("status"), "remark" to obj.s("remark"), "closedBy" to me.email)
        JsonObject()
    }
    on("POST /ownershipProof") {
        val item = get("lostItems", obj.s("lostItem"))
        if (!visible(item)) throw Fail(403, "Not visible to you")
        jo("id" to add("ownershipProofs", obj.with("claimant" to myIds.first(), "status" to "pending", "createdOn" to iso())).s("id"))
    }
    on("GET /ownershipProof/{id}") {
        all("ownershipProofs").firstOrNull { it.s("lostItem") == p("id") && it.s("claimant") in myIds } ?: JsonObject()
    }
}

/** Stores a request the caller makes; the app may give its id, and a state. */
private fun Call.saveRequest(body: JsonObject): JsonObject {
    b.find("requests", body.s("id"))?.let { myRequest(it.s("id")) }
    val n = b.number("RQ")
    return b.add("requests", body.with("contact" to contactOr(body.s("contact")), "status" to (body.s("status")?.ifEmpty { null } ?: "new"),
        "number" to n, "referenceNumber" to n, "createdOn" to b.iso(), "updatedOn" to b.iso(), "hasComment" to "0", "unReadCount" to "0"))
}

/** A stored request as the app reads it: with its community, unit, building, facility, contact, residents and staff. */
internal fun Backend.requestView(r: JsonObject): JsonObject {
    val u = find("units", r.s("unit"))
    return r.with("communityM" to (r.o("communityM") ?: find("communities", r.s("community"))),
        "unitM" to (r.o("unitM") ?: u?.let { jo("id" to it.s("id"), "name" to it.s("name")) }),
        "buildingM" to (r.o("buildingM") ?: find("buildings", r.o("requestDetails")?.s("building")?.ifEmpty { null } ?: u?.s("building"))),
        "facilityM" to (r.o("facilityM") ?: find("facilities", r.s("facility"))),
        "contactM" to (r.o("contactM") ?: find("contacts", r.s("contact"))),
        "ResidentsVM" to people(r, "residents"), "StaffMemberVM" to people(r, "staffMembersIds"))
        .also { v -> v.o("requestDetails")?.run {
            put("number" to r.s("number"))
            // The title deed date is sent as a timestamp and read back as "dd-MMM-yyyy".
            s("titleDeedDate")?.takeIf { 'T' in it }?.let { put("titleDeedDate" to dmy(it)) }
        } }
}

/** The contacts whose ids a request lists under [ids]: as it sent them in newContacts, or as stored. */
private fun Backend.people(r: JsonObject, ids: String) = r.a(ids).map { it.asString }.mapNotNull { id ->
    r.a("newContacts").map { it.asJsonObject }.firstOrNull { it.s("id") == id } ?: find("contacts", id)
}

private fun dmy(iso: String) = LocalDate.parse(iso.take(10)).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH))

private fun Call.myRequest(id: String?) = b.get("requests", id).also { if (it.s("contact") !in myIds) throw Fail(403, "Not your request") }
private fun Call.myItem(id: String?) = b.get("lostItems", id).also { if (it.s("contact") !in myIds) throw Fail(403, "Not your item") }

/** Own items, and those of others in the caller's communities once the back office approved them. */
private fun Call.visible(i: JsonObject) = i.s("contact") in myIds || (i.s("status") == "approved" && i.s("community") in myCommunities)

private fun Backend.settings(group: String?, type: String?) = all("requestSettings")
    .firstOrNull { rs -> rs.s("requestType") == type && rs.a("propertyGroupIds").any { it.asString == group } }
    ?: throw Fail(404, "No $type requests in $group")

private fun fields(o: JsonObject) = o.a("pages").flatMap { it.asJsonObject.a("sections") }.flatMap { it.asJsonObject.a("fields") }.map { it.asJsonObject }

private fun blank(v: JsonElement?) = v == null || v.isJsonNull || (v.isJsonArray && v.asJsonArray.isEmpty) ||
    (v.isJsonPrimitive && (v.asString.isBlank() || v.asString == "false"))
