/*
 * Signs in, through AuthFlow, an email the backend has no contact for, which leads to the
 * first-interaction names screen, and then checks three outcomes. Submitting empty names shows two
 * required-field errors and starts no activity, while filled names start HomeActivity, store the
 * last name and set the contact's display name on the backend. Back on the names screen asks to
 * log out. With the backend running, confirming removes the email's push token and clears the
 * stored token. With the backend stopped, it shows a failure naming the backend's port and keeps
 * the session.
 */
package com.calsavia.socienta.presentation.auth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An email the backend does not know signs in, gives first and last name, and reaches HomeActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FirstLoginNamesTest {

    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * A new backend for each test instance; start and stop happen around each test.
     */
    private val backend = Backend()

    @Before
    fun start() {
        backend.start()
        // Set before any activity is built in the test.
        System.setProperty("socienta.api.url", backend.url)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun namesOnFirstLoginOpenHome() {
        val flow = AuthFlow(compose, backend)
        flow.signIn("newcomer@example.com")
        flow.waitFor("the names screen") { flow.destination() == R.id.firstInteractionFragment }

        compose.onNodeWithText("Let's start").performClick()
        // One error for each of the two empty name fields; the assertNull shows that the rejected
        // submit started nothing.
        compose.onAllNodesWithText("This field is required").assertCountEquals(2)
        assertNull(flow.startedActivity())

        // The text fields in composition order, first name then last name, as the expected display
        // name "Nadia Karam" shows.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Nadia")
        fields[1].performTextInput("Karam")
        compose.onNodeWithText("Let's start").performClick()
        flow.waitFor("HomeActivity") { flow.startedActivity() != null }

        assertEquals(HomeActivity::class.java.name, flow.startedActivity()!!.component!!.className)
        // Only the last name is checked locally; the full display name is checked on the backend's
        // single contact for the email.
        assertEquals("Karam", PreferenceManager.getInstance().getString("LAST_NAME", ""))
        assertEquals("Nadia Karam", backend.contactsOf("newcomer@example.com").single().get("displayName").asString)
    }

    @Test
    fun logoutOnTheNamesScreenUnregistersAndClearsTheSession() {
        val flow = AuthFlow(compose, backend)
        flow.signIn("newcomer@example.com")
        flow.waitFor("the names screen") { flow.destination() == R.id.firstInteractionFragment }
        // Reaching the names screen has registered exactly one push token for this email, which
        // the logout must remove.
        assertEquals(1, backend.all("pushTokens").count { it.get("email").asString == "newcomer@example.com" })

        // Back on this screen opens a confirmation dialog, whose positive button confirms the
        // logout.
        flow.auth.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The logout is taken as done once the stored TOKEN is empty, since its call answers off
        // the main thread.
        flow.waitFor("the logout") { PreferenceManager.getInstance().getString("TOKEN", "").isEmpty() }

        assertEquals(0, backend.all("pushTokens").count { it.get("email").asString == "newcomer@example.com" })
        // After logging out, the auth graph is left on the verification screen and no activity has
        // been started.
        assertEquals(R.id.verificationFragment, flow.destination())
        assertNull(flow.startedActivity())
    }

    @Test
    fun logoutThatCannotReachTheServerSaysWhyAndKeepsTheSession() {
        val flow = AuthFlow(compose, backend)
        flow.signIn("newcomer@example.com")
        flow.waitFor("the names screen") { flow.destination() == R.id.firstInteractionFragment }
        // The port is read from the backend URL before the backend is stopped, so the failure
        // shown on screen can be matched by it.
        val port = backend.url.substringAfterLast(':')
        backend.stop()

        flow.auth.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Any view text containing the port counts as the failure being shown.
        flow.waitFor("the failure on screen") { AppStart.texts(flow.auth.window.decorView).any { port in it } }

        // The failed logout leaves the stored token in place and the names screen current.
        assertTrue(PreferenceManager.getInstance().getString("TOKEN", "").isNotEmpty())
        assertEquals(R.id.firstInteractionFragment, flow.destination())
    }
}
