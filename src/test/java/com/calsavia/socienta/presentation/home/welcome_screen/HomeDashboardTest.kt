package com.calsavia.socienta.presentation.home.welcome_screen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in start lands on HomeActivity, whose fragment graph starts at the welcome screen;
 * its Compose graph shows the five bottom tabs and the home cards filled from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun homeShowsTabsAndCardsFromTheBackend() {
        val home = Home.start(backend)
        assertTrue(home.javaClass.name, home is HomeActivity)
        assertEquals(R.id.welcomeScreenFragment, Home.nav(home).currentDestination!!.id)

        // The first-login onboarding dialog comes first.
        assertTrue(Home.until { compose.onAllNodes(hasText("Skip")).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Skip").performClick()

        for (tab in listOf("My units", "Requests", "Profile", "More")) {
            assertTrue(tab, compose.onAllNodes(hasText(tab)).fetchSemanticsNodes().isNotEmpty())
        }
        assertEquals(1, compose.onAllNodes(hasContentDescription("Home")).fetchSemanticsNodes().size)
        // The lease unit, the community's announcement and an upcoming event, all as the backend holds them.
        for (card in listOf("A-205, Palm Gardens", "Pool cleaning on Sunday", "Morning yoga")) {
            assertTrue(card, Home.until { compose.onAllNodes(hasText(card, substring = true)).fetchSemanticsNodes().isNotEmpty() })
        }
        assertTrue(compose.onAllNodes(hasText("Layla Haddad")).fetchSemanticsNodes().isNotEmpty())

        // Booking the row's first event takes its card off the row; the next card shows its own dates.
        compose.onAllNodesWithText("Book a seat")[0].performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(Home.until { backend.all("eventBookings").isNotEmpty() && !has("Morning yoga") })
        assertTrue(Home.until { has("12.06.2030 05.00 PM") })

        // The Requests tab's proof-of-payment button (second page) wears its "New" badge until it is first opened.
        compose.onAllNodes(hasText("Requests")).onFirst().performClick()
        assertTrue(Home.until { compose.onAllNodes(hasText("Move in")).fetchSemanticsNodes().isNotEmpty() })
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.PageRight)).onFirst().performSemanticsAction(SemanticsActions.PageRight)
        assertTrue(Home.until { compose.onAllNodes(hasText("Proof of payment")).fetchSemanticsNodes().isNotEmpty() })
        assertEquals(1, compose.onAllNodes(hasContentDescription("New")).fetchSemanticsNodes().size)
    }

    private fun has(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
}
