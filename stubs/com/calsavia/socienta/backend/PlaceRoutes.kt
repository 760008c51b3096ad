// Stand-in for the app's REST backend: communities, units and what the caller holds of them,
// facilities and their free times, payment schedules, statements and card payments.
package com.calsavia.socienta.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest

internal fun Backend.placeRoutes() {
    on("GET /countries") { all("countries") }
    // A property group is a building of a community: units name it as their building.
    on("GET /propertygroups") { all("buildings").map { g -> get("communities", g.s("community")).let { it.with("id" to g.s("id"), "floors" to g.s("floors"), "communityM" to it) } } }
    on("SEARCH /community") { json.asJsonArray.map { it.asString }.let { ids -> all("communities").filter { it.s("id") in ids } } }
    on("GET /units/{projectId}") { all("units").filter { it.s("community") == p("projectId") }.map { unitView(it) } }
    on("GET /myUnits") { mine(q("contact")).let { c -> all("holdings").filter { it.s("contact") == c }.map { holdingView(it) } } }
    on("GET /lease-unit/{id}") {
        holdingView(myHoldings.firstOrNull { it.s("unit") == p("id") || it.s("lease") == p("id") } ?: throw Fail(404, "No unit ${p("id")}"))
    }
    on("GET /myUnits/{email}") {
        if (!p("email").equals(me.email, true)) throw Fail(403, "Not your email")
        unitsByCommunity()
    }
    on("GET /myUnitsByEmail") { unitsByCommunity() }

    on("GET /community-facilities/{community}") { all("facilities").filter { it.s("community") == p("community") } }
    on("GET /facility/building/{building}") { all("facilities").filter { it.s("building") == p("building") } }
    on("GET /facility-dates/{facility}") {
        val f = get("facilities", p("facility"))
        (0 until seed.o("app")!!.s("bookingDays")!!.toInt()).map { day(now() + it * 86_400_000L) }
            .map { jo("date" to it, "times" to slots(f, it)) }.filter { it.a("times").isNotEmpty() }
    }
    on("GET /facility-hours/{facility}/{date}") { slots(get("facilities", p("facility")), ymd(p("date"))) }

    on("GET /payment-schedule/{unit_id}") {
        myHolding(p("unit_id"))
        all("paymentSchedule").filter { it.s("unit") == p("unit_id") }.sortedBy { it.s("date") }
    }
    on("POST /leaseInvoicePdf") { schedulePdf("Invoice", "invoiceId", obj.s("journalId")) }
    on("POST /leaseAcknowledgementPdf") { schedulePdf("Receipt", "acknowledgementId", obj.s("acknowledgementId")) }
    on("POST /SOAPdf") {
        val h = holdingView(myHolding(obj.s("unitID")))
        pdf("Statement of account", listOf("Unit: ${h.s("unitName")}", "Community: ${h.s("communityName")}",
            "Period: ${obj.s("startDate") ?: "opening"} to ${obj.s("endDate")}", "Closing balance: ${h.s("closingBalance")}"))
    }
    on("POST /consolidatedStatement") {
        val c = contactOr(obj.s("contact"))
        val units = all("holdings").filter { it.s("contact") == c && it.s("contractType") == "landlord" }.map { holdingView(it) }
        pdf("Consolidated statement", units.map { "${it.s("unitName")} (${it.s("communityName")}): ${it.s("closingBalance")}" } +
            "Total: ${units.sumOf { it.s("closingBalance")?.toDoubleOrNull() ?: 0.0 }}")
    }

    on("POST /createCCPaymentForMobile") {
        val h = myHolding(obj.s("unit"))
        val pay = add("payments", obj.with("amount" to h.s("closingBalance"), "status" to "created", "email" to me.email))
        jo("customerIP" to "127.0.0.1", "signature" to sha256("${pay.s("id")}|${pay.s("amount")}"))
    }
    on("POST /GetSDKTokenForMobile") {
        val token = newId().replace("-", "")
        myPayment(obj.s("merchantReference")).put("sdkToken" to token, "deviceId" to obj.s("deviceId"))
        jo("sdk_token" to token, "device_id" to obj.s("deviceId"), "service_command" to "SDK_TOKEN", "language" to "en",
            "response_code" to 22000, "response_message" to "Success", "status" to 22, "signature" to sha256(token))
    }
    on("POST /SavePaymentResponseFromMobile") {
        val pay = myPayment(obj.s("merchantReference"))
        val answer = runCatching { JsonParser.parseString(obj.s("responseObject")).asJsonObject }.getOrNull() ?: JsonObject()
        val paid = answer.s("response_code")?.startsWith("14") == true
        pay.put("status" to if (paid) "paid" else "failed", "response" to answer)
        if (paid) myHolding(pay.s("unit")).let { h ->
            val amount = answer.s("amount")?.toDoubleOrNull()?.div(100) ?: pay.s("amount")!!.toDouble()
            h.put("closingBalance" to "%.2f".format(maxOf(0.0, h.s("closingBalance")!!.toDouble() - amount)))
        }
        jo("status" to pay.s("status"))
    }
}

