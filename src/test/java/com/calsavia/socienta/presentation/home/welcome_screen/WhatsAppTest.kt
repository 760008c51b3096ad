/*
 * Starts the home activity, dismisses the first-login dialog and finds the top bar's WhatsApp
 * button by its position, since it carries neither text nor a content description. Picking a
 * number must start an activity. Robolectric records that start on the application instead of
 * launching it, so the test checks the recorded intent's action, package and link.
 */
package com.calsavia.socienta.presentation.home.welcome_screen

import android.app.Application
import android.content.Intent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The WhatsApp button of the home top bar lists the numbers of the resident's communities;
 * choosing one opens WhatsApp on a chat with that number.
 */
@RunWith(RobolectricTestRunner::class)
class WhatsAppTest {

    /**
     * The rule launches nothing; it only queries the Compose nodes of the activity Home.start
     * brings up.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun whatsAppOpensAChatWithTheCommunity() {
        Home.start(backend)
        // Unlike openUnitsTab, this test expects Skip to appear, so its absence fails the test.
        assertTrue(Home.until { compose.onAllNodes(hasText("Skip")).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Skip").performClick()
        assertTrue(Home.until { compose.onAllNodes(hasText("Welcome back", substring = true)).fetchSemanticsNodes().isNotEmpty() })

        // The top bar's icon buttons (no text) sit on the greeting's row; WhatsApp is the first of them.
        val bar: Rect = compose.onNodeWithText("Welcome back", substring = true).fetchSemanticsNode().boundsInRoot
        // Keeps clickable nodes with no text or description whose top lies above the greeting's
        // bottom edge plus 20 pixels and which start right of the greeting, ordered left to right.
        val buttons = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config &&
                it.boundsInRoot.top < bar.bottom + 20 && it.boundsInRoot.left > bar.right
        }.sortedBy { it.boundsInRoot.left }
        // Fetched semantics nodes cannot be clicked, so the chosen node's id is mapped to its
        // index in a fresh query with the same matcher, then clicked through that interaction;
        // with no candidate, first() throws.
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().indexOfFirst { it.id == buttons.first().id }.let {
            compose.onAllNodes(hasClickAction())[it].performClick()
        }
        assertTrue(Home.until { compose.onAllNodes(hasText("+971500000001")).fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("+971500000001").performClick()
        // Calls Home.until with 1 and a condition that never holds, only so that time and queued
        // work pass before the started intent is read.
        Home.until(1) { false }

        // nextStartedActivity takes the recorded intent off the queue; if nothing was started it
        // is null and the checks below fail.
        val chat: Intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("api.whatsapp.com", chat.data!!.host)
        // The plus sign of the number stays unencoded in the link, and a text parameter follows.
        assertTrue(chat.dataString, chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone=+971500000001&text="))
    }
}
