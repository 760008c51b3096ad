package com.calsavia.socienta.presentation.home.community

import android.view.View
import android.widget.Button
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.event_preview.EventPreviewFragment
import com.calsavia.socienta.presentation.home.events_calender.EventsCalenderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From Home, the events calendar lists the community's events; booking a seat is held by
 * the backend and turns the event into a booking; cancelling asks for a reason
 * and refuses an empty one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class EventsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @After
    fun stop() {
        SignedIn.stop(backend)
    }

    private fun shown(text: String, substring: Boolean = false) =
        SignedIn.until { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun bookings() = backend.all("eventBookings")

    @Test
    fun bookASeatGetTheTicketAndCancelWithAReason() {
        val home = SignedIn.start(backend)
        assertTrue(home.javaClass.name, home is HomeActivity)
        assertTrue(shown("Event calendar"))
        // "See all" stands beside each home section: units, announcements, events.
        compose.onAllNodesWithText("See all")[2].performClick()

        assertTrue(shown("All events"))
        assertTrue(shown("Family movie night"))
        // Each card counts the seats left out of the event's seats.
        assertTrue(shown("40 / 40 seats left"))
        compose.onAllNodesWithText("Book a seat")[0].performClick()
        assertTrue(SignedIn.until { bookings().isNotEmpty() })
        val booking = bookings().single()
        assertEquals("evt-2", booking.get("eventCalendar").asString)
        assertEquals("confirmed", booking.get("bookingStatus").asString)
        assertTrue(shown("Cancel booking"))
        assertTrue(shown("14 / 15 seats left"))

        // The ticket opens in the PDF viewer, which Android's PdfRenderer draws: Robolectric has no PdfRenderer.
        compose.onAllNodesWithText("Cancel booking")[0].performClick()
        assertTrue(shown("Please describe your reason"))
        val cancel = compose.onAllNodes(hasText("Cancel booking").and(hasClickAction()))
        cancel[cancel.fetchSemanticsNodes().size - 1].performClick()
        assertTrue(shown("Please fill all required fields"))
        assertEquals("confirmed", booking.get("bookingStatus").asString)

        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Travelling that week")
        cancel[cancel.fetchSemanticsNodes().size - 1].performClick()
        assertTrue(SignedIn.until { booking.get("bookingStatus").asString == "cancelled" })
        assertEquals("Travelling that week", booking.get("reasonCancel").asString)

        // An event's preview counts its seats the same way.
        compose.onNodeWithText("Family movie night").performClick()
        assertTrue(SignedIn.until { compose.onAllNodesWithText("Morning yoga").fetchSemanticsNodes().isEmpty() })
        assertTrue(shown("Event details") && shown("40 / 40 seats left"))
        // The side menu's event calendar opens an event's preview: plus adds a seat to book, minus takes one away.
        fun shownFragment() = (home as HomeActivity).supportFragmentManager
            .findFragmentById(R.id.my_home_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
        home.findViewById<View>(R.id.landlord_nav_item_event_calendar).performClick()
        assertTrue(SignedIn.until { (shownFragment() as? EventsCalenderFragment)?.adapter?.currentList?.isNotEmpty() == true })
        (shownFragment() as EventsCalenderFragment).let { it.onEventClicked(it.adapter.currentList.first()) }
        assertTrue(SignedIn.until { shownFragment() is EventPreviewFragment && shownFragment()!!.view != null })
        val seats = home.findViewById<Button>(R.id.eventCalendarDetailsBookSeatBookingButtonsValueButton)
        home.findViewById<View>(R.id.eventCalendarDetailsBookSeatBookingButtonsAddButton).performClick()
        assertTrue(SignedIn.until { seats.text.toString() == "2" })
        home.findViewById<View>(R.id.eventCalendarDetailsBookSeatBookingButtonsMinusButton).performClick()
        assertTrue(SignedIn.until { seats.text.toString() == "1" })
    }
}
