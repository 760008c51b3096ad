/*
 * Receives push messages and token updates from Firebase Cloud Messaging, and turns messages that
 * qualify into system notifications that reopen the app at SplashActivity. onMessageReceived
 * raises the shared unread counter in Socienta.notificationsCount for every message. It then
 * passes on messages that carry a notification block, or a data map with a "Type" key, to
 * handleNotification. handleNotification builds the launch intent from the data map, makes sure
 * the channel exists, and picks a large icon through setLargeIconUponType from the "requestType"
 * and "type" data keys. It then posts the notification under an increasing id that it mirrors into
 * Socienta.NOTIFICATION_ID. onNewToken stores each new token in Socienta.fcm and uploads it
 * through DataRepository before returning.
 */
package com.calsavia.socienta.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.local.repository.LocalRepository
import com.calsavia.socienta.data.remote.controller.ServiceGenerator
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.repository.RemoteRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.LostAndFoundType
import com.calsavia.socienta.model.NewRequestType
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.presentation.splash.SplashActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * Runs as an Android service that Firebase drives. Hilt injects the fields through the Hilt_ base
 * class when the service is created, after the constructor has run, so injected fields are usable
 * only from the callbacks and not from construction code.
 */
@Instrumented
@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    /**
     * Set only inside createNotificationChannel on API 26 and above; it stays null on older
     * devices. Posting never reads it, because notify goes through NotificationManagerCompat.
     */
    private var notificationManager: NotificationManager? = null

    /**
     * Lateinit and filled by Hilt. Reading it before injection throws
     * UninitializedPropertyAccessException. onNewToken is its only reader here, and it passes the
     * field into the DataRepository it builds.
     */
    @Inject
    lateinit var localRepository: LocalRepository

    init {
        // Runs at construction, before Hilt injection, so only logging happens here.
        Log.d("TAG", "MyFirebaseMessagingService: ")
    }


    /**
     * Entry point for every incoming message. The unread counter is raised first and without
     * condition. It therefore grows even for messages that are then dropped because they lack both
     * a notification block and a "Type" data key, and for messages that are never shown because
     * the notification permission is missing.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("TAG", "onMessageReceived: ${remoteMessage.data}")
        // Reads the Int inside the current Event, or 0 when the LiveData holds no value yet, and
        // posts a new Event holding that number plus one. For example, a held value of 3 posts
        // Event(4). postValue may be called from any thread and delivers the value on the main
        // thread.
        Socienta.notificationsCount.let {
            val count = (it.value?.peekContent() ?: 0) + 1
            it.postValue(Event(count))
        }
        // A message with a notification block is always handled, whatever its data map holds. Even
        // then, the title and body shown are read from the data map in handleNotification, not
        // from this block.
        remoteMessage.notification?.let {

            handleNotification(remoteMessage)
        } ?: kotlin.run {
            // A data-only message is shown only when its map is non-empty and contains the exact
            // key "Type". Key lookup is case-sensitive, so a map with only the lowercase "type"
            // key used for icons does not qualify.
            if (!remoteMessage.data.isNullOrEmpty() && remoteMessage.data.containsKey("Type")) {

                handleNotification(remoteMessage)
            }
        }
    }

    /**
     * Called when Firebase issues or rotates the registration token. The token is cached in
     * Socienta.fcm before the upload, so readers of that field see the new value even if
     * registerFCM throws.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("TAG", "onNewToken")

        Socienta.fcm = token
        // runBlocking keeps this callback from returning until registerFCM completes, which blocks
        // the calling thread for the whole network round trip. Each token change builds a fresh
        // DataRepository with its own RemoteRepository, ServiceGenerator and Gson; only
        // localRepository comes from injection.
        runBlocking {
            DataRepository(
                RemoteRepository(ServiceGenerator(), Gson()),
                localRepository
            ).registerFCM(PostFCMRequest(Socienta.fcm))
        }

    }


    /**
     * Builds and posts one notification. The steps run in this order: launch intent,
     * PendingIntent, channel registration, builder, text and icon, permission check, then notify.
     * Only the last step consumes a notification id, so a message that stops at the permission
     * check leaves the id counter untouched.
     */
    private fun handleNotification(message: RemoteMessage) {
        // A tap on the notification always starts SplashActivity; any routing information reaches
        // it only through the extras added below.
        val intent = Intent(this, SplashActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        // FLAG_ACTIVITY_NEW_TASK is required when a non-activity context starts an activity.
        // CLEAR_TASK works only together with NEW_TASK, and it removes the existing activities of
        // that task, so the app opens fresh at the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A marker extra with the fixed value "notification", written before the data loop. A data
        // key named "has_action" would overwrite it, because a later putExtra under the same key
        // replaces the earlier value.
        intent.putExtra("has_action", "notification")
        // Every data entry becomes a String extra under the same key. For example, data {"Type":
        // "x", "userId": "7"} yields extras Type="x" and userId="7".
        for ((key, value) in message.data) {
            intent.putExtra(key, value)
        }

        // When "Type" is present, the loop has already copied both keys if they were sent. This
        // block also writes userId when the data lacks it, which leaves a null String extra under
        // that key.
        if (!message.data.isEmpty() && message.data.containsKey("Type")) {
            intent.putExtra("Type", message.data["Type"])
            intent.putExtra("userId", message.data["userId"])
        }
        Log.d("NotificationClick", "Intent: $intent")

        Log.d("TAG", "MMM handleNotification: getData " + message.data)
        Log.d("TAG", "MMM handleNotification: getNotification " + message.notification?.title)
        Log.d("TAG", "MMM handleNotification: getNotification " + message.notification?.body)
        // The request code is taken from the current time, and the notification id is the counter
        // after the increment below. Each notification therefore gets its own PendingIntent, even
        // after the counter restarts with the process. FLAG_IMMUTABLE is mandatory for apps
        // targeting API 31+. FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent
        // that has the same request code and intent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The device's default notification sound. setSound below takes effect only below API 26;
        // from API 26 on, the channel's settings decide the sound.
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Called before every post. Creating a channel with an id that already exists does not
        // duplicate it: the system keeps one channel and may refresh its name and description, but
        // not its importance.
        createNotificationChannel()
        // This channel id must match the one registered in createNotificationChannel; both read
        // R.string.default_notification_channel_id.
        val notificationBuilder = NotificationCompat.Builder(
            this,
            getString(R.string.default_notification_channel_id)
        )


        // Title and body come only from the data keys "title" and "body". A missing key yields
        // null, and the notification is then built without that text.
        val notificationTitle = message.data["title"]
        val notificationBody = message.data["body"]

        // Decodes a new Bitmap for every message; setLargeIconUponType holds the table that maps
        // data keys to icons.
        val largeIcon = setLargeIconUponType(message)
        notificationBuilder.apply {
            setSmallIcon(R.drawable.logo)
            setLargeIcon(largeIcon)
            setContentText(notificationBody)
            setContentTitle(notificationTitle)
            // Auto-cancel removes the notification from the shade when the user taps it and its
            // PendingIntent fires.
            setAutoCancel(true)
            color = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
            // Every notification shares the group key "SOCIENTA". IS_GROUP_SAMMERY is true and
            // never reassigned in this class, so each notification is posted as a group summary.
            setGroup("SOCIENTA")
            setGroupSummary(IS_GROUP_SAMMERY)
            setSound(soundUri)
            // The defaults, the sound and the priority act only on devices below API 26. From API
            // 26 on, the channel's IMPORTANCE_DEFAULT level and its sound settings decide how the
            // notification alerts.
            setDefaults(Notification.DEFAULT_SOUND)
            priority = Notification.PRIORITY_HIGH
            setStyle(NotificationCompat.BigTextStyle())
            setContentIntent(pendingIntent)
        }

        // Without POST_NOTIFICATIONS the method returns here after all the building work. No id is
        // consumed, Socienta.NOTIFICATION_ID stays unchanged, and the unread counter already
        // raised in onMessageReceived is not lowered.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The pre-increment makes the first id 1, and each shown notification takes the next id,
        // so none replaces an earlier one while the process lives. Example: three shown
        // notifications get ids 1, 2 and 3.
        NotificationManagerCompat.from(this).notify(++NOTIFICATION_ID, notificationBuilder.build())
        // Copies the id just used into Socienta; after the example above it holds 3.
        Socienta.NOTIFICATION_ID = NOTIFICATION_ID

    }

    /**
     * Registers the channel named by R.string.default_notification_channel_id at default
     * importance. Repeating the call for an existing id changes nothing structural, which is why
     * handleNotification can call it before every post.
     */
    private fun createNotificationChannel() {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The name and description are the labels the user sees for this channel in the system
            // notification settings.
            val name = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            // IMPORTANCE_DEFAULT makes sound but does not pop up on screen. After the channel
            // exists, only the user can change its importance, so editing this value does not
            // affect installs where the channel was already created.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    name,
                    importance
                )
            channel.description = description
            // Register the channel with the system
            notificationManager =
                getSystemService(NotificationManager::class.java)
            // The field is overwritten with the system manager on each call, just before the
            // channel is registered with it.
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Chooses the large icon in two steps. First, the "requestType" data value selects a family by
     * equality with the typeName of a RequestType, NewRequestType or LostAndFoundType entry,
     * tested in the written order; within that family the "type" value picks the picture. A final
     * test on "type" alone then overrides the result for payment messages. An unmatched family, an
     * absent "type" or an unknown "type" leaves the logo.
     */
    private fun setLargeIconUponType(message: RemoteMessage): Bitmap {
        // The default result, kept whenever no later branch assigns icon.
        var icon = BitmapFactory.decodeResource(
            resources,
            R.drawable.logo
        )

        // Read once. The branches below compare it with each typeName in turn, and the first equal
        // one wins.
        val type = message.data["requestType"]
        // Move-in family: "change" and "request_approved" share the approved picture,
        // "new_request" shows the submitted one, and "request_declined" shows the declined one.
        if (type == RequestType.MOVE_IN.typeName) {
            // Each family reads the lowercase "type" key from the same map; it is distinct from
            // the "Type" key tested in onMessageReceived.
            val screenType = message.data["type"]
            if (screenType != null) {
                // In every family of this method, "comment", "document_approved" and
                // "document_rejected" map to the same three pictures, so for those screen types
                // the icon depends only on "type".
                when (screenType) {

                    "change" -> {
                        // Example: requestType equal to MOVE_IN.typeName with type "change" ends
                        // here with move_in_approved_notification_png, unless the payment test at
                        // the end overrides it.
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_approved_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }
                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }
                    else -> {
                        // Matching is exact and case-sensitive, so an unlisted value such as
                        // "Comment" falls through to the logo.
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                // An absent "type" key reads as null and also yields the logo.
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.MOVE_OUT.typeName) {
            // Move-out family: the same mapping as move-in but with move_out pictures, again
            // sending "change" to the approved picture.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_out_approved_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_out_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_out_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        // Example: requestType MOVE_OUT.typeName with type "request_declined" ends
                        // here with move_out_declined_notification_png.
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_out_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.ACCESS_CARD.typeName) {
            // Access-card family: "change" and "new_request" both use the plain access_card
            // drawable, while approval and decline have their own pictures.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.access_card
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.access_card
                        )
                    }
                    "request_approved" -> {
                        // Example: requestType ACCESS_CARD.typeName with type "request_approved"
                        // gives access_card_approved_notification_png.
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.access_card_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.access_card_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.REMOTE_BARRIER.typeName) {
            // Remote-barrier family: from here on, most families map both "change" and
            // "new_request" to their submitted picture, unlike move-in and move-out.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.barrier_remote_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.barrier_remote_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.barrier_remote_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.barrier_remote_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.WORK_PERMIT.typeName) {
            // Work-permit family: submitted, approved and declined pictures for the three request
            // states.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.work_permit_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.work_permit_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.work_permit_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.work_permit_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.BECOME_LANDLORD.typeName) {
            // Become-landlord family reuses the move-in pictures, but maps "change" to the
            // submitted picture instead of the approved one used under MOVE_IN.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.BECOME_TENANT.typeName) {
            // Become-tenant family has exactly the become-landlord mapping, so both families show
            // the move-in pictures.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.move_in_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.GENERAL_REQUEST.typeName) {
            // General-request family follows the submitted, approved and declined pattern with its
            // own pictures.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.general_request_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.general_request_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.general_request_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.general_request_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.MAINTENANCE_REQUEST.typeName) {
            // Maintenance family, following the same pattern with maintenance pictures.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.maintenance_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.maintenance_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.maintenance_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.maintenance_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.FACILITY_BOOKING.typeName) {
            // Facility-booking family, following the same pattern with its own submitted, approved
            // and declined drawables.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.facility_bokking_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.facility_bokking_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.facility_bokking_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.facility_bokking_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.VIEW_UNIT.typeName) {
            // Unit-viewing family, following the same pattern with unit_viewing pictures.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.unit_viewing_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.unit_viewing_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.unit_viewing_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.unit_viewing_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == RequestType.VISITOR.typeName) {
            // Visitor family, following the same pattern with visitor_pass pictures.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.visitor_pass_submitted_notification_png
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.visitor_pass_submitted_notification_png
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.visitor_pass_approved_notification_png
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.visitor_pass_declined_notification_png
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == NewRequestType.HAPPINESS_CENTER.typeName) {
            // Happiness-center family, matched against NewRequestType instead of RequestType. Its
            // four request states all give the logo, so only the comment and document screen types
            // change the icon.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                    "new_request" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                    "request_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }

                    "request_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else if (type == LostAndFoundType.LOST.typeName) {
            // Lost family, from LostAndFoundType. It uses its own screen types: "lostFound_new",
            // "lostFound_approved" and "lostFound_declined" take the place of the request_* names,
            // and they all give the logo, as "change" does. A "new_request" sent with this family
            // lands in the else case.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                    "lostFound_new" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                    "lostFound_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }

                    "lostFound_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        }else if (type == LostAndFoundType.FOUND.typeName) {
            // Found family: the same lostFound_* screen types as the lost family, but these and
            // "change" show ic_lost_found instead of the logo.
            val screenType = message.data["type"]
            if (screenType != null) {
                when (screenType) {

                    "change" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_lost_found
                        )
                    }
                    "lostFound_new" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_lost_found
                        )
                    }
                    "lostFound_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_lost_found
                        )
                    }

                    "lostFound_declined" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_lost_found
                        )
                    }

                    "comment" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.comment_notification_png
                        )
                    }

                    "document_approved" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.approval_document_png
                        )
                    }

                    "document_rejected" -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.declined_document_png
                        )
                    }

                    else -> {
                        icon = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.logo
                        )
                    }
                }
            } else {
                icon = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.logo
                )
            }
        } else {
            // No family matched, or "requestType" is absent; icon keeps the logo decoded at the
            // top.
            BitmapFactory.decodeResource(
                resources,
                R.drawable.logo
            )
        }
        // Runs after the family choice, so payment messages show lease_approved whatever
        // requestType said. Example: with requestType absent and type "payment_reminder", icon
        // first stays the logo and then switches to lease_approved.
        if (message.data["type"] == "payment_schedule_ready" || message.data["type"] == "payment_reminder") {
            icon = BitmapFactory.decodeResource(
                resources,
                R.drawable.lease_approved
            )
        }

        // Returns the last value assigned: the family choice, or the payment override when it
        // applied.
        return icon
    }

    /**
     * Companion state lives for the whole process and is shared by every instance of the service.
     */
    companion object {
        /**
         * The last id passed to notify. It starts at 0, rises only when a notification is actually
         * posted, and only this class writes it.
         */
        private var NOTIFICATION_ID = 0
        /**
         * Passed to setGroupSummary for every notification; this class never reassigns it.
         */
        private var IS_GROUP_SAMMERY = true
    }
}
