// Stand-in for the app's REST backend: community life. Announcements, important information, the
// events calendar with seat bookings and tickets, and notifications with their unseen count.
package com.calsavia.socienta.backend

import com.google.gson.JsonObject

internal fun Backend.communityRoutes() {
    on("GET /v3/cx-mobile/announcements") {
        val contact = contactOr(q("contact"))
        val held = all("holdings").filter { it.s("contact") == contact }.mapNotNull { find("units", it.s("unit"))?.s("community") }
        val page = q("page")?.toIntOrNull() ?: 1
        val limit = q("limit")?.toIntOrNull() ?: 10
        val list = all("announcements").filter { it.s("community") in held }.sortedByDescending { it.s("dateSent") }
            .map { it.with("communityName" to find("communities", it.s("community"))?.s("name")) }
        jo("data" to list.drop((page - 1) * limit).take(limit), "total" to list.size, "page" to page, "limit" to limit)
    }
    on("GET /contactImportantInformation") {
        all("importantInfo").filter { it.s("community") in myCommunities }
            .map { it.with("communityName" to find("communities", it.s("community"))?.s("name")) }
    }

    on("GET /contactEventCalendars") {
        all("events").filter { it.s("communityId") in myCommunities }.sortedBy { it.s("startsAt") }.map { e ->
            val mine = booking(e)
            e.with("communityName" to find("communities", e.s("communityId"))?.s("name"), "eventDateTime" to e.s("startsAt"),
                "remainingSeatsNumber" to seatsLeft(e), "bookedSeatsNumber" to (mine?.s("seatsNumber")?.toInt() ?: 0),
                "eventCalendarBookingId" to mine?.s("id"), "bookingStatus" to mine?.s("bookingStatus"), "bookDate" to mine?.s("bookDate"))
        }
    }
    on("POST /eventCalendarBooking") {
        val e = get("events", obj.s("eventCalendar"), "eventCalendarId")
        if (e.s("communityId") !in myCommunities) throw Fail(403, "Not an event of your community")
        if (booking(e) != null) throw Fail(409, "You have booked this event already")
        val seats = obj.s("seatsNumber")?.toIntOrNull() ?: 1
        if (seats < 1 || seats > seatsLeft(e)) throw Fail(409, "Not enough seats left")
        add("eventBookings", jo("eventCalendar" to e.s("eventCalendarId"), "contact" to contactOr(obj.s("contact")),
            "seatsNumber" to seats, "bookDate" to (obj.s("bookDate") ?: iso()), "bookingStatus" to "confirmed"))
        jo("result" to seats)
    }
    on("PUT /eventCalendarBooking") {
        val bk = get("eventBookings", obj.s("id"))
        mine(bk.s("contact"))
        bk.put("bookingStatus" to "cancelled", "reasonCancel" to obj.s("reasonCancel"))
        JsonObject()
    }
    on("GET /eventTicket/{event}") {
        val e = get("events", p("event"), "eventCalendarId")
        val bk = booking(e) ?: throw Fail(404, "You have no booking for this event")
        // In this stub the ticket is a one-page text PDF, made anew on each request from the event
        // and the caller's confirmed booking.
        pdf("Event ticket", listOf("${e.s("title")}", "Where: ${e.s("location")}", "When: ${e.s("startsAt")}",
            "Seats: ${bk.s("seatsNumber")}", "Booking: ${bk.s("id")}"))
    }

    on("GET /notifications") {
        val list = all("notifications").filter { it.s("contact") in myIds }.sortedByDescending { it.s("postedOn") }
        // The reply holds copies taken before this stub marks each notification seen and opened.
        // So a first listing still shows them as unseen, and every later listing shows them as
        // seen.
        list.map { it.deepCopy() }.also { list.forEach { it.put("seen" to true, "status" to "opened") } }
    }
    on("GET /unseenNotificationsCount") {
        jo("count" to all("notifications").count { it.s("contact") in myIds && it.get("seen")?.asBoolean != true })
    }
}

private fun Call.booking(e: JsonObject) = b.all("eventBookings").firstOrNull {
    it.s("eventCalendar") == e.s("eventCalendarId") && it.s("contact") in myIds && it.s("bookingStatus") == "confirmed"
}

private fun Backend.seatsLeft(e: JsonObject) = e.s("maxSeats")!!.toInt() -
    all("eventBookings").filter { it.s("eventCalendar") == e.s("eventCalendarId") && it.s("bookingStatus") == "confirmed" }
        .sumOf { it.s("seatsNumber")!!.toInt() }
