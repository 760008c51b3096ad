package com.calsavia.socienta.presentation.home.requests

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.home.facilities_booking.FacilityBookingFragment
import com.calsavia.socienta.presentation.home.select_unit_community.SelectRequestUnitFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24: Requests tab "Facility booking" -> property -> a free day and hour of the tennis court, booked at the backend. */
@RunWith(RobolectricTestRunner::class)
class FacilityBookingTest {

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun booksAFreeHourOfAFacility() {
        val app = RequestForms(backend)
        val select = app.open<SelectRequestUnitFragment>(R.id.selectRequestUnitFragment, bundleOf("REQUEST" to RequestType.FACILITY_BOOKING.typeName))
        select.binding.submitBtn.performClick()
        app.await("the booking form") { app.shown is FacilityBookingFragment && app.shown!!.view != null }
        val form = app.shown as FacilityBookingFragment
        // The only bookable facility (the elevator is not offered) stands selected; its free days are highlighted.
        app.await("free days") { freeDays(form.binding.calendarView).isNotEmpty() }
        freeDays(form.binding.calendarView).first().performClick()
        app.await("free hours") { form.binding.availableHoursSpinner.adapter.count > 1 }
        form.binding.availableHoursSpinner.setSelection(1)
        app.await("the hour taken") { form.model.hourIndex == 0 }
        form.binding.submitRequestBtn.performClick()
        app.await("the booking stored") { app.requests(RequestType.FACILITY_BOOKING.typeName).isNotEmpty() }
        val booking = app.requests(RequestType.FACILITY_BOOKING.typeName).single()
        assertEquals("fac-1", booking.get("facility").asString)
        assertEquals(form.model.startHour, booking.getAsJsonObject("requestDetails").get("startHour").asString)
    }

    /** The calendar's day cells that are highlighted and can be picked. */
    private fun freeDays(v: View): List<View> = when {
        v is TextView && (v.background as? ColorDrawable)?.color == 0xFFDCE3F5.toInt() && v.currentTextColor == Color.BLACK -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { freeDays(v.getChildAt(it)) }
        else -> emptyList()
    }
}
