/*
 * Books a facility hour through the view-based screens. RequestForms opens the unit selection
 * fragment directly, with the facility-booking type name under the "REQUEST" argument. The test
 * then drives the booking fragment's calendar and hour spinner and reads the stored booking back
 * from the backend. Next, it follows the thanks screen's next button to the Compose My requests
 * list, reopens the booking and resends it with the toolbar save icon, expecting the same received
 * text. freeDays finds the pickable calendar cells by walking the view tree.
 */
package com.calsavia.socienta.presentation.home.requests

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.facilities_booking.FacilityBookingFragment
import com.calsavia.socienta.presentation.home.select_unit_community.SelectRequestUnitFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Requests tab "Facility booking" -> property -> a free day and hour of the tennis court, booked at the backend;
 * opened again from My requests and sent again with the toolbar's check icon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FacilityBookingTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Each test instance starts its own backend, and stop() shuts it down after each test.
     */
    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun booksAFreeHourOfAFacility() {
        val app = RequestForms(backend)
        val select = app.open<SelectRequestUnitFragment>(R.id.selectRequestUnitFragment, bundleOf("REQUEST" to RequestType.FACILITY_BOOKING.typeName))
        // The unit selection is submitted without picking anything, so the preselected property is
        // used.
        select.binding.submitBtn.performClick()
        // Waiting for a non-null view ensures the fragment's binding can be used before its
        // calendar is read.
        app.await("the booking form") { app.shown is FacilityBookingFragment && app.shown!!.view != null }
        val form = app.shown as FacilityBookingFragment
        // The only bookable facility (the elevator is not offered) stands selected; its free days are highlighted.
        app.await("free days") { freeDays(form.binding.calendarView).isNotEmpty() }
        freeDays(form.binding.calendarView).first().performClick()
        // The spinner must hold more than one entry before position 1 is selected. Position 1 then
        // sets the model's hourIndex to 0, so the spinner's entry at position 0 is not an hour.
        app.await("free hours") { form.binding.availableHoursSpinner.adapter.count > 1 }
        form.binding.availableHoursSpinner.setSelection(1)
        app.await("the hour taken") { form.model.hourIndex == 0 }
        form.binding.submitRequestBtn.performClick()
        app.await("the booking stored") { app.requests(RequestType.FACILITY_BOOKING.typeName).isNotEmpty() }
        val booking = app.requests(RequestType.FACILITY_BOOKING.typeName).single()
        assertEquals("fac-1", booking.get("facility").asString)
        // The stored startHour must equal the one the model derived from the chosen hour, so the
        // app sends what the user picked.
        assertEquals(form.model.startHour, booking.getAsJsonObject("requestDetails").get("startHour").asString)
        // For a stored number N, the thanks screen must contain "with id: N is received".
        val received = "with id: ${booking.get("number").asString} is received"
        app.await("the thanks screen") { app.texts().any { received in it } }

        // The thanks screen's next button leads to My requests, which is Compose. That is why the
        // wait below uses the Compose rule.
        app.home.findViewById<View>(R.id.next).performClick()
        app.await("My requests") { compose.onAllNodesWithText("See details").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("See details").onFirst().performClick()
        // The save icon is only expected once the reopened booking is shown. Waiting for both
        // keeps the click from reaching another screen.
        app.await("the booking") { app.shown is FacilityBookingFragment && app.home.binding.saveIcon.isShown }
        app.home.binding.saveIcon.performClick()
        // Resending must leave the booking form and show the same received text, carrying the
        // original booking number.
        app.await("the booking sent again") { app.shown !is FacilityBookingFragment && app.texts().any { received in it } }
    }

    /** The calendar's day cells that are highlighted and can be picked. */
    private fun freeDays(v: View): List<View> = when {
        // 0xFFDCE3F5 does not fit in a Kotlin Int literal, so toInt() is needed to compare it with
        // the Int colour. A cell counts only with exactly this ColorDrawable background and black
        // text; any other TextView falls to the else branch.
        v is TextView && (v.background as? ColorDrawable)?.color == 0xFFDCE3F5.toInt() && v.currentTextColor == Color.BLACK -> listOf(v)
        // The recursion is depth-first in child order, so first() in the test is the earliest free
        // cell in layout order.
        v is ViewGroup -> (0 until v.childCount).flatMap { freeDays(v.getChildAt(it)) }
        else -> emptyList()
    }
}
