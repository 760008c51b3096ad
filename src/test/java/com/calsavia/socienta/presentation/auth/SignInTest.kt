/*
 * Runs the sign-in screens end to end under Robolectric against a local Backend, and gives the app
 * that backend's address through the socienta.api.url system property. Each test builds an
 * AuthFlow over the compose rule and the backend, then drives the screens and checks four things:
 * the navigation destination, the activity started, the stored preferences and the codes the
 * backend recorded. The property is set from backend.url only after start, and each test stops the
 * backend afterwards.
 */
package com.calsavia.socienta.presentation.auth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.calsavia.socienta.presentation.splash.AppStart
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign in with email and one-time code, Welcome -> LogIn -> Verification -> HomeActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SignInTest {

    /**
     * An empty compose rule launches no activity itself; the activities the flow opens supply the
     * nodes it queries.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * JUnit makes a new instance for each test method, so each test has its own Backend.
     */
    private val backend = Backend()

    @Before
    fun start() {
        backend.start()
        // Set after start so the property holds the address of the running backend.
        System.setProperty("socienta.api.url", backend.url)
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun mailedCodeSignsInAndOpensHome() {
        val flow = AuthFlow(compose, backend)
        flow.signIn("resident@example.com")
        flow.waitFor("HomeActivity") { flow.startedActivity() != null }

        // startedActivity stays null until an activity is started, so the wait above must come
        // first.
        assertEquals(HomeActivity::class.java.name, flow.startedActivity()!!.component!!.className)
        val prefs = PreferenceManager.getInstance()
        // These are the session keys sign-in stores; the contact id and the unit come from the
        // backend's data for this address.
        assertEquals("resident@example.com", prefs.getString("EMAIL", ""))
        assertEquals("contact-1", prefs.getString("CONTACT_ID", ""))
        assertTrue(prefs.getString("TOKEN", "").isNotEmpty())
        assertTrue(prefs.getString("MY_UNITS", "").contains("unit-101"))
    }

    @Test
    fun emptyEmailAndWrongCodeAreRefused() {
        val flow = AuthFlow(compose, backend)
        flow.openLogin()
        flow.sendCode("")
        compose.onNodeWithText("This field is required").assertExists()
        assertEquals(R.id.login, flow.destination())
        flow.sendCode("resident")
        compose.onNodeWithText("Wrong email format").assertExists()
        // No code was recorded for the malformed address, so nothing was sent.
        assertNull(backend.lastCode("resident"))
        assertEquals(R.id.login, flow.destination())

        flow.sendCode("@example.com")
        flow.waitFor("the verification screen") { flow.destination() == R.id.verificationFragment }
        val code = backend.lastCode("resident@example.com")!!
        // Always enters a code that differs from the mailed one: 654321 if the mail held 123456,
        // otherwise 123456.
        flow.enterCode(if (code == "123456") "654321" else "123456")
        flow.waitFor("the refusal") { flow.shows("The code is not valid") }
        assertNull(flow.startedActivity())
        assertEquals(R.id.verificationFragment, flow.destination())
        assertEquals("", PreferenceManager.getInstance().getString("TOKEN", ""))
    }

    @Test
    fun resendIsOfferedOnlyAfterTheCountdownAndMailsANewCode() {
        val flow = AuthFlow(compose, backend)
        flow.openLogin()
        flow.sendCode("resident@example.com")
        flow.waitFor("the verification screen") { flow.destination() == R.id.verificationFragment }
        val first = backend.lastCode("resident@example.com")!!
        compose.onNodeWithText("Resend One Time Password in", substring = true).assertExists()
        compose.onNodeWithText("Resend password Resend").assertDoesNotExist()

        // Advances the main looper's clock 61 seconds and runs the delayed tasks due in that time,
        // so the countdown ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        compose.onNodeWithText("Resend password Resend").performClick()
        // A new code is proven by the backend's latest code for the address changing from the
        // first one.
        flow.waitFor("the new code") { backend.lastCode("resident@example.com") != first }
        flow.waitFor("the confirmation") { flow.shows("Code sent successfully") }

        flow.enterCode(backend.lastCode("resident@example.com")!!)
        flow.waitFor("HomeActivity") { flow.startedActivity() != null }
        assertEquals(HomeActivity::class.java.name, flow.startedActivity()!!.component!!.className)
    }

    @Test
    fun resendThatCannotReachTheServerSaysWhyAndFreesTheScreen() {
        val flow = AuthFlow(compose, backend)
        flow.openLogin()
        flow.sendCode("resident@example.com")
        flow.waitFor("the verification screen") { flow.destination() == R.id.verificationFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Taken before stopping, because the failure text on screen is expected to name this port.
        val port = backend.url.substringAfterLast(':')
        backend.stop()

        compose.onNodeWithText("Resend password Resend").performClick()
        flow.waitFor("the failure on screen") { AppStart.texts(flow.auth.window.decorView).any { port in it } }
        // After the failure the progress bar is hidden and FLAG_NOT_TOUCHABLE is cleared, so the
        // masked flags come to 0 and the screen takes touches again.
        assertEquals(View.GONE, flow.auth.binding.authActivityProgressBar.visibility)
        assertEquals(0, flow.auth.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
