/*
 * Drives the app's messaging service directly under Robolectric, against an in-process Backend the
 * app is pointed at through AppStart. A received message raises the shared notifications count,
 * and when notifications are permitted it can also post a notification on the default channel. The
 * first test follows the posted notification's tap intent into HomeActivity, checks that it lands
 * on the move-in screen with the count back at zero, and then checks that a renewed push token
 * reaches the backend. The second test counts messages with and without permission and with and
 * without a notification payload.
 */
package com.calsavia.socienta.presentation.home.notifications

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import androidx.navigation.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.services.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message raises the count, posts a notification whose tap opens its request; a new push token is registered. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    /**
     * Started as the instance is built; JUnit builds a fresh instance for each test, so each test
     * gets its own backend, which stop() shuts down afterwards.
     */
    private val backend = Backend().start()

    @Before
    fun start() {
        // The app must use this backend before any service or activity is created from it.
        AppStart.use(backend)
        // The count lives on Socienta and outlives a single test, so it is reset here; otherwise
        // the exact counts asserted below would include earlier tests' messages.
        Socienta.notificationsCount.value = Event(0)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Scans every record in the backend's pushTokens collection for one whose token field equals
     * the given value.
     */
    private fun registered(token: String?) = backend.all("pushTokens").any { it.get("token").asString == token }

    /**
     * Null while the nav controller has no current destination.
     */
    private fun destination(home: HomeActivity) = home.findNavController(R.id.my_home_nav_host_fragment).currentDestination?.id

    @Test
    fun pushMessageTapOpensItsRequest() {
        // Sets up a signed-in user with a real move-in request that the backend marks declined, so
        // the message below names an id that the tapped notification can open.
        AppStart.signIn(backend)
        val id = AppStart.moveIn(backend)
        backend.decide(id, "declined")
        // Without this permission nothing is posted, as the second test checks.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

        // Carries both a data payload, naming the request and its type, and a notification
        // payload.
        service.onMessageReceived(RemoteMessage(mapOf("type" to "request_declined", "refType" to "request", "request_id" to id,
            "requestType" to "moveIn", "title" to "Move-in declined", "body" to "Your move-in request was declined"),
            RemoteMessage.Notification("Move-in declined", "Your move-in request was declined")))
        // Runs whatever the service queued on the main thread before the count and the posted
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, Socienta.notificationsCount.value!!.peekContent())
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(AppStart.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(AppStart.app.getString(R.string.default_notification_channel_id), posted.channelId)

        // Starts what the notification's PendingIntent holds, as a tap would, and returns the
        // activity that opens.
        val home = AppStart.follow(shadowOf(posted.contentIntent).savedIntent)
        assertTrue(home.javaClass.name, home is HomeActivity)
        assertEquals(R.id.moveInFragment, destination(home as HomeActivity))
        // Opening the request from the notification takes the count from 1 back to 0.
        assertEquals(0, Socienta.notificationsCount.value!!.peekContent())

        service.onNewToken("renewed-push-token")
        assertTrue(registered("renewed-push-token"))
    }

    @Test
    fun everyMessageIsCountedButOnlyShownOnesArePosted() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val posted = shadowOf(AppStart.app.getSystemService(NotificationManager::class.java))
        // Each call delivers one message and checks running totals: total messages counted so far
        // and total notifications posted so far.
        fun receive(message: RemoteMessage, count: Int, shown: Int) {
            service.onMessageReceived(message)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(count, Socienta.notificationsCount.value!!.peekContent())
            assertEquals(shown, posted.allNotifications.size)
        }
        // Data only and no permission: counted (1) but not posted (0).
        receive(RemoteMessage(mapOf("type" to "change", "title" to "Data only")), 1, 0)
        // Even with a notification payload, nothing is posted without the permission: count 2,
        // posted still 0.
        receive(RemoteMessage(mapOf("type" to "change"), RemoteMessage.Notification("No permission", "")), 2, 0)
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Once permission is granted, a data message with a title is posted: count 3, posted 1.
        receive(RemoteMessage(mapOf("Type" to "change", "title" to "Shown")), 3, 1)
    }
}
