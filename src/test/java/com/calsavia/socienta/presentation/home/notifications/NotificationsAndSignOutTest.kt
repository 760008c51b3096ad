/*
 * Tests the notification list with its unseen count, and sign-out, with the app pointed at the
 * Backend in @Before. The unseen count on Socienta is reset to 0 before each test, so a count left
 * by an earlier test cannot show. The first test creates a move-in with three decisions, then
 * checks three things: the bell shows 3, opening the list marks all of them seen, and the newest
 * notification opens the move-in's PDF. The second test checks that sign-out removes the push
 * token and the session token but keeps the first-login flag.
 */
package com.calsavia.socienta.presentation.home.notifications

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.presentation.auth.AuthActivity
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.welcome_screen.Home
import com.calsavia.socienta.presentation.home.welcome_screen.NoPdfiumRenderer
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.utils.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The notifications list with its unseen count, and sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [NoPdfiumRenderer::class])
class NotificationsAndSignOutTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Backend().start()

    @Before
    fun start() {
        AppStart.use(backend)
        Socienta.notificationsCount.value = Event(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * True when any pushTokens record holds this token.
     */
    private fun registered(token: String?) = backend.all("pushTokens").any { it.get("token").asString == token }

    private fun destination(home: HomeActivity) = home.findNavController(R.id.my_home_nav_host_fragment).currentDestination?.id

    @Test
    fun notificationsListShowsTheUnseenCountAndOpensOne() {
        AppStart.signIn(backend)
        val id = AppStart.moveIn(backend)
        // Three decisions on one move-in: pending, pending, then approved, which the test expects
        // to give three unseen notifications with the approved one first in the list.
        repeat(3) { backend.decide(id, if (it == 2) "approved" else "pending") }
        val home = AppStart.follow(AppStart.launcher()) as HomeActivity
        assertTrue("the bell shows 3", AppStart.until { compose.onAllNodesWithText("3").fetchSemanticsNodes().isNotEmpty() })

        home.findNavController(R.id.my_home_nav_host_fragment).navigate(R.id.notificationsFragment)
        // A lambda, so each call finds the view again once the fragment has made it.
        val list = { home.findViewById<RecyclerView>(R.id.recent_notifications_list) }
        // Requiring children as well as an item count of 3 makes sure rows are laid out before one
        // is clicked.
        assertTrue("the list shows 3", AppStart.until { list()?.adapter?.itemCount == 3 && list()!!.childCount > 0 })
        // Having opened the list, the backend reports no unseen notifications left.
        assertEquals(0, AppStart.call(backend, "GET", "/unseenNotificationsCount").getAsJsonObject("data").get("count").asInt)

        // the approved move-in opens and its PDF is downloaded into the PDF screen
        list()!!.getChildAt(0).performClick()
        assertTrue(AppStart.until { destination(home) == R.id.myPdfFragment })
        // The notification opens the move-in first, and the move-in then opens its PDF.
        assertEquals(R.id.moveInFragment, home.findNavController(R.id.my_home_nav_host_fragment).previousBackStackEntry?.destination?.id)
        val pdf = Home.pdfShown(home)
        // The PDF text serves as the failure message; it must start with the PDF header and carry
        // the move-in's type and approved status.
        assertTrue(pdf, pdf.startsWith("%PDF") && "Type: moveIn" in pdf && "Status: approved" in pdf)

        // Back returns to the move-in, its view made again
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStart.until { destination(home) == R.id.moveInFragment })
    }

    @Test
    fun signOutUnregistersThePushTokenAndClearsTheSession() {
        AppStart.signIn(backend)
        // Set false so the last check can tell that sign-out keeps this flag while it clears the
        // token.
        PreferenceManager.getInstance().putBoolean("is_first_login", false)
        val home = AppStart.follow(AppStart.launcher())
        assertTrue(home.javaClass.name, home is HomeActivity)
        // Starting home registered the app's push token with the backend.
        assertTrue(registered(Socienta.fcm))

        compose.onNodeWithText(AppStart.app.getString(R.string.more)).performClick()
        compose.onNodeWithText(AppStart.app.getString(R.string.sign_out)).performClick()
        // The menu entry and the dialog button share the sign-out text; only the clickable node
        // inside a dialog is the confirmation.
        compose.onNode(hasText(AppStart.app.getString(R.string.sign_out)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        // waitForIdle lets the compose work run; peek leaves the intent in place for
        // nextStartedActivity on the next line.
        assertTrue(AppStart.until { compose.waitForIdle(); shadowOf(AppStart.app).peekNextStartedActivity() != null })
        assertTrue(AppStart.follow(shadowOf(AppStart.app).nextStartedActivity) is AuthActivity)

        // Sign-out removed the token record from the backend and emptied the stored session token.
        assertFalse(registered(Socienta.fcm))
        assertEquals("", PreferenceManager.getInstance().getString("TOKEN", ""))
        assertFalse(PreferenceManager.getInstance().getBoolean("is_first_login", true))
    }
}
