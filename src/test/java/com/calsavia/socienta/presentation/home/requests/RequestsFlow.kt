package com.calsavia.socienta.presentation.home.requests

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.splash.SplashActivity
import com.calsavia.socienta.utils.OnSingleClickListener
import com.calsavia.socienta.utils.PreferenceManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Test support for the request tests: signs the resident in through the app's data layer against the
 * backend stand-in, stores the session keys the verification screen stores, starts the app from its
 * launcher activity and follows it to HomeActivity; then drives the Requests tab as a user would.
 */
internal class RequestsFlow(
    val compose: ComposeTestRule, val backend: Backend, email: String = "resident@example.com", before: RequestsFlow.() -> Unit = {}
) {

    val app: Application = ApplicationProvider.getApplicationContext()
    val home: HomeActivity

    /** The id of the request made in the set-up, if any. */
    var requestId = ""

    init {
        AppStart.use(backend)
        AppStart.signIn(backend, email)
        before()
        home = AppStart.follow(Intent(app, SplashActivity::class.java)) { it is HomeActivity } as HomeActivity
    }

    /** What another client of the backend (the back office, another device) sends, as the signed-in resident. */
    fun api(method: String, path: String, json: String? = null): String {
        val body = json?.toRequestBody("application/json".toMediaType())
        val call = Request.Builder().url(backend.url + path).method(method, body)
            .header("Authorization", "Bearer " + PreferenceManager.getInstance().getString("TOKEN", "")).build()
        return OkHttpClient().newCall(call).execute().use { it.body!!.string() }
    }

    val nav: NavController get() = home.findNavController(R.id.my_home_nav_host_fragment)

    fun destination() = nav.currentDestination?.id

    /** Idles the main looper until [done] holds (OkHttp and coroutines answer on other threads), at most [seconds]. */
    fun waitFor(what: String, seconds: Int = 30, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", AppStart.until(seconds, done))

    fun hasText(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [text] on the Compose screen and clicks it. */
    fun click(text: String) {
        waitFor(text) { hasText(text) }
        compose.onAllNodesWithText(text).onFirst().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks [view] and lets the app's click debounce (OnSingleClickListener) pass, as a user's next tap would. */
    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    }

    /** Whether a view of the home window (a snackbar, for one) shows [text]. */
    fun shows(text: String): Boolean = text in AppStart.texts(home.window.decorView)

    /** The bottom tab "Requests". */
    fun openRequestsTab() = click(app.getString(R.string.requests))
}

/** Signed in with one move-out request stored (made from another device); opened from Requests tab -> See all. */
internal fun openMyRequest(compose: ComposeTestRule, backend: Backend, approved: Boolean = false): RequestsFlow {
    val flow = RequestsFlow(compose, backend) {
        requestId = Regex("\"id\":\"([^\"]+)\"").find(api("POST", "/request",
            """{"type":"moveOut","community":"comm-1","unit":"unit-101","requestDetails":{"moveOutDate":"2030-01-10T08:00:00.000Z"}}"""))!!.groupValues[1]
        if (approved) backend.decide(requestId, "approved")
    }
    flow.openRequestsTab()
    flow.waitFor("the recent request on the Requests tab") { flow.hasText("RQ-1001") }
    flow.click("See all")
    flow.waitFor("My requests") { flow.destination() == R.id.myRequestsFragment && flow.hasText("RQ-1001") }
    flow.click("See details")
    flow.waitFor("the move-out form") { flow.destination() == R.id.moveOutFragment }
    return flow
}
