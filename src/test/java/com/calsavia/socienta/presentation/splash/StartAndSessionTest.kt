/*
 * Launches the app from its launcher intent or from a link, against a backend started per test,
 * after AppStart.use resets the app's process-wide state and points it at that backend. Sessions
 * are stored beforehand through AppStart.signIn or AppStart.uaePass. AppStart.follow then builds
 * each activity the app starts until it settles, and the test checks the final activity's class
 * and navigation destination. Other tests drive the update dialog through the backend's seed, or
 * move the backend's clock through its now function to age tokens.
 */
package com.calsavia.socienta.presentation.splash

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.repository.RemoteRepository
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.splash.provider.SplashViewModel
import com.calsavia.socienta.utils.PreferenceManager
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Launch with and without a stored session, a link opening a request, keeping a UAE Pass session fresh. */
@RunWith(RobolectricTestRunner::class)
class StartAndSessionTest {

    /**
     * A fresh backend for each test instance, stopped after each test.
     */
    private val backend = Backend().start()

    /**
     * Runs before every test, so the app reaches this test's backend and none of the former test's
     * state.
     */
    @Before
    fun start() = AppStart.use(backend)

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun withoutSessionTheLauncherOpensSignIn() {
        // The Robolectric application is the app's own Socienta class.
        assertTrue(AppStart.app is Socienta)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppStart.launcher()).setup().get()
        assertNotNull(splash.gson)
        assertNotNull(ViewModelProvider(splash)[SplashViewModel::class.java].dataRepository)

        // The splash starts its next activity asynchronously; peek leaves that intent queued for
        // follow to take.
        AppStart.until { shadowOf(AppStart.app).peekNextStartedActivity() != null }
        val auth = AppStart.follow(shadowOf(AppStart.app).nextStartedActivity)
        assertTrue(auth.javaClass.name, auth is AuthActivity)
        val nav = auth.findNavController(R.id.my_nav_host_fragment)
        // The auth graph starts on the welcome fragment, and nothing has moved off it.
        assertEquals(R.id.welcomeFragment, nav.graph.startDestinationId)
        assertEquals(R.id.welcomeFragment, nav.currentDestination?.id)
    }

    @Test
    fun updateCheckOffersOrForcesAnUpdate() {
        // Each call writes build numbers into the seed's app record, builds a fresh splash and
        // returns the alert dialog it must show.
        fun launch(latest: String, minimum: String): AlertDialog {
            backend.seed.getAsJsonObject("app").apply { addProperty("latestBuild", latest); addProperty("minimumBuild", minimum) }
            Robolectric.buildActivity(SplashActivity::class.java, AppStart.launcher()).setup()
            assertTrue(AppStart.until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
            return ShadowAlertDialog.getLatestAlertDialog()
        }
        // Latest 406 is above minimum 300, so the update is offered; declining it goes on to
        // AuthActivity.
        val offer = launch("406", "300")
        assertEquals("A new version of the app is available.", shadowOf(offer).message.toString())
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(AppStart.until { shadowOf(AppStart.app).peekNextStartedActivity()?.component?.className == AuthActivity::class.java.name })
        // Clears the recorded start so the forced case can show that none follows.
        shadowOf(AppStart.app).clearNextStartedActivities()

        val force = launch("406", "406")
        // Shows the second launch raised its own dialog, not the first one still reported as
        // latest.
        assertTrue(force !== offer)
        // Latest equals minimum at 406: no visible negative button, not cancelable, and no
        // activity started, so the user cannot go past it.
        assertNull(force.getButton(AlertDialog.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
        assertFalse(shadowOf(force).isCancelable)
        assertNull(shadowOf(AppStart.app).peekNextStartedActivity())
    }

    @Test
    fun storedSessionRestoresHomeAndRegistersThePushToken() {
        // Stores the session the way the app does, so the launcher restores it without a sign-in.
        AppStart.signIn(backend)
        val home = AppStart.follow(AppStart.launcher())
        assertTrue(home.javaClass.name, home is HomeActivity)
        assertEquals(R.id.welcomeScreenFragment, home.findNavController(R.id.my_home_nav_host_fragment).currentDestination?.id)
        // The backend's pushTokens records must hold one whose token equals Socienta.fcm and whose
        // email is the signed-in one.
        assertTrue(backend.all("pushTokens").any { it.get("token").asString == Socienta.fcm && it.get("email").asString == "resident@example.com" })
        // Only checked to be non-empty after the restore.
        assertTrue(PreferenceManager.getInstance().getString("MY_UNITS", "").isNotEmpty())
    }

    @Test
    fun linkOpensTheMoveInRequest() {
        AppStart.signIn(backend)
        // Creates the request through the backend first, so the link carries a real id.
        val id = AppStart.moveIn(backend)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://uat.portal.example/request?id=$id&type=request&requestType=moveIn"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager shows the link's filter belongs to SplashActivity;
        // follow needs an explicit component to build the activity.
        link.component = link.resolveActivity(AppStart.app.packageManager)
        assertEquals(SplashActivity::class.java.name, link.component?.className)
        val home = AppStart.follow(link)
        assertTrue(home.javaClass.name, home is HomeActivity)
        assertEquals(R.id.moveInFragment, home.findNavController(R.id.my_home_nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun expiredRefreshTokenSendsTheUserToSignIn() {
        // The 4.5-second sleep below outlives this 4-second life.
        backend.seed.getAsJsonObject("tokens").addProperty("refreshSeconds", "4") // refresh tokens that live a few seconds
        AppStart.uaePass(backend)
        val home = AppStart.follow(AppStart.launcher())
        assertTrue(home.javaClass.name, home is HomeActivity)

        Thread.sleep(4_500)
        // Pausing and resuming the last activity follow built starts the session check this test
        // expects to send the app to AuthActivity.
        AppStart.controller.pause().resume()
        assertTrue(AppStart.until { shadowOf(AppStart.app).peekNextStartedActivity() != null })
        val next = AppStart.follow(shadowOf(AppStart.app).nextStartedActivity)
        assertTrue(next.javaClass.name, next is AuthActivity)
    }

    @Test
    fun staleAccessTokenIsRefreshedOnceAndReplayed() {
        val session = AppStart.uaePass(backend)
        val before = PreferenceManager.getInstance().getString("UAE_PASS_TOKEN", "")
        // Two hours on the backend's clock is the stale access token this test relies on, still
        // within the refresh token's life.
        val later = System.currentTimeMillis() + Duration.ofHours(2).toMillis()
        backend.now = { later }

        val repository = RemoteRepository(ServiceGenerator(), Gson())
        val contact = runBlocking { repository.getContact(session.userDetails!!.user!!.contact!!) }
        assertTrue(contact.toString(), contact is Resource.Success)
        // A changed stored token shows a refresh happened before the replayed call succeeded.
        assertNotEquals(before, PreferenceManager.getInstance().getString("UAE_PASS_TOKEN", ""))

        // a refresh token the backend no longer honours gives the failure back, not a loop of refreshes
        backend.now = { later + Duration.ofHours(25).toMillis() }
        // 27 hours ahead in all; a single DataError answer, not a hang, shows the refresh is tried
        // once.
        assertTrue(runBlocking { repository.getContact(session.userDetails!!.user!!.contact!!) } is Resource.DataError)
    }
}
