/*
 * Drives the home screen's units tab through Compose and through the navigation controller of the
 * started activity, against a backend each test instance starts and stops. Each test starts the
 * home activity with Home.start, then reaches the tab through openUnitsTab, which StatementsTest
 * also calls. Steps that wait on loading go through Home.until and are asserted, so a timeout
 * fails the test. Navigation results are checked by destination id. Once the payment schedule
 * destination is current, its fragment's view binding is read directly.
 */
package com.calsavia.socienta.presentation.home.welcome_screen

import android.app.Activity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.payment_screen.payment_schedule.PaymentScheduleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The units tab lists the units the resident owns and rents (from the backend), and "Add unit"
 * starts a landlord request; on a unit of type "pm" the pay button opens the unit's payment schedule (job 16).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MyUnitsTest {

    /**
     * The empty rule launches no activity: the tests start their own through Home.start, and the
     * rule only finds and acts on the Compose nodes of whatever activity is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test method, so every test gets its own started
     * backend.
     */
    private val backend = Backend().start()

    /**
     * Runs after every test, passing or failing, so no backend outlives its test.
     */
    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun unitsTabListsOwnedAndRentedUnitsAndStartsAddingOne() {
        val home = openUnitsTab(compose, Home.start(backend))
        // Owned units show by default, so A-101 is present and A-205 absent until the rented
        // filter swaps them.
        assertTrue(Home.until { has("A-101, Palm Gardens") })
        // Checked once, with no wait, right after the wait above succeeded.
        assertTrue(!has("A-205, Palm Gardens"))
        compose.onNodeWithText("Units I rent").performClick()
        assertTrue(Home.until { has("A-205, Palm Gardens") })
        assertTrue(!has("A-101, Palm Gardens"))

        // Add unit offers a choice holding "Become a landlord", and choosing it must land on the
        // landlord request destination.
        compose.onNodeWithText("Add unit").performClick()
        assertTrue(Home.until { has("Become a landlord") })
        compose.onNodeWithText("Become a landlord").performClick()
        assertTrue(Home.until { Home.nav(home).currentDestination?.id == R.id.becomeLandLordRequestFragment })
    }

    @Test
    fun payOnAPmUnitOpensItsPaymentSchedule() {
        // Makes the seeded holding of unit-101 a pm unit with lease dates, so its card offers Pay;
        // the schedule later shows 01-01-2024 as its from date.
        backend.find("holdings", "unit-101", "unit")!!.run { addProperty("unitType", "pm"); addProperty("leaseStart", "20240101"); addProperty("start", "01-Jan-2024") }
        // Links seeded schedule entry lpe-1 to unit-101, so that unit's schedule lists the single
        // entry asserted at the end.
        backend.find("paymentSchedule", "lpe-1", "leasePaymentEntryId")!!.addProperty("unit", "unit-101")
        // The cast is needed to reach supportFragmentManager below.
        val home = openUnitsTab(compose, Home.start(backend)) as FragmentActivity
        assertTrue(Home.until { has("Pay") })
        // Several nodes may read Pay; the first is scrolled into view before the click, as it may
        // lie below the 780dp screen.
        compose.onAllNodesWithText("Pay")[0].performScrollTo().performClick()
        assertTrue(Home.until { Home.nav(home).currentDestination?.id == R.id.payScheduleFragment })
        // The schedule fragment lives in the nav host's child fragment manager as its primary
        // navigation fragment, not in the activity's own manager.
        val host = home.supportFragmentManager.findFragmentById(R.id.my_home_nav_host_fragment)!!
        val schedule = host.childFragmentManager.primaryNavigationFragment as PaymentScheduleFragment
        assertEquals("01-01-2024", schedule.binding.fromDateValue.text.toString())
        assertTrue(Home.until { schedule.binding.paymentListRecycleView.adapter?.itemCount == 1 })
    }

    /**
     * fetchSemanticsNodes gives an empty list when nothing matches, so this answers false instead
     * of failing.
     */
    private fun has(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    companion object {
        /** Dismisses the first-login dialog when shown and opens the bottom tab "My units". */
        fun openUnitsTab(compose: ComposeTestRule, home: Activity): Activity {
            // The wait's result is not asserted; a timeout surfaces later as a failed click or
            // assertion.
            Home.until { compose.onAllNodes(hasText("My units")).fetchSemanticsNodes().isNotEmpty() }
            // Skip belongs to the first-login dialog, which may not appear, so it is clicked only
            // when present.
            if (compose.onAllNodes(hasText("Skip")).fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText("Skip").performClick()
            val tabs = compose.onAllNodesWithText("My units")
            // The label can match more than one node; the last match is the one clicked.
            tabs[tabs.fetchSemanticsNodes().size - 1].performClick()
            assertTrue(Home.until { compose.onAllNodes(hasText("Units I own")).fetchSemanticsNodes().isNotEmpty() })
            // Switching tabs must leave navigation on the welcome screen destination.
            assertEquals(R.id.welcomeScreenFragment, Home.nav(home).currentDestination?.id)
            return home
        }
    }
}