internal fun Backend.unitView(u: JsonObject) = find("communities", u.s("community"))?.s("name")
    .let { u.with("communityName" to it, "projectName" to it) }

internal fun Backend.holdingView(h: JsonObject): JsonObject {
    val u = get("units", h.s("unit"))
    val c = get("communities", u.s("community"))
    return h.with("unitName" to u.s("name"), "community" to c.s("id"), "communityName" to c.s("name"), "communityVM" to c,
        "building" to u.s("building"), "buildingName" to find("buildings", u.s("building"))?.s("name"))
}

/** The caller's units grouped by community, in the shape of both MyUnitsResponse and CommunityUnits. */
private fun Call.unitsByCommunity() = myHoldings.groupBy { b.get("units", it.s("unit")).s("community") }.map { (id, held) ->
    val c = b.get("communities", id)
    jo("community" to id, "name" to c.s("name"), "phoneNumber" to c.s("phoneNumber"), "clientId" to c.s("client"),
        "clientName" to c.s("clientName"), "subCommunityName" to c.s("subCommunityName"), "communityVM" to c,
        "movInDisclaimer" to c.s("movInDisclaimer"), "movOutDisclaimer" to c.s("movOutDisclaimer"),
        "workPermitDisclaimer" to c.s("workPermitDisclaimer"),
        "units" to held.map { h ->
            val u = b.get("units", h.s("unit"))
            b.unitView(u).put("buildingName" to b.find("buildings", u.s("building"))?.s("name"),
                "isLandLord" to (h.s("contractType") == "landlord"), "isLeasing" to (h.s("contractType") != "landlord"),
                "closingBalance" to h.s("closingBalance")?.toDoubleOrNull())
        })
}

private fun Call.myHolding(unit: String?) = myHoldings.firstOrNull { it.s("unit") == unit } ?: throw Fail(404, "Not your unit: $unit")

private fun Call.myPayment(id: String?) =
    b.get("payments", id).also { if (it.s("email") != me.email) throw Fail(403, "Not your payment") }

private fun Call.schedulePdf(title: String, key: String, id: String?): Raw {
    val e = b.get("paymentSchedule", id, key)
    val h = b.holdingView(myHolding(e.s("unit")))
    return pdf("$title $id", listOf("Lease: ${e.s("lease")}", "Unit: ${h.s("unitName")} (${h.s("communityName")})",
        "Date: ${e.s("date")}", "For: ${e.s("title")}", "Amount due: ${e.s("nonPaidAmount")}", "Status: ${e.s("status")}"))
}

/** The times a facility can still be booked on a day (yyyyMMdd): its opening hours less the bookings held. */
internal fun Backend.slots(f: JsonObject, date: String): List<JsonObject> {
    val step = f.s("timeGranularity")!!.toInt()
    val (first, last) = listOf("opensAt", "closesAt").map { f.s(it)!!.split(':').let { (h, m) -> h.toInt() * 60 + m.toInt() } }
    return (first until last step step).map { m ->
        val from = "%02d:%02d".format(m / 60, m % 60)
        val to = "%02d:%02d".format((m + step) / 60, (m + step) % 60)
        val taken = all("requests").count { r ->
            r.s("facility") == f.s("id") && r.s("status") !in CLOSED &&
                r.o("requestDetails")?.let { ymd(it.s("date") ?: "") == date && it.s("startHour") == from } == true
        }
        jo("display" to "$from - $to", "from" to from, "to" to to, "slots" to f.s("maxBookings")!!.toInt() - taken,
            "duration" to step, "maxDuration" to f.s("maxDuration")?.toInt())
    }.filter { it.s("slots")!!.toInt() > 0 }
}

internal fun ymd(date: String) = if ('-' in date) date.take(10).replace("-", "") else date.take(8)
private fun day(t: Long) = java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString().replace("-", "")
private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
