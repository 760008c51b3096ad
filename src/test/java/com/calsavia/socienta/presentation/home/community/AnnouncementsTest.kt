package com.calsavia.socienta.presentation.home.community

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From Home, "See all" beside the announcements opens the announcements of the resident's
 * community; the past tab lists those already sent, and "Read more" opens one in full.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AnnouncementsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @After
    fun stop() {
        SignedIn.stop(backend)
    }

    @Test
    fun seeAllListsTheSentAnnouncementsAndOpensOne() {
        val home = SignedIn.start(backend)
        assertTrue(home.javaClass.name, home is HomeActivity)
        assertTrue(SignedIn.until { compose.onAllNodesWithText("Announcements").fetchSemanticsNodes().isNotEmpty() })
        // "See all" stands beside each home section: units, announcements, events.
        compose.onAllNodesWithText("See all")[1].performClick()

        assertTrue(SignedIn.until { compose.onAllNodesWithText("Past").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Past").performClick()
        assertTrue(SignedIn.until { compose.onAllNodesWithText("Welcome to Palm Gardens").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Pool cleaning on Sunday").assertExists()
        assertEquals(2, compose.onAllNodesWithText("Read more").fetchSemanticsNodes().size)

        // A pull fetches them again. The backend is held meanwhile (it answers each call under its own lock): the active
        // tab, opened before the answer, shows that it is loading, not that there are none.
        synchronized(backend) {
            compose.onNodeWithText("Pool cleaning on Sunday").performTouchInput { swipeDown(startY = centerY, endY = centerY + 600f) }
            compose.onNodeWithText("Active").performClick()
            assertTrue(SignedIn.until(5) {
                compose.onAllNodesWithText("Pool cleaning on Sunday").fetchSemanticsNodes().isEmpty() &&
                    compose.onAllNodesWithText("No announcements yet").fetchSemanticsNodes().isEmpty()
            })
        }
        compose.onNodeWithText("Past").performClick()
        assertTrue(SignedIn.until { compose.onAllNodesWithText("Read more").fetchSemanticsNodes().size == 2 })

        compose.onAllNodesWithText("Read more")[0].performClick()
        assertTrue(SignedIn.until { compose.onAllNodesWithText("Past").fetchSemanticsNodes().isEmpty() })
        compose.onNodeWithText("Pool cleaning on Sunday").assertExists()
        compose.onNodeWithText("community: Palm Gardens, from: Community management", substring = true).assertExists()
    }
}
