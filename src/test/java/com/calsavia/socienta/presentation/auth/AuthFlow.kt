package com.calsavia.socienta.presentation.auth

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.splash.AppStart
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the sign-in tests: the app's auth screens driven as a user would, against the backend stand-in. */
internal class AuthFlow(private val compose: ComposeTestRule, private val backend: Backend) {

    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        AppStart.use(backend)
    }

    /** AuthActivity from its intent, as SplashActivity starts it when no session is stored. */
    val auth: AuthActivity = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java)).setup().get()

    fun destination() = auth.findNavController(R.id.my_nav_host_fragment).currentDestination?.id

    /** Idles the main looper until [done] holds (the OkHttp calls answer on other threads), at most 30 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Compose draws a frame on each pass, so what a recomposition does happens too
        assertTrue("timed out waiting for $what", AppStart.until { compose.waitForIdle(); done() })
        compose.waitForIdle()
    }

    /** Welcome "Log in" -> LogInFragment. */
    fun openLogin() {
        compose.onNodeWithText("Log in").performClick()
        waitFor("the login screen") { destination() == R.id.login }
    }

    /** On LogInFragment: types [email] and asks for the one-time code. */
    fun sendCode(email: String) {
        if (email.isNotEmpty()) compose.onNode(hasSetTextAction()).performTextInput(email)
        compose.onNodeWithText("Send one-time password").performClick()
    }

    /** On VerificationFragment: types [code] and confirms. */
    fun enterCode(code: String) {
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("Confirm").performClick()
    }

    /** The whole sign-in of [email], with the code read from the backend's outbox. */
    fun signIn(email: String) {
        openLogin()
        sendCode(email)
        waitFor("the verification screen") { destination() == R.id.verificationFragment }
        enterCode(backend.lastCode(email)!!)
    }

    /** Whether a view of the auth window (a snackbar, for one) shows [text]. */
    fun shows(text: String): Boolean = text in AppStart.texts(auth.window.decorView)

    fun startedActivity(): Intent? = shadowOf(app).peekNextStartedActivity()
}
