/*
 * Sets up the app process at launch and holds process-wide values in its companion object.
 * onCreate first stores the application context and moves old shared preferences into a second
 * file, encrypting string values. It then makes a per-launch session id, starts New Relic,
 * requests the Firebase messaging token in the background and configures BrimeLio with session
 * replay. Other code reads the companion fields statically, and context can only be used after
 * onCreate has assigned it.
 */
package com.calsavia.socienta

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brimelio.android.BrimeLioAndroid
import com.brimelio.android.BrimeLioAndroidConfig
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.EncryptionHelper
import dagger.hilt.android.HiltAndroidApp
import java.util.UUID

@HiltAndroidApp
@Instrumented
class Socienta : Hilt_Socienta() {
    override fun onCreate() {

        super.onCreate()

        context = this

        // Check if migration is needed and run it
        migrateSharedPrefs()

        // A new random id is made each time the process starts, so it marks one launch and is not
        // kept across restarts.
        sessionUuid = UUID.randomUUID().toString()

        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(this)
        LogInstrumentation.i(Socienta::class.java.simpleName, "Application-ID: com.calsavia.socienta")

        // fetch the FCM registration token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                LogInstrumentation.w(javaClass.simpleName, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // This runs only after the token task succeeds, so fcm stays null until then, and it
            // stays null for good if the task fails.
            fcm = task.result
        }

        // post hog integration
        val config = BrimeLioAndroidConfig(
            apiKey = "YOUR_BRIMELIO_API_KEY",
            host = "https://us.i.brimelio.com"
        )
        // All options are set on config before it is passed to setup below.
        config.sessionReplay = true
        config.captureScreenViews = true
        config.sessionReplayConfig.maskAllImages = true
        config.sessionReplayConfig.screenshot = true
        config.debug = false

        BrimeLioAndroid.setup(this, config)


    }

    /**
     * Runs only when the old file still holds entries; once they are copied it is cleared, so it
     * is empty on every later start.
     */
    private fun migrateSharedPrefs() {
        val oldPrefs = getSharedPreferences("com.calsavia.socienta", MODE_PRIVATE)
        val newPrefs = getSharedPreferences("com.calsavia.socienta_secure_prefs", MODE_PRIVATE)

        // Check if old prefs exists and has data (to avoid re-migrating)
        if (oldPrefs.all.isNotEmpty()) {

            // Each key keeps its name and type. Strings are encrypted and other supported types
            // are copied as they are. A value of any type not listed in the when block is dropped.
            val editor = newPrefs.edit()
            // Copy everything
            oldPrefs.all.forEach { (key, value) ->
                when (value) {
                    is String -> editor.putString(key, EncryptionHelper.encrypt(value, "YOUR_ENCRYPTION_KEY")) // ENCRYPT
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Long -> editor.putLong(key, value)
                    is Set<*> -> editor.putStringSet(key, value as Set<String>)
                }
            }
            // The new values are queued before the old file is cleared, which keeps that order of
            // writes.
            editor.apply()

            // Clear old prefs so it NEVER runs again
            oldPrefs.edit()
                .clear()
                .apply()
        }
    }

    companion object {

        /**
         * Reading this before Socienta.onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context:Context

        /**
         * Only this class can set it. It is null until onCreate runs.
         */
        var sessionUuid:String? = null
            private set

        // firebase token
        var fcm:String? = null

        var NOTIFICATION_ID = 0

        val notificationsCount = MutableLiveData(Event(0))
    }
}
